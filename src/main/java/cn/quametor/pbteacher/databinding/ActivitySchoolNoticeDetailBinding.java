/*
 * Binds the school-notice-detail layout, which has a LinearLayout root. It exposes the included
 * title bar as a nested binding, plus an inner container, a RecyclerView, two text views and a
 * WebView. The inflate overloads inflate the layout and pass the root to bind. Bind looks up each
 * child in a fixed order and throws with the first missing id's name if any lookup fails. One
 * field, llSchoolNoticeDetail, is not a lookup but the root itself.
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

public final class ActivitySchoolNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llNoticeDetail;

  /**
   * Same object as the root: bind assigns it by casting rootView rather than searching by id.
   */
  @NonNull
  public final LinearLayout llSchoolNoticeDetail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvNoticeTitle;

  /**
   * The WebView is found like any other child; this binding does not configure it.
   */
  @NonNull
  public final WebView webNotice;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivitySchoolNoticeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llNoticeDetail,
      @NonNull LinearLayout llSchoolNoticeDetail, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvNoticeTime, @NonNull TextView tvNoticeTitle,
      @NonNull WebView webNotice) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llNoticeDetail = llNoticeDetail;
    this.llSchoolNoticeDetail = llSchoolNoticeDetail;
    this.recyclerView = recyclerView;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
    this.webNotice = webNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes the layout params; attaching is
    // handled below.
    View root = inflater.inflate(R.layout.activity_school_notice_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolNoticeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_notice_detail;
      LinearLayout llNoticeDetail = rootView.findViewById(id);
      if (llNoticeDetail == null) {
        break missingId;
      }

      // The cast runs before the later lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, before recyclerView and the text views are checked.
      LinearLayout llSchoolNoticeDetail = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_notice_time;
      TextView tvNoticeTime = rootView.findViewById(id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.web_notice;
      WebView webNotice = rootView.findViewById(id);
      if (webNotice == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so the root field and
      // llSchoolNoticeDetail refer to one view.
      return new ActivitySchoolNoticeDetailBinding((LinearLayout) rootView, binding_layoutTitle,
          llNoticeDetail, llSchoolNoticeDetail, recyclerView, tvNoticeTime, tvNoticeTitle,
          webNotice);
    }
    // getResourceName converts the id of the first missing view into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
