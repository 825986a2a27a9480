/*
 * Gives typed access to the title bar, the add-teacher view and the teacher list of the
 * activity_class_teacher layout through public final fields that are set once. Both inflate
 * overloads end in bind, which finds layout_title, ll_add_teacher and rv_teacher_list in that
 * order. It throws naming the first one absent, so a returned binding holds all three.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

public final class ActivityClassTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  /**
   * This field is declared as TextView, so bind casts whatever sits under ll_add_teacher to
   * TextView; a view there that is not a TextView throws ClassCastException.
   */
  @NonNull
  public final TextView llAddTeacher;

  @NonNull
  public final RecyclerView rvTeacherList;

  private ActivityClassTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull TextView llAddTeacher,
      @NonNull RecyclerView rvTeacherList) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llAddTeacher = llAddTeacher;
    this.rvTeacherList = rvTeacherList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_class_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassTeacherBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still naming that view, which leads to the throw below.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_add_teacher;
      TextView llAddTeacher = (TextView) rootView.findViewById(id);
      if (llAddTeacher == null) {
        break missingId;
      }

      id = R.id.rv_teacher_list;
      RecyclerView rvTeacherList = (RecyclerView) rootView.findViewById(id);
      if (rvTeacherList == null) {
        break missingId;
      }

      return new ActivityClassTeacherBinding((LinearLayout) rootView, binding_layoutTitle,
          llAddTeacher, rvTeacherList);
    }
    // The message carries the full resource name, for example one ending in id/rv_teacher_list if
    // the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
