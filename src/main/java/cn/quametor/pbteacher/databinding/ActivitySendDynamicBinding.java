/*
 * Holds typed references to the views of the activity_send_dynamic layout, so callers never look
 * those views up themselves. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds ten required child views by ID in a fixed order and throws on the first one that is
 * absent. Only bind calls the private constructor, so every instance holds non-null references
 * that stay fixed after construction. The root must be a FrameLayout, because bind casts it before
 * building the object.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

public final class ActivitySendDynamicBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which the ViewBinding contract requires; it is the same
   * view object that was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnLeft;

  @NonNull
  public final EditText etDynamicMsg;

  @NonNull
  public final FrameLayout flSendDynamic;

  @NonNull
  public final FrameLayout flVideoMsgView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivVideoThumb;

  @NonNull
  public final LinearLayout llDeleteVideo;

  @NonNull
  public final LinearLayout llStatusBarFill;

  @NonNull
  public final RecyclerView rvImagesListView;

  @NonNull
  public final TextView tvTitleName;

  private ActivitySendDynamicBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btnLeft,
      @NonNull EditText etDynamicMsg, @NonNull FrameLayout flSendDynamic,
      @NonNull FrameLayout flVideoMsgView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivVideoThumb, @NonNull LinearLayout llDeleteVideo,
      @NonNull LinearLayout llStatusBarFill, @NonNull RecyclerView rvImagesListView,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.etDynamicMsg = etDynamicMsg;
    this.flSendDynamic = flSendDynamic;
    this.flVideoMsgView = flVideoMsgView;
    this.ivLeft = ivLeft;
    this.ivVideoThumb = ivVideoThumb;
    this.llDeleteVideo = llDeleteVideo;
    this.llStatusBarFill = llStatusBarFill;
    this.rvImagesListView = rvImagesListView;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree takes no layout params from any parent and
    // stays unattached. The caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the inflated layout, and bind needs the layout's own root. The parent is still passed so the
    // root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_send_dynamic, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendDynamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break jumps past the return to the code after this block, and id still holds the ID
    // that failed. Example: if btn_left is found but et_dynamic_msg is not, the exception names
    // et_dynamic_msg, and the eight later views are never looked up.
    missingId: {
      id = R.id.btn_left;
      // findViewById searches rootView and all its descendants, so a view nested at any depth is
      // found. The result is cast to the assigned type, so a view of another type under this ID
      // throws ClassCastException.
      FrameLayout btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.et_dynamic_msg;
      EditText etDynamicMsg = rootView.findViewById(id);
      if (etDynamicMsg == null) {
        break missingId;
      }

      id = R.id.fl_send_dynamic;
      FrameLayout flSendDynamic = rootView.findViewById(id);
      if (flSendDynamic == null) {
        break missingId;
      }

      id = R.id.fl_video_msg_view;
      FrameLayout flVideoMsgView = rootView.findViewById(id);
      if (flVideoMsgView == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_video_thumb;
      ImageView ivVideoThumb = rootView.findViewById(id);
      if (ivVideoThumb == null) {
        break missingId;
      }

      id = R.id.ll_delete_video;
      LinearLayout llDeleteVideo = rootView.findViewById(id);
      if (llDeleteVideo == null) {
        break missingId;
      }

      id = R.id.ll_status_bar_fill;
      LinearLayout llStatusBarFill = rootView.findViewById(id);
      if (llStatusBarFill == null) {
        break missingId;
      }

      id = R.id.rv_images_list_view;
      RecyclerView rvImagesListView = rootView.findViewById(id);
      if (rvImagesListView == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a FrameLayout.
      return new ActivitySendDynamicBinding((FrameLayout) rootView, btnLeft, etDynamicMsg,
          flSendDynamic, flVideoMsgView, ivLeft, ivVideoThumb, llDeleteVideo, llStatusBarFill,
          rvImagesListView, tvTitleName);
    }
    // This is a separate variable from the label of the same name. getResourceName turns the
    // numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
