/*
 * Wraps the view tree of the news-detail layout and exposes its child views as typed, non-null
 * fields. Callers either inflate the layout through one of the two inflate methods, which both end
 * in bind, or pass an already inflated tree straight to bind. Bind looks up each required child by
 * id in a fixed order and wraps the included title bar in its own binding. It builds the instance
 * only when every lookup succeeds; otherwise it throws, naming the first id it could not find. The
 * root must be a LinearLayout, and it is held twice, as the private root and as llClassDynamic.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityNewsDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree. getRoot returns it, and it is the same object as llClassDynamic.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideoView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final CircleImageView ivTeacherAvatar;

  @NonNull
  public final ImageView ivVideoView;

  /**
   * Holds a nested binding for the included title bar rather than a bare View, so the title bar's
   * children are reached through this field.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  /**
   * Not looked up by id: bind sets it to the root view itself, so this field and getRoot always
   * refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llClassDynamic;

  @NonNull
  public final LinearLayout llThumb;

  @NonNull
  public final LinearLayout llThumbAndComment;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgThumb;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor only stores references and checks nothing.
   */
  private ActivityNewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideoView, @NonNull ImageView ivDelete,
      @NonNull CircleImageView ivTeacherAvatar, @NonNull ImageView ivVideoView,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llClassDynamic,
      @NonNull LinearLayout llThumb, @NonNull LinearLayout llThumbAndComment,
      @NonNull RecyclerView rvComment, @NonNull RecyclerView rvPhoto, @NonNull TextView tvLine,
      @NonNull TextView tvMsgContent, @NonNull TextView tvMsgThumb, @NonNull TextView tvMsgTime,
      @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.flVideoView = flVideoView;
    this.ivDelete = ivDelete;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.ivVideoView = ivVideoView;
    this.layoutTitle = layoutTitle;
    this.llClassDynamic = llClassDynamic;
    this.llThumb = llThumb;
    this.llThumbAndComment = llThumbAndComment;
    this.rvComment = rvComment;
    this.rvPhoto = rvPhoto;
    this.tvLine = tvLine;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgThumb = tvMsgThumb;
    this.tvMsgTime = tvMsgTime;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * container.
   */
  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // always declined here and done by hand below, so the returned binding wraps the layout's own
    // root whether or not it gets attached.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Views are checked in the order below, so the reported id is the earliest missing one. For
   * example, if both iv_delete and tv_line are absent, the message names iv_delete, in the
   * package:id/iv_delete form that getResourceName returns.
   */
  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.fl_video_view;
      FrameLayout flVideoView = rootView.findViewById(id);
      if (flVideoView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_teacher_avatar;
      CircleImageView ivTeacherAvatar = rootView.findViewById(id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.iv_video_view;
      ImageView ivVideoView = rootView.findViewById(id);
      if (ivVideoView == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The found view is handed to the title bar's own bind, which resolves the children inside
      // the included layout.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      // This cast runs before the remaining lookups, so a root that is not a LinearLayout fails
      // here with ClassCastException instead of a missing-view error.
      LinearLayout llClassDynamic = (LinearLayout) rootView;

      id = R.id.ll_thumb;
      LinearLayout llThumb = rootView.findViewById(id);
      if (llThumb == null) {
        break missingId;
      }

      id = R.id.ll_thumb_and_comment;
      LinearLayout llThumbAndComment = rootView.findViewById(id);
      if (llThumbAndComment == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = rootView.findViewById(id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_thumb;
      TextView tvMsgThumb = rootView.findViewById(id);
      if (tvMsgThumb == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = rootView.findViewById(id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so all stored fields are non-null,
      // as their annotations state.
      return new ActivityNewsDetailBinding((LinearLayout) rootView, flVideoView, ivDelete,
          ivTeacherAvatar, ivVideoView, binding_layoutTitle, llClassDynamic, llThumb,
          llThumbAndComment, rvComment, rvPhoto, tvLine, tvMsgContent, tvMsgThumb, tvMsgTime,
          tvTeacherName);
    }
    // id still holds the value set just before the failed lookup, so the resource name matches the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
