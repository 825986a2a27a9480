/*
 * Lets the leave-note screen reach its title bar, two tab headers and the note list as typed
 * fields. bind checks eight ids in turn, wrapping the title bar in LayoutCommonTitleBarBinding,
 * and builds the instance only when all are present. Otherwise the value left in id names the
 * absent view in the thrown exception. inflate only creates the tree and defers to bind, so both
 * paths apply the same checks. Each tab is exposed as three fields: its container, its label and
 * its underline.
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

/**
 * Binding for activity_leave_note: the title bar, two tabs (each a title and an underline) and
 * the list of leave notes.
 */
public final class ActivityLeaveNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llSpecialClassTitle;

  @NonNull
  public final LinearLayout llSpecialExpertTitle;

  @NonNull
  public final RecyclerView rvLeaveNote;

  @NonNull
  public final TextView tvSpecialClass;

  @NonNull
  public final TextView tvSpecialClassLine;

  @NonNull
  public final TextView tvSpecialExpert;

  @NonNull
  public final TextView tvSpecialExpertLine;

  /**
   * Called only from bind, once every view below has been found.
   */
  private ActivityLeaveNoteBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llSpecialClassTitle,
      @NonNull LinearLayout llSpecialExpertTitle, @NonNull RecyclerView rvLeaveNote,
      @NonNull TextView tvSpecialClass, @NonNull TextView tvSpecialClassLine,
      @NonNull TextView tvSpecialExpert, @NonNull TextView tvSpecialExpertLine) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llSpecialClassTitle = llSpecialClassTitle;
    this.llSpecialExpertTitle = llSpecialExpertTitle;
    this.rvLeaveNote = rvLeaveNote;
    this.tvSpecialClass = tvSpecialClass;
    this.tvSpecialClassLine = tvSpecialClassLine;
    this.tvSpecialExpert = tvSpecialExpert;
    this.tvSpecialExpertLine = tvSpecialExpertLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root (not the parent) is what bind receives.
    View root = inflater.inflate(R.layout.activity_leave_note, parent, false);
    // Needs a non-null parent when true, because addView is called on parent with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveNoteBinding bind(@NonNull View rootView) {
    // Set to the id of each view just before it is looked up, so the error names the first one
    // that is missing.
    int id;
    missingId: {
      // The title bar is checked first, so its absence is reported before any tab or list view is
      // looked up.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_special_class_title;
      LinearLayout llSpecialClassTitle = rootView.findViewById(id);
      if (llSpecialClassTitle == null) {
        break missingId;
      }

      id = R.id.ll_special_expert_title;
      LinearLayout llSpecialExpertTitle = rootView.findViewById(id);
      if (llSpecialExpertTitle == null) {
        break missingId;
      }

      id = R.id.rv_leave_note;
      // Assigned to RecyclerView, so a view under rv_leave_note of another class fails with
      // ClassCastException at this line rather than reaching the missing-view message.
      RecyclerView rvLeaveNote = rootView.findViewById(id);
      if (rvLeaveNote == null) {
        break missingId;
      }

      id = R.id.tv_special_class;
      TextView tvSpecialClass = rootView.findViewById(id);
      if (tvSpecialClass == null) {
        break missingId;
      }

      id = R.id.tv_special_class_line;
      TextView tvSpecialClassLine = rootView.findViewById(id);
      if (tvSpecialClassLine == null) {
        break missingId;
      }

      id = R.id.tv_special_expert;
      TextView tvSpecialExpert = rootView.findViewById(id);
      if (tvSpecialExpert == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means all eight views were found; a layout
      // lacking only tv_special_expert_line fails here, with the message naming that id.
      id = R.id.tv_special_expert_line;
      TextView tvSpecialExpertLine = rootView.findViewById(id);
      if (tvSpecialExpertLine == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new ActivityLeaveNoteBinding((LinearLayout) rootView, binding_layoutTitle,
          llSpecialClassTitle, llSpecialExpertTitle, rvLeaveNote, tvSpecialClass, tvSpecialClassLine,
          tvSpecialExpert, tvSpecialExpertLine);
    }
    // Turns the int id into its resource name, such as one ending in id/tv_special_expert_line,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
