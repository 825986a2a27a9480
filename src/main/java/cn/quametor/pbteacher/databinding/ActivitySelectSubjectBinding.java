/*
 * Gives typed references to the views of the activity_select_subject layout: a save view, the
 * title bar as a nested binding, and a RecyclerView for the subject list. inflate creates the
 * layout and passes its root to bind, and bind also works on a tree inflated elsewhere. The three
 * IDs are checked in order, and the first one missing aborts binding with an exception naming it.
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

@SuppressWarnings("all")
public final class ActivitySelectSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final RecyclerView rvSubjectList;

  private ActivitySelectSubjectBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull RecyclerView rvSubjectList) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layoutTitle = layoutTitle;
    this.rvSubjectList = rvSubjectList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_subject, parent, false);
    // The inflater is always told not to attach, so root is this layout's root; addView then
    // throws NullPointerException if attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSubjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id holding that ID. If btn_save and rv_subject_list are
    // both missing, only btn_save is reported, because it is checked first.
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
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.rv_subject_list;
      RecyclerView rvSubjectList = rootView.findViewById(id);
      if (rvSubjectList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though every lookup
      // succeeded.
      return new ActivitySelectSubjectBinding((LinearLayout) rootView, btnSave, binding_layoutTitle,
          rvSubjectList);
    }
    // Reached only through a break; getResourceName gives the ID's package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
