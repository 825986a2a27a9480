/*
 * Exposes the item_teacher_article layout's views: a LinearLayout root with two containers and
 * five text labels. The inflate methods inflate the layout unattached, optionally add it to the
 * parent, and delegate to bind. bind searches seven ids in declaration order and throws with the
 * name of the first id it cannot find. A returned binding therefore always has all seven fields
 * set.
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

/**
 * With a final class and a private constructor, instances come only from bind, directly or through
 * inflate.
 */
public final class ItemTeacherArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llExpectRes;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvArticleDes;

  @NonNull
  public final TextView tvArticleName;

  @NonNull
  public final TextView tvAuthor;

  /**
   * tvLine is looked up as a TextView like the other labels. The binding does not check its
   * content or its role in the layout.
   */
  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTeacherName;

  private ItemTeacherArticleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llExpectRes, @NonNull LinearLayout llMore, @NonNull TextView tvArticleDes,
      @NonNull TextView tvArticleName, @NonNull TextView tvAuthor, @NonNull TextView tvLine,
      @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.llExpectRes = llExpectRes;
    this.llMore = llMore;
    this.tvArticleDes = tvArticleDes;
    this.tvArticleName = tvArticleName;
    this.tvAuthor = tvAuthor;
    this.tvLine = tvLine;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is never left to the inflater, a non-null parent only supplies layout
    // params until addView runs below.
    View root = inflater.inflate(R.layout.item_teacher_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherArticleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The seven lookups run from ll_expect_res to tv_teacher_name. If, for example, tv_author is
    // missing, the block ends with id at R.id.tv_author, and the views after it are never
    // searched.
    missingId: {
      id = R.id.ll_expect_res;
      LinearLayout llExpectRes = rootView.findViewById(id);
      if (llExpectRes == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tv_article_des;
      TextView tvArticleDes = rootView.findViewById(id);
      if (tvArticleDes == null) {
        break missingId;
      }

      id = R.id.tv_article_name;
      TextView tvArticleName = rootView.findViewById(id);
      if (tvArticleName == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // All seven children were found. The root is cast to LinearLayout and throws
      // ClassCastException if it is any other type.
      return new ItemTeacherArticleBinding((LinearLayout) rootView, llExpectRes, llMore,
          tvArticleDes, tvArticleName, tvAuthor, tvLine, tvTeacherName);
    }
    // This runs only after a break, and turns the failing id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
