/*
 * Exposes the views of the activity_add_student layout as typed fields: three buttons, ten text
 * inputs, an avatar image, three containers, a caption and the shared title bar. The title bar is
 * wrapped as a nested binding. The inflate overloads create the tree and hand its root to bind.
 * bind resolves all nineteen child ids one by one and throws a NullPointerException for the first
 * one not found. getRoot returns the top LinearLayout.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAddStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnNext;

  /**
   * Bound to et_id_code, a different id from et_student_id_code, which backs etStudentIdCode.
   */
  @NonNull
  public final EditText etIdCode;

  @NonNull
  public final EditText etStudentAunt;

  @NonNull
  public final EditText etStudentFather;

  @NonNull
  public final EditText etStudentGrandma;

  @NonNull
  public final EditText etStudentGrandpa;

  @NonNull
  public final EditText etStudentIdCode;

  @NonNull
  public final EditText etStudentMather;

  @NonNull
  public final EditText etStudentName;

  @NonNull
  public final EditText etStudentOther;

  @NonNull
  public final EditText etStudentUncle;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llChangeIcon;

  @NonNull
  public final LinearLayout llInputIdCode;

  @NonNull
  public final LinearLayout llInputStudentMsg;

  @NonNull
  public final TextView tvChangeAvatarDesc;

  /**
   * Takes the root plus nineteen children in the same order bind finds them. Ten of them are
   * EditText, so swapping two of those arguments would still compile but would wire fields to the
   * wrong inputs. Keep the call in bind matched to this list.
   */
  private ActivityAddStudentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull TextView btnDelete, @NonNull TextView btnNext, @NonNull EditText etIdCode,
      @NonNull EditText etStudentAunt, @NonNull EditText etStudentFather,
      @NonNull EditText etStudentGrandma, @NonNull EditText etStudentGrandpa,
      @NonNull EditText etStudentIdCode, @NonNull EditText etStudentMather,
      @NonNull EditText etStudentName, @NonNull EditText etStudentOther,
      @NonNull EditText etStudentUncle, @NonNull CircleImageView ivUserAvatar,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llChangeIcon,
      @NonNull LinearLayout llInputIdCode, @NonNull LinearLayout llInputStudentMsg,
      @NonNull TextView tvChangeAvatarDesc) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.btnNext = btnNext;
    this.etIdCode = etIdCode;
    this.etStudentAunt = etStudentAunt;
    this.etStudentFather = etStudentFather;
    this.etStudentGrandma = etStudentGrandma;
    this.etStudentGrandpa = etStudentGrandpa;
    this.etStudentIdCode = etStudentIdCode;
    this.etStudentMather = etStudentMather;
    this.etStudentName = etStudentName;
    this.etStudentOther = etStudentOther;
    this.etStudentUncle = etStudentUncle;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutTitle = layoutTitle;
    this.llChangeIcon = llChangeIcon;
    this.llInputIdCode = llInputIdCode;
    this.llInputStudentMsg = llInputStudentMsg;
    this.tvChangeAvatarDesc = tvChangeAvatarDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the XML root that need a parent to be resolved are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind runs on the fresh root whether or not it was attached, so both paths face the same
    // checks.
    View root = inflater.inflate(R.layout.activity_add_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in field order, btn_add first and tv_change_avatar_desc last. If both
   * et_student_name and tv_change_avatar_desc are absent, the message names only et_student_name.
   * Fixing one id can therefore reveal the next.
   */
  @NonNull
  public static ActivityAddStudentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView btnAdd = rootView.findViewById(R.id.btn_add);
      if (btnAdd == null) {
        id = R.id.btn_add;
        break missingId;
      }

      TextView btnDelete = rootView.findViewById(R.id.btn_delete);
      if (btnDelete == null) {
        id = R.id.btn_delete;
        break missingId;
      }

      TextView btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        id = R.id.btn_next;
        break missingId;
      }

      // findViewById searches the root and its whole subtree and returns the first match. Each id
      // must be unique in the layout, including inside the title-bar include, for every field to
      // reach its intended view.
      EditText etIdCode = rootView.findViewById(R.id.et_id_code);
      if (etIdCode == null) {
        id = R.id.et_id_code;
        break missingId;
      }

      EditText etStudentAunt = rootView.findViewById(R.id.et_student_aunt);
      if (etStudentAunt == null) {
        id = R.id.et_student_aunt;
        break missingId;
      }

      EditText etStudentFather = rootView.findViewById(R.id.et_student_father);
      if (etStudentFather == null) {
        id = R.id.et_student_father;
        break missingId;
      }

      EditText etStudentGrandma = rootView.findViewById(R.id.et_student_grandma);
      if (etStudentGrandma == null) {
        id = R.id.et_student_grandma;
        break missingId;
      }

      EditText etStudentGrandpa = rootView.findViewById(R.id.et_student_grandpa);
      if (etStudentGrandpa == null) {
        id = R.id.et_student_grandpa;
        break missingId;
      }

      EditText etStudentIdCode = rootView.findViewById(R.id.et_student_id_code);
      if (etStudentIdCode == null) {
        id = R.id.et_student_id_code;
        break missingId;
      }

      EditText etStudentMather = rootView.findViewById(R.id.et_student_mather);
      if (etStudentMather == null) {
        id = R.id.et_student_mather;
        break missingId;
      }

      EditText etStudentName = rootView.findViewById(R.id.et_student_name);
      if (etStudentName == null) {
        id = R.id.et_student_name;
        break missingId;
      }

      EditText etStudentOther = rootView.findViewById(R.id.et_student_other);
      if (etStudentOther == null) {
        id = R.id.et_student_other;
        break missingId;
      }

      EditText etStudentUncle = rootView.findViewById(R.id.et_student_uncle);
      if (etStudentUncle == null) {
        id = R.id.et_student_uncle;
        break missingId;
      }

      // The result is cast to CircleImageView at assignment. A different view class under
      // iv_user_avatar fails with ClassCastException before the null check.
      CircleImageView ivUserAvatar = rootView.findViewById(R.id.iv_user_avatar);
      if (ivUserAvatar == null) {
        id = R.id.iv_user_avatar;
        break missingId;
      }

      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        id = R.id.layout_title;
        break missingId;
      }
      // layout_title has just been checked for null, so LayoutCommonTitleBarBinding.bind always
      // receives a found view.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      LinearLayout llChangeIcon = rootView.findViewById(R.id.ll_change_icon);
      if (llChangeIcon == null) {
        id = R.id.ll_change_icon;
        break missingId;
      }

      LinearLayout llInputIdCode = rootView.findViewById(R.id.ll_input_id_code);
      if (llInputIdCode == null) {
        id = R.id.ll_input_id_code;
        break missingId;
      }

      LinearLayout llInputStudentMsg = rootView.findViewById(R.id.ll_input_student_msg);
      if (llInputStudentMsg == null) {
        id = R.id.ll_input_student_msg;
        break missingId;
      }

      TextView tvChangeAvatarDesc = rootView.findViewById(R.id.tv_change_avatar_desc);
      if (tvChangeAvatarDesc == null) {
        id = R.id.tv_change_avatar_desc;
        break missingId;
      }

      // The root is cast to LinearLayout, so a top view of any other type throws
      // ClassCastException after all lookups succeed.
      return new ActivityAddStudentBinding((LinearLayout) rootView, btnAdd, btnDelete, btnNext,
          etIdCode, etStudentAunt, etStudentFather, etStudentGrandma, etStudentGrandpa, etStudentIdCode,
          etStudentMather, etStudentName, etStudentOther, etStudentUncle, ivUserAvatar,
          binding_layoutTitle, llChangeIcon, llInputIdCode, llInputStudentMsg, tvChangeAvatarDesc);
    }
    // Reached only through a break, so id holds the first absent view's id, and getResourceName
    // turns it into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
