/*
 * Wraps the activity_teacher_comment layout, holding typed references to its save button, content
 * text field, shared title bar and the ll_ssxy row so callers need no repeated lookups. A caller
 * either calls inflate, which inflates the layout and hands the new root to bind, or calls bind
 * directly on a view tree it already has. bind resolves every required child up front and throws
 * at the first one missing, so a returned binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

public final class ActivityTeacherCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etContentInfo;

  /**
   * Nested binding for the included title bar, built from the view with id layout_title rather
   * than stored as a raw View.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llSsxy;

  private ActivityTeacherCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull EditText etContentInfo, @NonNull LayoutCommonTitleBarBinding layoutTitle,
      @NonNull LinearLayout llSsxy) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etContentInfo = etContentInfo;
    this.layoutTitle = layoutTitle;
    this.llSsxy = llSsxy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply only layout params; attaching is done
    // by hand below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_teacher_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_content_info;
      EditText etContentInfo = rootView.findViewById(id);
      if (etContentInfo == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_ssxy;
      LinearLayout llSsxy = rootView.findViewById(id);
      if (llSsxy == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTeacherCommentBinding((LinearLayout) rootView, btnSave, etContentInfo,
          binding_layoutTitle, llSsxy);
    }
    // id still holds the lookup that failed: a layout missing et_content_info passes the btn_save
    // check, so the message ends with the full resource name of et_content_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
