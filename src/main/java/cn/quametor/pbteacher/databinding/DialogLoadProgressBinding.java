/*
 * Wraps the dialog_load_progress layout, exposing its MyCircleProgress child; inflate inflates the
 * layout and passes the root to bind, which finds that child by circle_progress and throws naming
 * the id if it is absent.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.widget.MyCircleProgress;

public final class DialogLoadProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's MyCircleProgress, so the view under circle_progress must be that class or a
   * subclass or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyCircleProgress circleProgress;

  private DialogLoadProgressBinding(@NonNull LinearLayout rootView,
      @NonNull MyCircleProgress circleProgress) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only shapes layout params, and attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_load_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.circle_progress;
      MyCircleProgress circleProgress = rootView.findViewById(id);
      if (circleProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogLoadProgressBinding((LinearLayout) rootView, circleProgress);
    }
    // Reached only when circle_progress is absent, so the message always ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
