/*
 * Binds a city list row whose single tracked child is the city-name TextView under a LinearLayout
 * root.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCityNameTv;

  private ItemCityBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCityNameTv) {
    this.rootView = rootView;
    this.itemCityNameTv = itemCityNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the row root; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    // With only one lookup, bind skips the labeled block and the id variable and uses the
    // item_city_name_tv id directly, both for the search and for the error message.
    TextView itemCityNameTv = rootView.findViewById(R.id.item_city_name_tv);
    if (itemCityNameTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_city_name_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ItemCityBinding((LinearLayout) rootView, itemCityNameTv);
  }
}
