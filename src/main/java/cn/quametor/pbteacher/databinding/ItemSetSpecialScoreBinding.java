/*
 * Binds the item_set_special_score layout: a LinearLayout root with a course name label, a score
 * field, a check image and a delete container. inflate builds the view without attaching it and
 * may add it to a parent; both inflate paths and direct callers go through bind. bind finds the
 * four children in order and throws on the first missing one, so a returned binding always has all
 * four fields set.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

public final class ItemSetSpecialScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although the id is et_course_score, the view is held as a TextView. Code using this field only
   * gets TextView methods unless it casts.
   */
  @NonNull
  public final TextView etCourseScore;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView tvCourseName;

  private ItemSetSpecialScoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etCourseScore, @NonNull ImageView ivCheck, @NonNull LinearLayout llDelete,
      @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.etCourseScore = etCourseScore;
    this.ivCheck = ivCheck;
    this.llDelete = llDelete;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetSpecialScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Both inflate methods produce the same binding. This one just leaves out the parent and never
    // attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetSpecialScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root its layout params here, but the view is only attached by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.item_set_special_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetSpecialScoreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The four lookups run et_course_score, iv_check, ll_delete, tv_course_name. The first null
    // lookup ends the block with id still set to that view's id.
    missingId: {
      id = R.id.et_course_score;
      TextView etCourseScore = rootView.findViewById(id);
      if (etCourseScore == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded. The root must also be a LinearLayout
      // or the cast throws.
      return new ItemSetSpecialScoreBinding((LinearLayout) rootView, etCourseScore, ivCheck,
          llDelete, tvCourseName);
    }
    // The exception text joins the fixed prefix with the resource name, in package:id/name form,
    // of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
