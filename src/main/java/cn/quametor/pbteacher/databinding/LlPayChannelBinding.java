/*
 * Wraps an inflated ll_pay_channel layout and keeps its root and four child views as fields, so
 * callers reach them without looking them up again. Both inflate overloads lead into bind. bind
 * looks each view up by id in a fixed order and builds the binding only when all four are found;
 * otherwise it throws, naming the first id that was not found.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

/**
 * Binding for ll_pay_channel, the two pay-channel rows. The select icons show the checked state
 * through setSelected.
 */
public final class LlPayChannelBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAliPaySelect;

  @NonNull
  public final ImageView ivWxPaySelect;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llWxPay;

  private LlPayChannelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAliPaySelect,
      @NonNull ImageView ivWxPaySelect, @NonNull LinearLayout llAliPay,
      @NonNull LinearLayout llWxPay) {
    this.rootView = rootView;
    this.ivAliPaySelect = ivAliPaySelect;
    this.ivWxPaySelect = ivWxPaySelect;
    this.llAliPay = llAliPay;
    this.llWxPay = llWxPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no layout params from a
   * container.
   */
  @NonNull
  public static LlPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root (not the parent) is what bind receives.
    View root = inflater.inflate(R.layout.ll_pay_channel, parent, false);
    // When attachToParent is true the parent must be non-null; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlPayChannelBinding bind(@NonNull View rootView) {
    // Set to the id of each view just before it is looked up, so the error names the first one
    // that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and success returns
    // from inside it, so code after the block runs only on failure.
    missingId: {
      id = R.id.iv_ali_pay_select;
      ImageView ivAliPaySelect = rootView.findViewById(id);
      if (ivAliPaySelect == null) {
        break missingId;
      }

      id = R.id.iv_wx_pay_select;
      ImageView ivWxPaySelect = rootView.findViewById(id);
      if (ivWxPaySelect == null) {
        break missingId;
      }

      id = R.id.ll_ali_pay;
      LinearLayout llAliPay = rootView.findViewById(id);
      if (llAliPay == null) {
        break missingId;
      }

      id = R.id.ll_wx_pay;
      LinearLayout llWxPay = rootView.findViewById(id);
      if (llWxPay == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new LlPayChannelBinding((LinearLayout) rootView, ivAliPaySelect, ivWxPaySelect,
          llAliPay, llWxPay);
    }
    // The message uses getResourceName, so it shows the view's resource name rather than a bare
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
