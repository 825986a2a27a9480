/*
 * Gives typed access to the views of the pop_dynamic_comment layout: the LinearLayout root, the
 * comment EditText and the send LinearLayout. Both inflate overloads end in bind, which can also
 * be called on a view inflated elsewhere. bind looks up each child by id and throws as soon as one
 * is absent, so a binding object always holds non-null views.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

public final class PopDynamicCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPopComment;

  @NonNull
  public final LinearLayout llPopSend;

  private PopDynamicCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText etPopComment,
      @NonNull LinearLayout llPopSend) {
    this.rootView = rootView;
    this.etPopComment = etPopComment;
    this.llPopSend = llPopSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.pop_dynamic_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDynamicCommentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.et_pop_comment;
      EditText etPopComment = rootView.findViewById(id);
      if (etPopComment == null) {
        break missingId;
      }

      id = R.id.ll_pop_send;
      LinearLayout llPopSend = rootView.findViewById(id);
      if (llPopSend == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopDynamicCommentBinding((LinearLayout) rootView, etPopComment, llPopSend);
    }
    // id still holds the last id that was tried, which is the first one not found, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
