/*
 * Gives typed access to the item_set_class layout: a LinearLayout root holding the class and grade
 * rows, a delete container, the two-button header RadioGroup and the two text labels. The inflate
 * methods inflate that layout without attaching it, optionally add it to the parent, and hand it
 * to bind. bind resolves eight ids in a fixed order and stops at the first one it cannot find. All
 * fields are final and set once in the private constructor, so a binding always refers to the
 * views found when bind ran.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

/**
 * Instances can only be made through bind, directly or through inflate, because the constructor is
 * private.
 */
public final class ItemSetClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClassName;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llGradeName;

  @NonNull
  public final RadioButton rbIsHeader;

  @NonNull
  public final RadioButton rbIsUnheader;

  /**
   * rgIsHeader, rbIsHeader and rbIsUnheader are all looked up from the root by their own ids, so
   * bind does not check that the two buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rgIsHeader;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvGradeName;

  private ItemSetClassBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClassName,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llGradeName,
      @NonNull RadioButton rbIsHeader, @NonNull RadioButton rbIsUnheader,
      @NonNull RadioGroup rgIsHeader, @NonNull TextView tvClassName, @NonNull TextView tvGradeName) {
    this.rootView = rootView;
    this.llClassName = llClassName;
    this.llDelete = llDelete;
    this.llGradeName = llGradeName;
    this.rbIsHeader = rbIsHeader;
    this.rbIsUnheader = rbIsUnheader;
    this.rgIsHeader = rgIsHeader;
    this.tvClassName = tvClassName;
    this.tvGradeName = tvGradeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is never forwarded here, a non-null parent only supplies layout
    // params. The view is joined to it only in the branch below.
    View root = inflater.inflate(R.layout.item_set_class, parent, false);
    // With attachToParent true and a null parent, this call fails before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetClassBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The lookups run from ll_class_name through tv_grade_name. If, for example, ll_class_name
    // exists but ll_delete does not, the block is left while id still holds R.id.ll_delete, and
    // that is the name the exception reports. Only the first missing view is ever named.
    missingId: {
      id = R.id.ll_class_name;
      LinearLayout llClassName = rootView.findViewById(id);
      if (llClassName == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_grade_name;
      LinearLayout llGradeName = rootView.findViewById(id);
      if (llGradeName == null) {
        break missingId;
      }

      id = R.id.rb_is_header;
      RadioButton rbIsHeader = rootView.findViewById(id);
      if (rbIsHeader == null) {
        break missingId;
      }

      id = R.id.rb_is_unheader;
      RadioButton rbIsUnheader = rootView.findViewById(id);
      if (rbIsUnheader == null) {
        break missingId;
      }

      id = R.id.rg_is_header;
      RadioGroup rgIsHeader = rootView.findViewById(id);
      if (rgIsHeader == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_grade_name;
      TextView tvGradeName = rootView.findViewById(id);
      if (tvGradeName == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of any type other than LinearLayout throws
      // ClassCastException even when all eight children were found.
      return new ItemSetClassBinding((LinearLayout) rootView, llClassName, llDelete, llGradeName,
          rbIsHeader, rbIsUnheader, rgIsHeader, tvClassName, tvGradeName);
    }
    // This runs only after a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
