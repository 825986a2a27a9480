/*
 * Holds typed references to the views of the dialog_set_timer_powerofff layout so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child by id and hands them all to the private
 * constructor. It checks the children in a fixed order and stops at the first one it cannot find,
 * throwing with that view's resource name. A binding therefore only exists when all seventeen
 * children are present and the root is a FrameLayout.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

public final class DialogSetTimerPowerofffBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and reached only through getRoot, and bind fills
   * it by casting the given view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is final and set once in the constructor, so a binding keeps pointing
   * at the views found when bind ran; a newly inflated tree needs a new binding.
   */
  @NonNull
  public final FrameLayout flCloseDialog;

  /**
   * The handle frames, images and texts form five numbered sets, and each member is found by its
   * own id in bind.
   */
  @NonNull
  public final FrameLayout flHandle1;

  @NonNull
  public final FrameLayout flHandle2;

  @NonNull
  public final FrameLayout flHandle3;

  @NonNull
  public final FrameLayout flHandle4;

  @NonNull
  public final FrameLayout flHandle5;

  @NonNull
  public final ImageView ivHandle1;

  @NonNull
  public final ImageView ivHandle2;

  @NonNull
  public final ImageView ivHandle3;

  @NonNull
  public final ImageView ivHandle4;

  @NonNull
  public final ImageView ivHandle5;

  @NonNull
  public final LinearLayout llDialogLayout;

  @NonNull
  public final TextView tvHandle1;

  @NonNull
  public final TextView tvHandle2;

  @NonNull
  public final TextView tvHandle3;

  @NonNull
  public final TextView tvHandle4;

  @NonNull
  public final TextView tvHandle5;

  /**
   * Only bind calls this, after it has checked every argument for null, so the constructor just
   * stores them in field order.
   */
  private DialogSetTimerPowerofffBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCloseDialog, @NonNull FrameLayout flHandle1,
      @NonNull FrameLayout flHandle2, @NonNull FrameLayout flHandle3,
      @NonNull FrameLayout flHandle4, @NonNull FrameLayout flHandle5,
      @NonNull ImageView ivHandle1, @NonNull ImageView ivHandle2, @NonNull ImageView ivHandle3,
      @NonNull ImageView ivHandle4, @NonNull ImageView ivHandle5,
      @NonNull LinearLayout llDialogLayout, @NonNull TextView tvHandle1,
      @NonNull TextView tvHandle2, @NonNull TextView tvHandle3, @NonNull TextView tvHandle4,
      @NonNull TextView tvHandle5) {
    this.rootView = rootView;
    this.flCloseDialog = flCloseDialog;
    this.flHandle1 = flHandle1;
    this.flHandle2 = flHandle2;
    this.flHandle3 = flHandle3;
    this.flHandle4 = flHandle4;
    this.flHandle5 = flHandle5;
    this.ivHandle1 = ivHandle1;
    this.ivHandle2 = ivHandle2;
    this.ivHandle3 = ivHandle3;
    this.ivHandle4 = ivHandle4;
    this.ivHandle5 = ivHandle5;
    this.llDialogLayout = llDialogLayout;
    this.tvHandle1 = tvHandle1;
    this.tvHandle2 = tvHandle2;
    this.tvHandle3 = tvHandle3;
    this.tvHandle4 = tvHandle4;
    this.tvHandle5 = tvHandle5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static DialogSetTimerPowerofffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetTimerPowerofffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; the parent here only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_set_timer_powerofff, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetTimerPowerofffBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so when break leaves the labeled block it names the
    // view that was missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if fl_handle2 is
      // absent, flCloseDialog and flHandle1 are found, id is set to fl_handle2, and control jumps
      // past the return to the throw.
      id = R.id.fl_close_dialog;
      FrameLayout flCloseDialog = rootView.findViewById(id);
      if (flCloseDialog == null) {
        break missingId;
      }

      id = R.id.fl_handle1;
      FrameLayout flHandle1 = rootView.findViewById(id);
      if (flHandle1 == null) {
        break missingId;
      }

      id = R.id.fl_handle2;
      FrameLayout flHandle2 = rootView.findViewById(id);
      if (flHandle2 == null) {
        break missingId;
      }

      id = R.id.fl_handle3;
      FrameLayout flHandle3 = rootView.findViewById(id);
      if (flHandle3 == null) {
        break missingId;
      }

      id = R.id.fl_handle4;
      FrameLayout flHandle4 = rootView.findViewById(id);
      if (flHandle4 == null) {
        break missingId;
      }

      id = R.id.fl_handle5;
      FrameLayout flHandle5 = rootView.findViewById(id);
      if (flHandle5 == null) {
        break missingId;
      }

      id = R.id.iv_handle1;
      ImageView ivHandle1 = rootView.findViewById(id);
      if (ivHandle1 == null) {
        break missingId;
      }

      id = R.id.iv_handle2;
      ImageView ivHandle2 = rootView.findViewById(id);
      if (ivHandle2 == null) {
        break missingId;
      }

      id = R.id.iv_handle3;
      ImageView ivHandle3 = rootView.findViewById(id);
      if (ivHandle3 == null) {
        break missingId;
      }

      id = R.id.iv_handle4;
      ImageView ivHandle4 = rootView.findViewById(id);
      if (ivHandle4 == null) {
        break missingId;
      }

      id = R.id.iv_handle5;
      ImageView ivHandle5 = rootView.findViewById(id);
      if (ivHandle5 == null) {
        break missingId;
      }

      id = R.id.ll_dialog_layout;
      LinearLayout llDialogLayout = rootView.findViewById(id);
      if (llDialogLayout == null) {
        break missingId;
      }

      id = R.id.tv_handle1;
      TextView tvHandle1 = rootView.findViewById(id);
      if (tvHandle1 == null) {
        break missingId;
      }

      id = R.id.tv_handle2;
      TextView tvHandle2 = rootView.findViewById(id);
      if (tvHandle2 == null) {
        break missingId;
      }

      id = R.id.tv_handle3;
      TextView tvHandle3 = rootView.findViewById(id);
      if (tvHandle3 == null) {
        break missingId;
      }

      id = R.id.tv_handle4;
      TextView tvHandle4 = rootView.findViewById(id);
      if (tvHandle4 == null) {
        break missingId;
      }

      id = R.id.tv_handle5;
      TextView tvHandle5 = rootView.findViewById(id);
      if (tvHandle5 == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded; the cast throws ClassCastException if
      // the root passed in is not a FrameLayout.
      return new DialogSetTimerPowerofffBinding((FrameLayout) rootView, flCloseDialog, flHandle1,
          flHandle2, flHandle3, flHandle4, flHandle5, ivHandle1, ivHandle2, ivHandle3, ivHandle4,
          ivHandle5, llDialogLayout, tvHandle1, tvHandle2, tvHandle3, tvHandle4, tvHandle5);
    }
    // Turns the numeric id into its full resource name, in the form package:id/fl_handle2, so the
    // NullPointerException message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
