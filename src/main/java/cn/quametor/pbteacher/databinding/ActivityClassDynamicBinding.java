/*
 * Gives typed access to the views of the activity_class_dynamic layout through public final fields
 * that are set once in a private constructor. Both inflate overloads inflate the layout and pass
 * its root to bind, and bind can also be called on a root inflated elsewhere. bind looks up each
 * required child by ID in a fixed order. It either builds the binding or throws, naming the first
 * ID it could not find, so a returned binding holds every view.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityClassDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  /**
   * This is the same object as the root view, because bind casts the root itself into this field
   * instead of searching for a child.
   */
  @NonNull
  public final LinearLayout llClassDynamic;

  @NonNull
  public final LinearLayout llSendDynamic;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvClassDynamic;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityClassDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llClassDynamic,
      @NonNull LinearLayout llSendDynamic, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvClassDynamic, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llClassDynamic = llClassDynamic;
    this.llSendDynamic = llSendDynamic;
    this.nestedScrollView = nestedScrollView;
    this.rvClassDynamic = rvClassDynamic;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params from it, while the
    // attach happens below. If attachToParent is true and the parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_class_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassDynamicBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching, so a break on the first null leaves id
    // pointing at the missing view.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title view found above is wrapped in its own binding, which callers reach through
      // layoutTitle.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      LinearLayout llClassDynamic = (LinearLayout) rootView;

      id = R.id.ll_send_dynamic;
      LinearLayout llSendDynamic = (LinearLayout) rootView.findViewById(id);
      if (llSendDynamic == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_class_dynamic;
      RecyclerView rvClassDynamic = (RecyclerView) rootView.findViewById(id);
      if (rvClassDynamic == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityClassDynamicBinding((LinearLayout) rootView, binding_layoutTitle,
          llClassDynamic, llSendDynamic, nestedScrollView, rvClassDynamic, smartRefreshLayout);
    }
    // For example, if rv_class_dynamic is absent, id still holds R.id.rv_class_dynamic here, and
    // the message ends in id/rv_class_dynamic, the form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
