/*
 * Gives typed access to the views of the activity_create_exam layout: the preview button, the exam
 * name field, the title bar, the subjects container and list, and two text views. inflate hands
 * the inflated root to bind, which looks up all seven in a fixed order, starting with btn_preview
 * and et_exam_name before the title bar. The first ID not found ends the search and is named in a
 * thrown NullPointerException, so a returned binding holds no null field.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

public final class ActivityCreateExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as TextView, so bind casts the view under btn_preview to TextView; a view
   * there that is not a TextView throws ClassCastException.
   */
  @NonNull
  public final TextView btnPreview;

  @NonNull
  public final EditText etExamName;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llExamSubjects;

  @NonNull
  public final RecyclerView rvExamSubjects;

  @NonNull
  public final TextView tvExamSubjects;

  @NonNull
  public final TextView tvExamTime;

  private ActivityCreateExamBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPreview,
      @NonNull EditText etExamName, @NonNull LayoutCommonTitleBarBinding layoutTitle,
      @NonNull LinearLayout llExamSubjects, @NonNull RecyclerView rvExamSubjects,
      @NonNull TextView tvExamSubjects, @NonNull TextView tvExamTime) {
    this.rootView = rootView;
    this.btnPreview = btnPreview;
    this.etExamName = etExamName;
    this.layoutTitle = layoutTitle;
    this.llExamSubjects = llExamSubjects;
    this.rvExamSubjects = rvExamSubjects;
    this.tvExamSubjects = tvExamSubjects;
    this.tvExamTime = tvExamTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. The add below runs only on a true flag and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateExamBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported. If both et_exam_name and tv_exam_time are absent,
    // bind stops at et_exam_name because it is searched earlier.
    missingId: {
      id = R.id.btn_preview;
      TextView btnPreview = (TextView) rootView.findViewById(id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.et_exam_name;
      EditText etExamName = (EditText) rootView.findViewById(id);
      if (etExamName == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title view is wrapped in its own binding rather than stored as a plain View.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_exam_subjects;
      LinearLayout llExamSubjects = (LinearLayout) rootView.findViewById(id);
      if (llExamSubjects == null) {
        break missingId;
      }

      id = R.id.rv_exam_subjects;
      RecyclerView rvExamSubjects = (RecyclerView) rootView.findViewById(id);
      if (rvExamSubjects == null) {
        break missingId;
      }

      id = R.id.tv_exam_subjects;
      TextView tvExamSubjects = (TextView) rootView.findViewById(id);
      if (tvExamSubjects == null) {
        break missingId;
      }

      id = R.id.tv_exam_time;
      TextView tvExamTime = (TextView) rootView.findViewById(id);
      if (tvExamTime == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCreateExamBinding((LinearLayout) rootView, btnPreview, etExamName,
          binding_layoutTitle, llExamSubjects, rvExamSubjects, tvExamSubjects, tvExamTime);
    }
    // getResourceName turns the stored int ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
