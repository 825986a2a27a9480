/*
 * Wraps the activity_vedio_player layout: an image view, the shared title bar, a RecyclerView for
 * the course list and a text view for the course count. inflate builds the view tree and passes
 * its root to bind, and bind can also wrap a tree inflated elsewhere. Each child is looked up
 * once, in a fixed order, and the first missing one aborts with an exception naming its id, so
 * every field of a returned binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

public final class ActivityVedioPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivListGrade;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  /**
   * Only the reference is held; this class configures nothing on the list.
   */
  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final TextView tvCourseCount;

  private ActivityVedioPlayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivListGrade,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull RecyclerView rvCourseList,
      @NonNull TextView tvCourseCount) {
    this.rootView = rootView;
    this.ivListGrade = ivListGrade;
    this.layoutTitle = layoutTitle;
    this.rvCourseList = rvCourseList;
    this.tvCourseCount = tvCourseCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVedioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVedioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only shapes layout params; the optional addView below performs
    // the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vedio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVedioPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_list_grade;
      ImageView ivListGrade = rootView.findViewById(id);
      if (ivListGrade == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested title-bar binding is created before rv_course_list and tv_course_count are
      // looked up.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.rv_course_list;
      RecyclerView rvCourseList = rootView.findViewById(id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.tv_course_count;
      TextView tvCourseCount = rootView.findViewById(id);
      if (tvCourseCount == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout's root must be of that type.
      return new ActivityVedioPlayerBinding((LinearLayout) rootView, ivListGrade,
          binding_layoutTitle, rvCourseList, tvCourseCount);
    }
    // id names the failing lookup; a layout without tv_course_count passes the first three checks
    // and throws with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
