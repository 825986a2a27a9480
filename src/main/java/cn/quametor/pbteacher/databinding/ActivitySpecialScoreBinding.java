/*
 * Gives typed access to the activity_special_score layout, whose root must be a LinearLayout.
 * inflate builds the tree and passes its root to bind. bind looks up four required entries in
 * order and throws on the first missing one. The title bar include is wrapped in its own
 * LayoutCommonTitleBarBinding, so its children are reached through layoutTitle.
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

public final class ActivitySpecialScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  /**
   * A nested binding built in bind from the root of the layout_title include, not a plain view.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView rvSpecialExamEdit;

  private ActivitySpecialScoreBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llAdd,
      @NonNull RecyclerView rvSpecialExamEdit) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layoutTitle = layoutTitle;
    this.llAdd = llAdd;
    this.rvSpecialExamEdit = rvSpecialExamEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout's root. If attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_special_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break exits with id set to the missing ID. Example: if btn_save is present but
    // layout_title is absent, the message names layout_title, and ll_add and rv_special_exam_edit
    // are never looked up.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Reached only when layoutTitle is non-null. Anything the nested bind throws propagates out
      // unchanged.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.rv_special_exam_edit;
      RecyclerView rvSpecialExamEdit = rootView.findViewById(id);
      if (rvSpecialExamEdit == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless bind was given a LinearLayout root.
      return new ActivitySpecialScoreBinding((LinearLayout) rootView, btnSave, binding_layoutTitle,
          llAdd, rvSpecialExamEdit);
    }
    // getResourceName converts the failing numeric ID into its resource name, so the exception
    // reports which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
