/*
 * Gives typed access to the address form: four EditText fields and four LinearLayout containers,
 * all of them required. The inflate methods build ll_add_address and pass its root to bind. bind
 * can also be handed a root that is already in the hierarchy. Lookups run from et_address_detail
 * through ll_area. The first id not found stops the search and becomes the exception message;
 * otherwise every field of the returned binding is non-null.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

/**
 * Binding for ll_add_address, the name, phone, area and detail form. It is only used included, so
 * its root id is the include id; llAddAddress is the inner form block, not the root.
 */
public final class LlAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only stores the EditText references. Reading or checking the entered text is left
   * to whoever holds the binding.
   */
  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etAddressee;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etPhone;

  /**
   * findViewById also tests the view it is called on, so a root that itself carried the
   * ll_add_address id would be returned here as this field.
   */
  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final LinearLayout llAddAddressTitle;

  @NonNull
  public final LinearLayout llAddressDetail;

  @NonNull
  public final LinearLayout llArea;

  private LlAddAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddressDetail,
      @NonNull EditText etAddressee, @NonNull EditText etArea, @NonNull EditText etPhone,
      @NonNull LinearLayout llAddAddress, @NonNull LinearLayout llAddAddressTitle,
      @NonNull LinearLayout llAddressDetail, @NonNull LinearLayout llArea) {
    this.rootView = rootView;
    this.etAddressDetail = etAddressDetail;
    this.etAddressee = etAddressee;
    this.etArea = etArea;
    this.etPhone = etPhone;
    this.llAddAddress = llAddAddress;
    this.llAddAddressTitle = llAddAddressTitle;
    this.llAddressDetail = llAddressDetail;
    this.llArea = llArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent no LayoutParams are generated for the root, so its layout_ attributes do
   * not apply until it is attached.
   */
  @NonNull
  public static LlAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root (not the parent) is what bind receives.
    View root = inflater.inflate(R.layout.ll_add_address, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlAddAddressBinding bind(@NonNull View rootView) {
    // Set to the id of each view just before it is looked up, so the error names the first one
    // that is missing.
    int id;
    missingId: {
      // Lookups go et_address_detail, et_addressee, et_area, et_phone, then the four containers.
      // For example, if et_phone is missing, the first three are found, id is set to
      // R.id.et_phone, and the break skips the remaining four searches. A null rootView throws
      // NullPointerException at this first call.
      id = R.id.et_address_detail;
      EditText etAddressDetail = rootView.findViewById(id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_addressee;
      EditText etAddressee = rootView.findViewById(id);
      if (etAddressee == null) {
        break missingId;
      }

      id = R.id.et_area;
      EditText etArea = rootView.findViewById(id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_add_address;
      LinearLayout llAddAddress = rootView.findViewById(id);
      if (llAddAddress == null) {
        break missingId;
      }

      id = R.id.ll_add_address_title;
      LinearLayout llAddAddressTitle = rootView.findViewById(id);
      if (llAddAddressTitle == null) {
        break missingId;
      }

      id = R.id.ll_address_detail;
      LinearLayout llAddressDetail = rootView.findViewById(id);
      if (llAddressDetail == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new LlAddAddressBinding((LinearLayout) rootView, etAddressDetail, etAddressee, etArea,
          etPhone, llAddAddress, llAddAddressTitle, llAddressDetail, llArea);
    }
    // Reached only by a break. The name comes from the id that was searched last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
