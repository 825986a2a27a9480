/*
 * Wraps one address list item with a LinearLayout root: two images, three LinearLayout containers
 * and four TextViews. The inflate overloads create the tree and bind finds all nine children by id
 * in field order, then stores them with the root. The first missing id ends the search and is
 * reported through its resource name, so a partly filled binding is never built.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

public final class ItemAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddressEdit;

  @NonNull
  public final ImageView ivLiveIcon;

  /**
   * Both the address views and the address-null views are required, so the layout must contain all
   * nine ids at once; bind treats none of them as optional.
   */
  @NonNull
  public final LinearLayout llAddressEdit;

  @NonNull
  public final LinearLayout llAddressNull;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressNull;

  @NonNull
  public final TextView tvAddressee;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private; bind is the only caller and passes views it has already checked for null, in the same
   * order as the fields.
   */
  private ItemAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddressEdit, @NonNull ImageView ivLiveIcon,
      @NonNull LinearLayout llAddressEdit, @NonNull LinearLayout llAddressNull,
      @NonNull LinearLayout llLive, @NonNull TextView tvAddress, @NonNull TextView tvAddressNull,
      @NonNull TextView tvAddressee, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivAddressEdit = ivAddressEdit;
    this.ivLiveIcon = ivLiveIcon;
    this.llAddressEdit = llAddressEdit;
    this.llAddressNull = llAddressNull;
    this.llLive = llLive;
    this.tvAddress = tvAddress;
    this.tvAddressNull = tvAddressNull;
    this.tvAddressee = tvAddressee;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the item root, not the parent, goes to bind; addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the single throw after the labeled block can name whichever
    // view was missing.
    int id;
    missingId: {
      // If tv_address is absent, the first five lookups succeed, id becomes tv_address, break
      // skips the return, and the message names tv_address.
      id = R.id.iv_address_edit;
      ImageView ivAddressEdit = rootView.findViewById(id);
      if (ivAddressEdit == null) {
        break missingId;
      }

      id = R.id.iv_live_icon;
      ImageView ivLiveIcon = rootView.findViewById(id);
      if (ivLiveIcon == null) {
        break missingId;
      }

      id = R.id.ll_address_edit;
      LinearLayout llAddressEdit = rootView.findViewById(id);
      if (llAddressEdit == null) {
        break missingId;
      }

      id = R.id.ll_address_null;
      LinearLayout llAddressNull = rootView.findViewById(id);
      if (llAddressNull == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = rootView.findViewById(id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_null;
      TextView tvAddressNull = rootView.findViewById(id);
      if (tvAddressNull == null) {
        break missingId;
      }

      id = R.id.tv_addressee;
      TextView tvAddressee = rootView.findViewById(id);
      if (tvAddressee == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemAddressListBinding((LinearLayout) rootView, ivAddressEdit, ivLiveIcon,
          llAddressEdit, llAddressNull, llLive, tvAddress, tvAddressNull, tvAddressee, tvPhone);
    }
    // getResourceName turns the int id into a readable package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
