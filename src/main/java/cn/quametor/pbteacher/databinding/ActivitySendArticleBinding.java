/*
 * Gives typed references to the views of the activity_send_article layout: a preview view, four
 * EditText fields for the article's author, info, title and URL, and the title bar as a nested
 * binding. inflate creates the layout and passes its root to bind; bind also accepts a tree
 * inflated elsewhere. bind resolves the six IDs in a fixed order and builds the binding only if
 * all are present. Otherwise it throws, naming the first missing ID.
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

@SuppressWarnings("all")
public final class ActivitySendArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPreview;

  @NonNull
  public final EditText etArticleAuthor;

  @NonNull
  public final EditText etArticleInfo;

  @NonNull
  public final EditText etArticleTitle;

  @NonNull
  public final EditText etArticleUrl;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  private ActivitySendArticleBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPreview,
      @NonNull EditText etArticleAuthor, @NonNull EditText etArticleInfo,
      @NonNull EditText etArticleTitle, @NonNull EditText etArticleUrl,
      @NonNull LayoutCommonTitleBarBinding layoutTitle) {
    this.rootView = rootView;
    this.btnPreview = btnPreview;
    this.etArticleAuthor = etArticleAuthor;
    this.etArticleInfo = etArticleInfo;
    this.etArticleTitle = etArticleTitle;
    this.etArticleUrl = etArticleUrl;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives this layout's root. When attachToParent is
    // true, addView does the attaching afterwards and throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.activity_send_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that ID. Only the first
    // missing view in lookup order is named; if both et_article_url and layout_title are absent,
    // et_article_url is reported.
    missingId: {
      id = R.id.btn_preview;
      TextView btnPreview = rootView.findViewById(id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.et_article_author;
      EditText etArticleAuthor = rootView.findViewById(id);
      if (etArticleAuthor == null) {
        break missingId;
      }

      id = R.id.et_article_info;
      EditText etArticleInfo = rootView.findViewById(id);
      if (etArticleInfo == null) {
        break missingId;
      }

      id = R.id.et_article_title;
      EditText etArticleTitle = rootView.findViewById(id);
      if (etArticleTitle == null) {
        break missingId;
      }

      id = R.id.et_article_url;
      EditText etArticleUrl = rootView.findViewById(id);
      if (etArticleUrl == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Looked up last and as a plain View, so a missing title bar is reported as layout_title
      // before the nested bind runs on it.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivitySendArticleBinding((LinearLayout) rootView, btnPreview, etArticleAuthor,
          etArticleInfo, etArticleTitle, etArticleUrl, binding_layoutTitle);
    }
    // getResourceName renders the failing numeric ID as package:type/name, and throws
    // Resources.NotFoundException if those resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
