/*
 * Gives typed access to the purchase notes block: eight LinearLayout rows and seven TextViews.
 * inflate builds ll_notes_to_buy and passes its root to bind. bind runs fifteen lookups, all eight
 * rows before any text, and returns a binding only when every one succeeds. The first missing id
 * ends the search and is named in the thrown exception. Callers then work on these fields
 * directly, and the binding holds no other state.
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

/**
 * Binding for ll_notes_to_buy, the purchase notes. Each note is a LinearLayout row holding a label
 * and its TextView, so a row can be hidden as a whole.
 */
public final class LlNotesToBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAppointmentRules;

  @NonNull
  public final LinearLayout llBusinessHours;

  @NonNull
  public final LinearLayout llDeliveryTime;

  /**
   * llNote is the one row with no TextView field of a matching name, so it is available only as a
   * container.
   */
  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llReminder;

  @NonNull
  public final LinearLayout llTransCost;

  @NonNull
  public final LinearLayout llUsageMethod;

  @NonNull
  public final LinearLayout llUserNum;

  /**
   * Seven of the rows have a TextView of the matching name, such as llReminder and tvReminder.
   * bind finds each by its own id and never checks that the text lies inside its row.
   */
  @NonNull
  public final TextView tvAppointmentRules;

  @NonNull
  public final TextView tvBusinessHours;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvTransCost;

  @NonNull
  public final TextView tvUsageMethod;

  @NonNull
  public final TextView tvUserNum;

  /**
   * Arguments are taken by position. Since the eight rows share one type and the seven texts share
   * another, swapping two of the same type still compiles but assigns the wrong view to a field,
   * so this order must match the call in bind.
   */
  private LlNotesToBuyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAppointmentRules, @NonNull LinearLayout llBusinessHours,
      @NonNull LinearLayout llDeliveryTime, @NonNull LinearLayout llNote,
      @NonNull LinearLayout llReminder, @NonNull LinearLayout llTransCost,
      @NonNull LinearLayout llUsageMethod, @NonNull LinearLayout llUserNum,
      @NonNull TextView tvAppointmentRules, @NonNull TextView tvBusinessHours,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvReminder, @NonNull TextView tvTransCost,
      @NonNull TextView tvUsageMethod, @NonNull TextView tvUserNum) {
    this.rootView = rootView;
    this.llAppointmentRules = llAppointmentRules;
    this.llBusinessHours = llBusinessHours;
    this.llDeliveryTime = llDeliveryTime;
    this.llNote = llNote;
    this.llReminder = llReminder;
    this.llTransCost = llTransCost;
    this.llUsageMethod = llUsageMethod;
    this.llUserNum = llUserNum;
    this.tvAppointmentRules = tvAppointmentRules;
    this.tvBusinessHours = tvBusinessHours;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvReminder = tvReminder;
    this.tvTransCost = tvTransCost;
    this.tvUsageMethod = tvUsageMethod;
    this.tvUserNum = tvUserNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root without generated LayoutParams, so its layout_ attributes are
   * ignored until it is attached.
   */
  @NonNull
  public static LlNotesToBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlNotesToBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root (not the parent) is what bind receives.
    View root = inflater.inflate(R.layout.ll_notes_to_buy, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlNotesToBuyBinding bind(@NonNull View rootView) {
    // Set to the id of each view just before it is looked up, so the error names the first one
    // that is missing.
    int id;
    missingId: {
      // A null rootView throws NullPointerException here. A view under an id that is not of the
      // declared type throws ClassCastException at its assignment rather than the missing-id
      // exception.
      id = R.id.ll_appointment_rules;
      LinearLayout llAppointmentRules = rootView.findViewById(id);
      if (llAppointmentRules == null) {
        break missingId;
      }

      id = R.id.ll_business_hours;
      LinearLayout llBusinessHours = rootView.findViewById(id);
      if (llBusinessHours == null) {
        break missingId;
      }

      id = R.id.ll_delivery_time;
      LinearLayout llDeliveryTime = rootView.findViewById(id);
      if (llDeliveryTime == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = rootView.findViewById(id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.ll_reminder;
      LinearLayout llReminder = rootView.findViewById(id);
      if (llReminder == null) {
        break missingId;
      }

      id = R.id.ll_trans_cost;
      LinearLayout llTransCost = rootView.findViewById(id);
      if (llTransCost == null) {
        break missingId;
      }

      id = R.id.ll_usage_method;
      LinearLayout llUsageMethod = rootView.findViewById(id);
      if (llUsageMethod == null) {
        break missingId;
      }

      id = R.id.ll_user_num;
      LinearLayout llUserNum = rootView.findViewById(id);
      if (llUserNum == null) {
        break missingId;
      }

      // Text lookups start only after all eight rows are found. For example, with every row
      // present and tv_reminder absent, eleven searches succeed, id becomes R.id.tv_reminder, and
      // tv_trans_cost, tv_usage_method and tv_user_num are not looked up.
      id = R.id.tv_appointment_rules;
      TextView tvAppointmentRules = rootView.findViewById(id);
      if (tvAppointmentRules == null) {
        break missingId;
      }

      id = R.id.tv_business_hours;
      TextView tvBusinessHours = rootView.findViewById(id);
      if (tvBusinessHours == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = rootView.findViewById(id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      TextView tvReminder = rootView.findViewById(id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tv_trans_cost;
      TextView tvTransCost = rootView.findViewById(id);
      if (tvTransCost == null) {
        break missingId;
      }

      id = R.id.tv_usage_method;
      TextView tvUsageMethod = rootView.findViewById(id);
      if (tvUsageMethod == null) {
        break missingId;
      }

      id = R.id.tv_user_num;
      TextView tvUserNum = rootView.findViewById(id);
      if (tvUserNum == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new LlNotesToBuyBinding((LinearLayout) rootView, llAppointmentRules, llBusinessHours,
          llDeliveryTime, llNote, llReminder, llTransCost, llUsageMethod, llUserNum,
          tvAppointmentRules, tvBusinessHours, tvDeliveryTime, tvReminder, tvTransCost,
          tvUsageMethod, tvUserNum);
    }
    // Reached only by a break. The message names the one id whose search failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
