/*
 * Wraps the base_custom_date_picker layout: three DatePickerView pickers for year, month and day,
 * a cancel image, a select text view and a title text view. inflate inflates the layout and
 * forwards the root to bind, which resolves the six children in alphabetical id order and throws
 * on the first missing one, naming it. The binding only stores references; it does not configure
 * the pickers or link their values.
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
import cn.quametor.pbteacher.ui.info.datepicker.DatePickerView;

public final class BaseCustomDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The day, month and year pickers share one type, so each is told apart only by its id, not by
   * class.
   */
  @NonNull
  public final DatePickerView dayPv;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final DatePickerView monthPv;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DatePickerView yearPv;

  private BaseCustomDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull DatePickerView dayPv, @NonNull ImageView ivCancel, @NonNull DatePickerView monthPv,
      @NonNull TextView tvSelect, @NonNull TextView tvTitle, @NonNull DatePickerView yearPv) {
    this.rootView = rootView;
    this.dayPv = dayPv;
    this.ivCancel = ivCancel;
    this.monthPv = monthPv;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.yearPv = yearPv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCustomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCustomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attachToParent true adds the view
    // through parent.addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.base_custom_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCustomDatePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Ids are checked in the order day_pv, iv_cancel, month_pv, tv_select, tv_title, year_pv; a
    // layout missing both month_pv and year_pv reports only month_pv.
    missingId: {
      id = R.id.day_pv;
      DatePickerView dayPv = rootView.findViewById(id);
      if (dayPv == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.month_pv;
      DatePickerView monthPv = rootView.findViewById(id);
      if (monthPv == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year_pv;
      DatePickerView yearPv = rootView.findViewById(id);
      if (yearPv == null) {
        break missingId;
      }

      // The cast assumes the root of base_custom_date_picker is a LinearLayout.
      return new BaseCustomDatePickerBinding((LinearLayout) rootView, dayPv, ivCancel, monthPv,
          tvSelect, tvTitle, yearPv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
