/*
 * Binds the activity_address_list layout, a FrameLayout with an add button, the shared title bar
 * as a nested binding and a RecyclerView for the list. The inflate overloads create the tree and
 * pass its root to bind. bind looks up the three ids in order and throws a NullPointerException
 * naming the first one not found. getRoot returns the FrameLayout.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final RecyclerView rvAddressList;

  private ActivityAddressListBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAdd,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull RecyclerView rvAddressList) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.layoutTitle = layoutTitle;
    this.rvAddressList = rvAddressList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is applied to the fresh root on both the attached and unattached paths, so the same
    // checks apply either way.
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // btn_add is checked first, so if both btn_add and rv_address_list are absent, the message
      // names btn_add.
      TextView btnAdd = rootView.findViewById(R.id.btn_add);
      if (btnAdd == null) {
        id = R.id.btn_add;
        break missingId;
      }

      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        id = R.id.layout_title;
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      // rvAddressList is stored as found, and nothing here sets an adapter or layout manager on
      // it.
      RecyclerView rvAddressList = rootView.findViewById(R.id.rv_address_list);
      if (rvAddressList == null) {
        id = R.id.rv_address_list;
        break missingId;
      }

      // The root is cast to FrameLayout, so a tree with a different top view type throws
      // ClassCastException.
      return new ActivityAddressListBinding((FrameLayout) rootView, btnAdd, binding_layoutTitle,
          rvAddressList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
