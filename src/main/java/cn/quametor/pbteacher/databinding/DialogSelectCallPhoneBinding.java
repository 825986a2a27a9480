/*
 * Binds the dialog_select_call_phone layout, a FrameLayout root, to typed fields for a
 * FrameLayout, a LinearLayout, a RecyclerView and a TextView inside it. inflate builds the tree
 * and hands it to bind; bind alone calls the private constructor, and only after all four IDs
 * resolve, so the public final fields are never null once a binding exists.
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

public final class DialogSelectCallPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCloseDialog;

  @NonNull
  public final LinearLayout llDialogLayout;

  @NonNull
  public final RecyclerView rvGoodTypeList;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogSelectCallPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCloseDialog, @NonNull LinearLayout llDialogLayout,
      @NonNull RecyclerView rvGoodTypeList, @NonNull TextView tvDialogTitle) {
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
  public static DialogSelectCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): with no parent, no layout params from a parent
    // are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_call_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCallPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run fl_close_dialog, ll_dialog_layout, rv_good_type_list, tv_dialog_title; only the
    // first absent one is reported, even when later ones are absent too.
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

      id = R.id.rv_good_type_list;
      // A view of another class under rv_good_type_list throws ClassCastException here; a null
      // result passes the cast and is caught by the check below.
      RecyclerView rvGoodTypeList = (RecyclerView) rootView.findViewById(id);
      if (rvGoodTypeList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws if bind gets a root of another class, even after
      // all four children were found.
      return new DialogSelectCallPhoneBinding((FrameLayout) rootView, flCloseDialog, llDialogLayout,
          rvGoodTypeList, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
