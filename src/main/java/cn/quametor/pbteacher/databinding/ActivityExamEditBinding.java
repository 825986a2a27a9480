/*
 * Gives typed access to the save button, title bar and edit list of the activity_exam_edit layout.
 * Both inflate overloads pass the root to bind, which finds btn_save, layout_title and
 * rv_exam_edit in that order. bind throws naming the first one absent; otherwise it stores all
 * three, along with the root, in final fields.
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

public final class ActivityExamEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final RecyclerView rvExamEdit;

  private ActivityExamEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull RecyclerView rvExamEdit) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layoutTitle = layoutTitle;
    this.rvExamEdit = rvExamEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching follows when the flag is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_exam_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamEditBinding bind(@NonNull View rootView) {
    int id;
    // btn_save is searched before the title bar, so a layout missing both is reported as missing
    // btn_save.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = (TextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.rv_exam_edit;
      RecyclerView rvExamEdit = (RecyclerView) rootView.findViewById(id);
      if (rvExamEdit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityExamEditBinding((LinearLayout) rootView, btnSave, binding_layoutTitle,
          rvExamEdit);
    }
    // id still holds the ID whose lookup broke the block, for example rv_exam_edit, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
