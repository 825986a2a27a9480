/*
 * Binds the dialog_select_class layout to its FrameLayout root and four child views:
 * flCloseDialog, typed here as a TextView, a LinearLayout, a RecyclerView and the title TextView.
 * Callers either inflate a fresh tree, optionally added to a parent, or pass an existing tree to
 * bind, which checks every ID before building the binding.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

public final class DialogSelectClassBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under fl_close_dialog and cast to TextView, so the layout must put a TextView or a
   * subclass of it under that ID.
   */
  @NonNull
  public final TextView flCloseDialog;

  @NonNull
  public final LinearLayout llDialogLayout;

  @NonNull
  public final RecyclerView rvGoodTypeList;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogSelectClassBinding(@NonNull FrameLayout rootView, @NonNull TextView flCloseDialog,
      @NonNull LinearLayout llDialogLayout, @NonNull RecyclerView rvGoodTypeList,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.flCloseDialog = flCloseDialog;
    this.llDialogLayout = llDialogLayout;
    this.rvGoodTypeList = rvGoodTypeList;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached; a non-null parent only shapes its layout params, and
    // addView below attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectClassBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup: success returns from inside it,
    // while a break falls through to build the error from id.
    missingId: {
      id = R.id.fl_close_dialog;
      TextView flCloseDialog = (TextView) rootView.findViewById(id);
      if (flCloseDialog == null) {
        break missingId;
      }

      id = R.id.ll_dialog_layout;
      LinearLayout llDialogLayout = (LinearLayout) rootView.findViewById(id);
      if (llDialogLayout == null) {
        break missingId;
      }

      id = R.id.rv_good_type_list;
      RecyclerView rvGoodTypeList = (RecyclerView) rootView.findViewById(id);
      if (rvGoodTypeList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogSelectClassBinding((FrameLayout) rootView, flCloseDialog, llDialogLayout,
          rvGoodTypeList, tvDialogTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing LinearLayout yields a
    // message ending in id/ll_dialog_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
