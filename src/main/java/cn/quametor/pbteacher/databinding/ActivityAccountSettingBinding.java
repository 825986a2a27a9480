/*
 * Holds typed references to every control of the activity_account_setting layout, so callers never
 * search the view tree themselves. Callers either inflate the layout, which routes the new root
 * through bind, or call bind on an existing tree. bind looks up eleven ids in the same order as
 * the fields. The first one that is absent ends the lookup with a NullPointerException naming it.
 * Only a complete set reaches the private constructor, and getRoot then returns the top
 * LinearLayout for setContentView.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAccountSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llChangeIcon;

  @NonNull
  public final LinearLayout llChangePhone;

  @NonNull
  public final LinearLayout llChangeUsername;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llUserAggrement;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final TextView tvChangeAvatarDesc;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLogout, @NonNull CircleImageView ivUserAvatar,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llChangeIcon,
      @NonNull LinearLayout llChangePhone, @NonNull LinearLayout llChangeUsername,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull LinearLayout llUserAggrement,
      @NonNull LinearLayout llVersion, @NonNull TextView tvChangeAvatarDesc,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutTitle = layoutTitle;
    this.llChangeIcon = llChangeIcon;
    this.llChangePhone = llChangePhone;
    this.llChangeUsername = llChangeUsername;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llUserAggrement = llUserAggrement;
    this.llVersion = llVersion;
    this.tvChangeAvatarDesc = tvChangeAvatarDesc;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value the layout's own root rather than
    // the parent. That root is what bind needs.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from btn_logout down to tv_version. With btn_logout present but iv_user_avatar
   * absent, id becomes R.id.iv_user_avatar and the message is the fixed prefix plus that id's name
   * in package:id/iv_user_avatar form.
   */
  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView btnLogout = rootView.findViewById(R.id.btn_logout);
      if (btnLogout == null) {
        id = R.id.btn_logout;
        break missingId;
      }

      CircleImageView ivUserAvatar = rootView.findViewById(R.id.iv_user_avatar);
      if (ivUserAvatar == null) {
        id = R.id.iv_user_avatar;
        break missingId;
      }

      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        id = R.id.layout_title;
        break missingId;
      }
      // layout_title is fetched as a plain View and wrapped by LayoutCommonTitleBarBinding.bind,
      // so the title bar's own children are reached through layoutTitle, not through this class.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      LinearLayout llChangeIcon = rootView.findViewById(R.id.ll_change_icon);
      if (llChangeIcon == null) {
        id = R.id.ll_change_icon;
        break missingId;
      }

      LinearLayout llChangePhone = rootView.findViewById(R.id.ll_change_phone);
      if (llChangePhone == null) {
        id = R.id.ll_change_phone;
        break missingId;
      }

      LinearLayout llChangeUsername = rootView.findViewById(R.id.ll_change_username);
      if (llChangeUsername == null) {
        id = R.id.ll_change_username;
        break missingId;
      }

      LinearLayout llPrivacyPolicy = rootView.findViewById(R.id.ll_privacy_policy);
      if (llPrivacyPolicy == null) {
        id = R.id.ll_privacy_policy;
        break missingId;
      }

      LinearLayout llUserAggrement = rootView.findViewById(R.id.ll_user_aggrement);
      if (llUserAggrement == null) {
        id = R.id.ll_user_aggrement;
        break missingId;
      }

      LinearLayout llVersion = rootView.findViewById(R.id.ll_version);
      if (llVersion == null) {
        id = R.id.ll_version;
        break missingId;
      }

      TextView tvChangeAvatarDesc = rootView.findViewById(R.id.tv_change_avatar_desc);
      if (tvChangeAvatarDesc == null) {
        id = R.id.tv_change_avatar_desc;
        break missingId;
      }

      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        id = R.id.tv_version;
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose top view is another type throws
      // ClassCastException even when every id is found.
      return new ActivityAccountSettingBinding((LinearLayout) rootView, btnLogout, ivUserAvatar,
          binding_layoutTitle, llChangeIcon, llChangePhone, llChangeUsername, llPrivacyPolicy,
          llUserAggrement, llVersion, tvChangeAvatarDesc, tvVersion);
    }
    // The labeled block is left only by return or break, so id is always assigned here.
    // getResourceName turns the int back into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
