/*
 * Binds the dialog_select_date_picker layout, a FrameLayout root holding a FrameLayout, a
 * LinearLayout, a DatePicker and a title TextView. bind resolves each view once and stores it in a
 * final field, so later code reaches the DatePicker through tpOnOffTime without searching the tree
 * again.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

public final class DialogSelectDatePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCloseDialog;

  @NonNull
  public final LinearLayout llDialogLayout;

  /**
   * Resolved from tp_on_off_time and cast to DatePicker; bind fails with ClassCastException if
   * another widget class sits under that ID.
   */
  @NonNull
  public final DatePicker tpOnOffTime;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogSelectDatePickerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCloseDialog, @NonNull LinearLayout llDialogLayout,
      @NonNull DatePicker tpOnOffTime, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.flCloseDialog = flCloseDialog;
    this.llDialogLayout = llDialogLayout;
    this.tpOnOffTime = tpOnOffTime;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_date_picker, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so passing true with a null parent fails here
      // with NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDatePickerBinding bind(@NonNull View rootView) {
    int id;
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

      // The DatePicker is checked third; if it and tv_dialog_title are both absent, only
      // tp_on_off_time appears in the exception message.
      id = R.id.tp_on_off_time;
      DatePicker tpOnOffTime = (DatePicker) rootView.findViewById(id);
      if (tpOnOffTime == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which is what lets the constructor's
      // @NonNull parameters hold; the root cast to FrameLayout is the last step that can fail.
      return new DialogSelectDatePickerBinding((FrameLayout) rootView, flCloseDialog, llDialogLayout,
          tpOnOffTime, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
