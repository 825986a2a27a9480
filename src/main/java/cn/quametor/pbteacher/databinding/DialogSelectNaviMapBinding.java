/*
 * Binds the dialog_select_navi_map layout: a LinearLayout root, two LinearLayouts, tvCancel and
 * three TextViews under tv_goto_ IDs. Every bound view comes from one pass of bind, and the
 * inflate overloads only produce the tree that pass walks; unlike most bindings here, no
 * RecyclerView or close container is bound.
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

public final class DialogSelectNaviMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDialogLayout;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGotoBaidu;

  @NonNull
  public final TextView tvGotoGaode;

  @NonNull
  public final TextView tvGotoTengxun;

  /**
   * Private and reached only from bind after all six child lookups succeed; the fields stay fixed
   * for the binding's life.
   */
  private DialogSelectNaviMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDialogLayout, @NonNull LinearLayout llNull,
      @NonNull TextView tvCancel, @NonNull TextView tvGotoBaidu, @NonNull TextView tvGotoGaode,
      @NonNull TextView tvGotoTengxun) {
    this.rootView = rootView;
    this.llDialogLayout = llDialogLayout;
    this.llNull = llNull;
    this.tvCancel = tvCancel;
    this.tvGotoBaidu = tvGotoBaidu;
    this.tvGotoGaode = tvGotoGaode;
    this.tvGotoTengxun = tvGotoTengxun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectNaviMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the one combination that needs no
    // ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectNaviMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_navi_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectNaviMapBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the six lookups, so the value left at a break names the
    // view that stopped the chain, e.g. tv_cancel when both LinearLayouts resolve but it does not.
    missingId: {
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

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_goto_baidu;
      TextView tvGotoBaidu = (TextView) rootView.findViewById(id);
      if (tvGotoBaidu == null) {
        break missingId;
      }

      id = R.id.tv_goto_gaode;
      TextView tvGotoGaode = (TextView) rootView.findViewById(id);
      if (tvGotoGaode == null) {
        break missingId;
      }

      id = R.id.tv_goto_tengxun;
      TextView tvGotoTengxun = (TextView) rootView.findViewById(id);
      if (tvGotoTengxun == null) {
        break missingId;
      }

      // Root cast to LinearLayout; a root of any other class throws ClassCastException here, even
      // after all six children were found.
      return new DialogSelectNaviMapBinding((LinearLayout) rootView, llDialogLayout, llNull,
          tvCancel, tvGotoBaidu, tvGotoGaode, tvGotoTengxun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved name rather than the numeric id, so it shows which ID the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
