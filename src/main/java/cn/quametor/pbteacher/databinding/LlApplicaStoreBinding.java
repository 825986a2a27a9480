/*
 * Gives typed access to the store block: three LinearLayout rows and two TextViews. The inflate
 * methods build ll_applica_store and hand its root to bind. bind searches the root's subtree for
 * five ids in field order and returns only when all of them are present. Otherwise it throws with
 * the resource name of the first absent id.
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
 * Binding for ll_applica_store, the store block (name, distance and address, phone) of a goods or
 * order page.
 */
public final class LlApplicaStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same R.id.ll_address_detail as LlAddAddressBinding. Each binding searches only under
   * its own root, so when both layouts are on one screen, each finds its own view.
   */
  @NonNull
  public final LinearLayout llAddressDetail;

  @NonNull
  public final LinearLayout llAppStore;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDes;

  private LlApplicaStoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddressDetail, @NonNull LinearLayout llAppStore,
      @NonNull LinearLayout llPhone, @NonNull TextView tvAddress, @NonNull TextView tvAddressDes) {
    this.rootView = rootView;
    this.llAddressDetail = llAddressDetail;
    this.llAppStore = llAppStore;
    this.llPhone = llPhone;
    this.tvAddress = tvAddress;
    this.tvAddressDes = tvAddressDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no generated LayoutParams, so its layout_ attributes have no
   * effect until it is attached.
   */
  @NonNull
  public static LlApplicaStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlApplicaStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root (not the parent) is what bind receives.
    View root = inflater.inflate(R.layout.ll_applica_store, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlApplicaStoreBinding bind(@NonNull View rootView) {
    // Set to the id of each view just before it is looked up, so the error names the first one
    // that is missing.
    int id;
    missingId: {
      // Order is ll_address_detail, ll_app_store, ll_phone, tv_address, tv_address_des. For
      // example, if tv_address is absent, three lookups succeed, id becomes R.id.tv_address, and
      // tv_address_des is not searched. A null rootView throws NullPointerException here.
      id = R.id.ll_address_detail;
      LinearLayout llAddressDetail = rootView.findViewById(id);
      if (llAddressDetail == null) {
        break missingId;
      }

      id = R.id.ll_app_store;
      LinearLayout llAppStore = rootView.findViewById(id);
      if (llAppStore == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_des;
      TextView tvAddressDes = rootView.findViewById(id);
      if (tvAddressDes == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new LlApplicaStoreBinding((LinearLayout) rootView, llAddressDetail, llAppStore, llPhone,
          tvAddress, tvAddressDes);
    }
    // Only a break gets here. The message names the last id searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
