/*
 * Gives typed references to the views of the activity_select_school layout: a confirm view, the
 * title bar as a nested binding, two containers and a name text view. inflate creates the layout
 * and passes its root to bind; bind can also wrap a tree that already exists. Lookups run in a
 * fixed order, and the first missing ID aborts binding with an exception naming it.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

@SuppressWarnings("all")
public final class ActivitySelectSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llSchool;

  /**
   * Not looked up by ID: bind assigns the root view itself, so llSelectSchool == getRoot() for
   * every instance.
   */
  @NonNull
  public final LinearLayout llSelectSchool;

  @NonNull
  public final TextView tvSchoolName;

  private ActivitySelectSchoolBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llSchool,
      @NonNull LinearLayout llSelectSchool, @NonNull TextView tvSchoolName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.layoutTitle = layoutTitle;
    this.llSchool = llSchool;
    this.llSelectSchool = llSelectSchool;
    this.tvSchoolName = tvSchoolName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_school, parent, false);
    // The inflater never attaches, so root is the layout's own root; a true attachToParent with a
    // null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSchoolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id holding the failing ID, so the error names the first
    // missing view in lookup order.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_school;
      LinearLayout llSchool = rootView.findViewById(id);
      if (llSchool == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; the constructor call repeats
      // the cast for rootView.
      LinearLayout llSelectSchool = (LinearLayout) rootView;

      id = R.id.tv_school_name;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      return new ActivitySelectSchoolBinding((LinearLayout) rootView, btnConfirm,
          binding_layoutTitle, llSchool, llSelectSchool, tvSchoolName);
    }
    // getResourceName turns the failing numeric ID into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
