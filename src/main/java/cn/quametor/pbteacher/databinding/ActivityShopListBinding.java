/*
 * Gives typed access to the activity_shop_list layout, whose root must be a LinearLayout. The
 * inflate overloads inflate the layout and pass its root to bind. bind checks six required views
 * in order and throws on the first that is absent. The included title bar is found as a plain View
 * and wrapped in its own LayoutCommonTitleBarBinding, so callers reach its children through
 * layoutTitle rather than through this class.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

import com.youth.banner.Banner;

public final class ActivityShopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerView;

  /**
   * A nested binding, not a View. The include's root is looked up by the layout_title ID and bound
   * separately inside bind.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llClearInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvActivityType;

  @NonNull
  public final TextView tvInputContent;

  private ActivityShopListBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerView,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llClearInput,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvActivityType,
      @NonNull TextView tvInputContent) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.layoutTitle = layoutTitle;
    this.llClearInput = llClearInput;
    this.recyclerView = recyclerView;
    this.rvActivityType = rvActivityType;
    this.tvInputContent = tvInputContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root, not the parent. Attaching,
    // when requested, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bannerView;
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Found as a plain View because only the nested binding below needs the included layout's
      // typed children.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Anything it throws
      // propagates out of this method before ll_clear_input is checked.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_clear_input;
      LinearLayout llClearInput = rootView.findViewById(id);
      if (llClearInput == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_activity_type;
      RecyclerView rvActivityType = rootView.findViewById(id);
      if (rvActivityType == null) {
        break missingId;
      }

      id = R.id.tv_input_content;
      TextView tvInputContent = rootView.findViewById(id);
      if (tvInputContent == null) {
        break missingId;
      }

      // The order of the checks decides the message. If both ll_clear_input and tv_input_content
      // are missing, only ll_clear_input is reported. The cast requires a LinearLayout root.
      return new ActivityShopListBinding((LinearLayout) rootView, bannerView, binding_layoutTitle,
          llClearInput, recyclerView, rvActivityType, tvInputContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
