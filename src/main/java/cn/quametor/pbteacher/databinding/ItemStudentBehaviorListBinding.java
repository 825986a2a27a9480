/*
 * Binds the item_student_behavior_list layout: a LinearLayout root with a circular avatar, a phone
 * row, a rating bar and a name label. inflate creates the view unattached, optionally adds it to a
 * parent, and calls bind. bind looks up four children by id. llParentLayout is not looked up,
 * because it is the root itself. A returned binding always has every field non-null, and the first
 * absent child makes bind throw.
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

import com.hedgehog.ratingbar.RatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStudentBehaviorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The avatar uses the CircleImageView library type, so the layout must declare that exact class
   * or the lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llParentLayout;

  @NonNull
  public final LinearLayout llPhone;

  /**
   * The rating bar comes from the com.hedgehog.ratingbar library, not from the Android widget of
   * the same name.
   */
  @NonNull
  public final RatingBar ratingBarHomePage;

  @NonNull
  public final TextView tvName;

  private ItemStudentBehaviorListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserAvatar, @NonNull LinearLayout llParentLayout,
      @NonNull LinearLayout llPhone, @NonNull RatingBar ratingBarHomePage,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.llParentLayout = llParentLayout;
    this.llPhone = llPhone;
    this.ratingBarHomePage = ratingBarHomePage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentBehaviorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentBehaviorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The optional attach below adds the inflated root to parent only
    // when asked.
    View root = inflater.inflate(R.layout.item_student_behavior_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentBehaviorListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The lookup order is iv_user_avatar, ll_phone, rating_bar_home_page, tv_name. A break carries
    // whichever of these was searched last to the throw.
    missingId: {
      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // llParentLayout is the root cast to LinearLayout, so it and getRoot return the same object.
      // Because no id is searched for it, it is never named in the missing-view message.
      LinearLayout llParentLayout = (LinearLayout) rootView;

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.rating_bar_home_page;
      RatingBar ratingBarHomePage = rootView.findViewById(id);
      if (ratingBarHomePage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, and this second cast yields the
      // same object as llParentLayout.
      return new ItemStudentBehaviorListBinding((LinearLayout) rootView, ivUserAvatar,
          llParentLayout, llPhone, ratingBarHomePage, tvName);
    }
    // This runs only when a lookup returned null. The id's resource name makes the failure point
    // at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
