/*
 * Binds the dialog_send_dynamic layout, a FrameLayout root, to seven child views: two TextViews, a
 * FrameLayout and four LinearLayouts. The inflate overloads build the tree and pass it to bind,
 * which resolves the seven IDs in alphabetical order, matching the constructor's parameter order,
 * and throws on the first one absent; otherwise every public final field is set and non-null.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

public final class DialogSendDynamicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under btn_camera_for_photo but typed as TextView, so any TextView subclass, Button
   * included, passes the cast in bind.
   */
  @NonNull
  public final TextView btnCameraForPhoto;

  @NonNull
  public final TextView btnCameraForVideo;

  @NonNull
  public final FrameLayout flCloseDialog;

  @NonNull
  public final LinearLayout llAlbum;

  /**
   * Bound like the other three LinearLayouts; bind does not look at visibility, only that the ID
   * exists.
   */
  @NonNull
  public final LinearLayout llCameraTypeLayout;

  @NonNull
  public final LinearLayout llDialogLayout;

  @NonNull
  public final LinearLayout llShoot;

  private DialogSendDynamicBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCameraForPhoto, @NonNull TextView btnCameraForVideo,
      @NonNull FrameLayout flCloseDialog, @NonNull LinearLayout llAlbum,
      @NonNull LinearLayout llCameraTypeLayout, @NonNull LinearLayout llDialogLayout,
      @NonNull LinearLayout llShoot) {
    this.rootView = rootView;
    this.btnCameraForPhoto = btnCameraForPhoto;
    this.btnCameraForVideo = btnCameraForVideo;
    this.flCloseDialog = flCloseDialog;
    this.llAlbum = llAlbum;
    this.llCameraTypeLayout = llCameraTypeLayout;
    this.llDialogLayout = llDialogLayout;
    this.llShoot = llShoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only gives layout params; attaching here instead means the
    // returned root is always the inflated view, not parent.
    View root = inflater.inflate(R.layout.dialog_send_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendDynamicBinding bind(@NonNull View rootView) {
    int id;
    // Seven sequential checks with id tracking the current lookup; with btn_camera_for_video and
    // ll_shoot both missing, the error names btn_camera_for_video, the second ID checked.
    missingId: {
      id = R.id.btn_camera_for_photo;
      TextView btnCameraForPhoto = (TextView) rootView.findViewById(id);
      if (btnCameraForPhoto == null) {
        break missingId;
      }

      id = R.id.btn_camera_for_video;
      TextView btnCameraForVideo = (TextView) rootView.findViewById(id);
      if (btnCameraForVideo == null) {
        break missingId;
      }

      id = R.id.fl_close_dialog;
      FrameLayout flCloseDialog = (FrameLayout) rootView.findViewById(id);
      if (flCloseDialog == null) {
        break missingId;
      }

      id = R.id.ll_album;
      LinearLayout llAlbum = (LinearLayout) rootView.findViewById(id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.ll_camera_type_layout;
      LinearLayout llCameraTypeLayout = (LinearLayout) rootView.findViewById(id);
      if (llCameraTypeLayout == null) {
        break missingId;
      }

      id = R.id.ll_dialog_layout;
      LinearLayout llDialogLayout = (LinearLayout) rootView.findViewById(id);
      if (llDialogLayout == null) {
        break missingId;
      }

      id = R.id.ll_shoot;
      LinearLayout llShoot = (LinearLayout) rootView.findViewById(id);
      if (llShoot == null) {
        break missingId;
      }

      // Arguments follow the lookup order; the FrameLayout cast of rootView is the last step that
      // can fail, with ClassCastException.
      return new DialogSendDynamicBinding((FrameLayout) rootView, btnCameraForPhoto,
          btnCameraForVideo, flCloseDialog, llAlbum, llCameraTypeLayout, llDialogLayout, llShoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name, thrown before any
    // binding exists, so no partly filled instance escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
