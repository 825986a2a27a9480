/*
 * Binds the dialog_select_goods_type layout, whose root is a LinearLayout, to five child views: a
 * FrameLayout, two LinearLayouts, a RecyclerView and a TextView. Instances come only from bind,
 * reached directly or through either inflate overload; it checks the five IDs in turn, throws a
 * NullPointerException naming the first one absent, and otherwise casts the root and fills the
 * final fields.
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

public final class DialogSelectGoodsTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same View passed to bind, cast to LinearLayout, so it is the
   * tree to show or attach.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCloseDialog;

  @NonNull
  public final LinearLayout llDialogLayout;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final RecyclerView rvGoodTypeList;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogSelectGoodsTypeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCloseDialog, @NonNull LinearLayout llDialogLayout,
      @NonNull LinearLayout llNull, @NonNull RecyclerView rvGoodTypeList,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.flCloseDialog = flCloseDialog;
    this.llDialogLayout = llDialogLayout;
    this.llNull = llNull;
    this.rvGoodTypeList = rvGoodTypeList;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it detached; use the three-argument form to get
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_goods_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGoodsTypeBinding bind(@NonNull View rootView) {
    int id;
    // With five checks, a layout lacking both ll_null and rv_good_type_list stops at ll_null,
    // since it is looked up first.
    missingId: {
      id = R.id.fl_close_dialog;
      FrameLayout flCloseDialog = (FrameLayout) rootView.findViewById(id);
      if (flCloseDialog == null) {
        break missingId;
      }

      id = R.id.ll_dialog_layout;
      LinearLayout llDialogLayout = (LinearLayout) rootView.findViewById(id);
      if (llDialogLayout == null) {
        break missingId;
      }

      id = R.id.ll_null;
      LinearLayout llNull = (LinearLayout) rootView.findViewById(id);
      if (llNull == null) {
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

      // The root must be a LinearLayout here, unlike several other dialog bindings whose roots are
      // FrameLayouts; any other class throws ClassCastException.
      return new DialogSelectGoodsTypeBinding((LinearLayout) rootView, flCloseDialog, llDialogLayout,
          llNull, rvGoodTypeList, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
