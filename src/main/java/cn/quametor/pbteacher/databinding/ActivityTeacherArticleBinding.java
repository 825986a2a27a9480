/*
 * Gives typed access to the activity_teacher_article layout: a LinearLayout root holding a title
 * bar, a LinearLayout, a RecyclerView, two TextViews and a WebView. The inflate overloads create
 * the tree and hand its root to bind. bind looks up the six ids in turn and wraps the title view
 * with LayoutCommonTitleBarBinding.bind. It builds the binding only when all are found, and
 * otherwise throws with the name of the first missing one.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

public final class ActivityTeacherArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llArticleDetail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final WebView webArticle;

  private ActivityTeacherArticleBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llArticleDetail,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNoticeTime,
      @NonNull TextView tvNoticeTitle, @NonNull WebView webArticle) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llArticleDetail = llArticleDetail;
    this.recyclerView = recyclerView;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
    this.webArticle = webArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no container to apply to and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at inflation. Attachment is the separate step
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_teacher_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherArticleBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // With ll_article_detail present but both tv_notice_title and web_article absent, the checks
    // stop at tv_notice_title. That is the id named, and the WebView is never searched for.
    missingId: {
      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        id = R.id.layout_title;
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      LinearLayout llArticleDetail = rootView.findViewById(R.id.ll_article_detail);
      if (llArticleDetail == null) {
        id = R.id.ll_article_detail;
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      TextView tvNoticeTime = rootView.findViewById(R.id.tv_notice_time);
      if (tvNoticeTime == null) {
        id = R.id.tv_notice_time;
        break missingId;
      }

      TextView tvNoticeTitle = rootView.findViewById(R.id.tv_notice_title);
      if (tvNoticeTitle == null) {
        id = R.id.tv_notice_title;
        break missingId;
      }

      WebView webArticle = rootView.findViewById(R.id.web_article);
      if (webArticle == null) {
        id = R.id.web_article;
        break missingId;
      }

      // The cast requires the layout's outer element to be a LinearLayout; otherwise it throws
      // ClassCastException after all six views were found.
      return new ActivityTeacherArticleBinding((LinearLayout) rootView, binding_layoutTitle,
          llArticleDetail, recyclerView, tvNoticeTime, tvNoticeTitle, webArticle);
    }
    // Reached only by a break; getResourceName turns the stored id into its full package:type/name
    // form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
