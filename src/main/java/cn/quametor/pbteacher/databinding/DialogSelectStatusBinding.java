/*
 * Binds the dialog_select_status layout: a FrameLayout root holding a LinearLayout and four
 * TextViews, among them flCloseDialog, tvStatusOne and tvStatusTwo. A caller inflates or passes a
 * tree to bind, which resolves the five IDs in order and either returns a binding with every field
 * set or throws naming the first ID it could not find.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

public final class DialogSelectStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView, so the view under fl_close_dialog must be a TextView or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView flCloseDialog;

  @NonNull
  public final LinearLayout llDialogLayout;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * tvStatusOne and tvStatusTwo are looked up separately; both must exist, so a layout that drops
   * either fails in bind rather than later.
   */
  @NonNull
  public final TextView tvStatusOne;

  @NonNull
  public final TextView tvStatusTwo;

  private DialogSelectStatusBinding(@NonNull FrameLayout rootView, @NonNull TextView flCloseDialog,
      @NonNull LinearLayout llDialogLayout, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvStatusOne, @NonNull TextView tvStatusTwo) {
    this.rootView = rootView;
    this.flCloseDialog = flCloseDialog;
    this.llDialogLayout = llDialogLayout;
    this.tvDialogTitle = tvDialogTitle;
    this.tvStatusOne = tvStatusOne;
    this.tvStatusTwo = tvStatusTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always sees the new root itself; when attachToParent is
    // true the root is added to parent first.
    View root = inflater.inflate(R.layout.dialog_select_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectStatusBinding bind(@NonNull View rootView) {
    int id;
    // Checks run fl_close_dialog, ll_dialog_layout, tv_dialog_title, tv_status_one, tv_status_two;
    // e.g. if only tv_status_two is missing, four lookups pass and the fifth breaks out.
    missingId: {
      id = R.id.fl_close_dialog;
      TextView flCloseDialog = (TextView) rootView.findViewById(id);
      if (flCloseDialog == null) {
        break missingId;
      }

      id = R.id.ll_dialog_layout;
      LinearLayout llDialogLayout = (LinearLayout) rootView.findViewById(id);
      if (llDialogLayout == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_status_one;
      TextView tvStatusOne = (TextView) rootView.findViewById(id);
      if (tvStatusOne == null) {
        break missingId;
      }

      id = R.id.tv_status_two;
      TextView tvStatusTwo = (TextView) rootView.findViewById(id);
      if (tvStatusTwo == null) {
        break missingId;
      }

      return new DialogSelectStatusBinding((FrameLayout) rootView, flCloseDialog, llDialogLayout,
          tvDialogTitle, tvStatusOne, tvStatusTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
