/*
 * Binds the three required views of activity_my_article to a LinearLayout root: the title bar
 * wrapped in LayoutCommonTitleBarBinding, the ll_send_dynamic row and the rv_my_acticle list.
 * inflate creates the tree and bind checks the ids in that order, either throwing with the first
 * absent id's name or building the instance.
 */
package cn.quametor.pbteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quametor.pbteacher.R;

/**
 * Binding for activity_my_article: the title bar, the article list and the button that opens the
 * article editor.
 */
public final class ActivityMyArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llSendDynamic;

  @NonNull
  public final RecyclerView rvMyActicle;

  private ActivityMyArticleBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llSendDynamic,
      @NonNull RecyclerView rvMyActicle) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llSendDynamic = llSendDynamic;
    this.rvMyActicle = rvMyActicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root (not the parent) is what bind receives.
    View root = inflater.inflate(R.layout.activity_my_article, parent, false);
    // A true flag with a null parent fails on this call. The view is attached before bind runs, so
    // it stays attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyArticleBinding bind(@NonNull View rootView) {
    // Set to the id of each view just before it is looked up, so the error names the first one
    // that is missing.
    int id;
    missingId: {
      // Checked before the other two, so a layout missing both layout_title and rv_my_acticle
      // reports layout_title.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_send_dynamic;
      // Uses the same id constant as the home screen's send-dynamic row; R ids are app-wide, and
      // each binding finds the view only within its own rootView.
      LinearLayout llSendDynamic = rootView.findViewById(id);
      if (llSendDynamic == null) {
        break missingId;
      }

      id = R.id.rv_my_acticle;
      RecyclerView rvMyActicle = rootView.findViewById(id);
      if (rvMyActicle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new ActivityMyArticleBinding((LinearLayout) rootView, binding_layoutTitle,
          llSendDynamic, rvMyActicle);
    }
    // Gives the id's full resource name for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
