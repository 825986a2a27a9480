/*
 * Gives typed, ready-made references to the views of the activity_select_class layout, so callers
 * do not look views up themselves. An instance comes from inflate, which creates the layout and
 * passes its root to bind, or from bind on a view tree that already exists. bind looks up each ID
 * in a fixed order and either builds the object or throws, naming the first ID it could not find.
 * Every reference is set once in the constructor, so a binding stays tied to the one view tree it
 * was built from.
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
public final class ActivitySelectClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llFirstOrganization;

  @NonNull
  public final LinearLayout llSecondOrganization;

  @NonNull
  public final LinearLayout llSelectClass;

  @NonNull
  public final LinearLayout llSelectOrganization;

  /**
   * This field has no ID lookup behind it. bind casts the root view itself, so llSetClass ==
   * getRoot() holds for every instance.
   */
  @NonNull
  public final LinearLayout llSetClass;

  @NonNull
  public final RecyclerView rvSelectClass;

  @NonNull
  public final TextView tvFirstOrganizationName;

  @NonNull
  public final TextView tvSecondOrganizationName;

  /**
   * Private, so instances come only through bind, which has already checked that every argument is
   * non-null.
   */
  private ActivitySelectClassBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llFirstOrganization, @NonNull LinearLayout llSecondOrganization,
      @NonNull LinearLayout llSelectClass, @NonNull LinearLayout llSelectOrganization,
      @NonNull LinearLayout llSetClass, @NonNull RecyclerView rvSelectClass,
      @NonNull TextView tvFirstOrganizationName, @NonNull TextView tvSecondOrganizationName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.layoutTitle = layoutTitle;
    this.llAdd = llAdd;
    this.llFirstOrganization = llFirstOrganization;
    this.llSecondOrganization = llSecondOrganization;
    this.llSelectClass = llSelectClass;
    this.llSelectOrganization = llSelectOrganization;
    this.llSetClass = llSetClass;
    this.rvSelectClass = rvSelectClass;
    this.tvFirstOrganizationName = tvFirstOrganizationName;
    this.tvSecondOrganizationName = tvSecondOrganizationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached, and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so bind
    // receives the layout's own root rather than parent; passing parent still lets the inflater
    // build layout params suited to it. If attachToParent is true and parent is null, addView
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that failed, so
    // the code after the block can name it. Only the first missing view in lookup order is
    // reported; if both ll_add and rv_select_class are absent, the message names ll_add.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Found as a plain View first, so a missing title bar is reported by its own ID before the
      // nested bind runs on it.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_first_organization;
      LinearLayout llFirstOrganization = rootView.findViewById(id);
      if (llFirstOrganization == null) {
        break missingId;
      }

      id = R.id.ll_second_organization;
      LinearLayout llSecondOrganization = rootView.findViewById(id);
      if (llSecondOrganization == null) {
        break missingId;
      }

      id = R.id.ll_select_class;
      LinearLayout llSelectClass = rootView.findViewById(id);
      if (llSelectClass == null) {
        break missingId;
      }

      id = R.id.ll_select_organization;
      LinearLayout llSelectOrganization = rootView.findViewById(id);
      if (llSelectOrganization == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; the constructor call below
      // repeats the same cast for the rootView argument.
      LinearLayout llSetClass = (LinearLayout) rootView;

      id = R.id.rv_select_class;
      RecyclerView rvSelectClass = rootView.findViewById(id);
      if (rvSelectClass == null) {
        break missingId;
      }

      id = R.id.tv_first_organization_name;
      TextView tvFirstOrganizationName = rootView.findViewById(id);
      if (tvFirstOrganizationName == null) {
        break missingId;
      }

      id = R.id.tv_second_organization_name;
      TextView tvSecondOrganizationName = rootView.findViewById(id);
      if (tvSecondOrganizationName == null) {
        break missingId;
      }

      return new ActivitySelectClassBinding((LinearLayout) rootView, btnConfirm,
          binding_layoutTitle, llAdd, llFirstOrganization, llSecondOrganization, llSelectClass,
          llSelectOrganization, llSetClass, rvSelectClass, tvFirstOrganizationName,
          tvSecondOrganizationName);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form, and throws Resources.NotFoundException if those resources do not
    // know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
