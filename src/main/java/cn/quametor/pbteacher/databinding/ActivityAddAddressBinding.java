/*
 * Binds the activity_add_address layout, a FrameLayout holding a save button, a switch and two
 * included layouts. Each included layout is exposed as its own nested binding. bind checks the
 * four ids in field order and builds each nested binding as soon as its view is found. It throws a
 * NullPointerException naming the first absent id, so a returned instance always has every field
 * set.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSave;

  /**
   * Nested binding made by passing the view found under layout_add_address to
   * LlAddAddressBinding.bind.
   */
  @NonNull
  public final LlAddAddressBinding layoutAddAddress;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final SwitchCompat swAddressIsFirst;

  private ActivityAddAddressBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSave,
      @NonNull LlAddAddressBinding layoutAddAddress,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull SwitchCompat swAddressIsFirst) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layoutAddAddress = layoutAddAddress;
    this.layoutTitle = layoutTitle;
    this.swAddressIsFirst = swAddressIsFirst;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is always the inflated root. With
    // attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView btnSave = rootView.findViewById(R.id.btn_save);
      if (btnSave == null) {
        id = R.id.btn_save;
        break missingId;
      }

      View layoutAddAddress = rootView.findViewById(R.id.layout_add_address);
      if (layoutAddAddress == null) {
        id = R.id.layout_add_address;
        break missingId;
      }
      // The two included layouts are wrapped in the order layout_add_address, then layout_title,
      // each right after its own null check.
      LlAddAddressBinding binding_layoutAddAddress = LlAddAddressBinding.bind(layoutAddAddress);

      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        id = R.id.layout_title;
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      // sw_address_is_first is checked last. If only it is absent, both nested bindings have
      // already been built and are discarded with the exception.
      SwitchCompat swAddressIsFirst = rootView.findViewById(R.id.sw_address_is_first);
      if (swAddressIsFirst == null) {
        id = R.id.sw_address_is_first;
        break missingId;
      }

      // The cast to FrameLayout matches the declared root type, and a different top view gives
      // ClassCastException.
      return new ActivityAddAddressBinding((FrameLayout) rootView, btnSave, binding_layoutAddAddress,
          binding_layoutTitle, swAddressIsFirst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
