/*
 * Shows a paged feed of class news posts backed by a presenter. onResume resets to page 1 and asks
 * the presenter for the first page and for the share settings, and the presenter answers through
 * the Success, Failed and Error callbacks. Page 1 replaces the list, rebuilds the adapter and is
 * saved as JSON to KVStore under "class_dynamic", which initView reads back at start; later pages
 * are appended. Adapter item callbacks record selectPosition, and the comment and thumb-up success
 * callbacks use it to update the matching post in place. A bottom popup collects comments, and a
 * share sheet sends the configured URL through ShareUtils.
 */
package cn.quametor.pbteacher.ui.class_dy;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.browse_pic.util.HoldImageUtil;
import cn.quametor.pbteacher.databinding.ActivityClassDynamicBinding;
import cn.quametor.pbteacher.entity.ShareInfoBean;
import cn.quametor.pbteacher.ui.activity.VideoPlayActivity;
import cn.quametor.pbteacher.ui.class_dy.adapter.ClassNewsAdapter;
import cn.quametor.pbteacher.ui.class_dy.bean.ClassNewsListBean;
import cn.quametor.pbteacher.ui.class_dy.bean.ShareFunBean;
import cn.quametor.pbteacher.ui.class_dy.mvp.ClassDynamicContract;
import cn.quametor.pbteacher.ui.class_dy.mvp.ClassDynamicImp;
import cn.quametor.pbteacher.ui.send.SendDynamicActivity;
import cn.quametor.pbteacher.utils.GsonTools;
import cn.quametor.pbteacher.utils.MMKVUtils;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ProgressDialogUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ShareUtils;
import cn.quametor.pbteacher.utils.ToastUtils;
import cn.quametor.pbteacher.widget.BottomSharePopupWindow;
import cn.quametor.pbteacher.widget.CustomLinearLayoutManager;

import com.lusfold.androidkeyvaluestore.KVStore;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 班级动态
 */
public class ClassDynamicActivity extends BaseActivity<ClassDynamicImp> implements ClassDynamicContract.View, View.OnClickListener,
        OnRefreshListener, OnLoadMoreListener, ShareUtils.OnShareHandleResultListener, ClassNewsAdapter.OnRecyclerviewItemClickListener {

    /**
     * Obtained in initView; it raises the keyboard when the comment popup opens and hides it when
     * the send button is tapped.
     */
    private InputMethodManager inputMethodManager;

    /**
     * Holds the latest comment popup so initPopupWindows can refuse to open a second one while
     * this one is still showing.
     */
    private PopupWindow popupWindow;

    /**
     * Backing list shared with the adapter. It is cleared and refilled in place so the adapter
     * sees changes after notifyDataSetChanged, except in initView, which swaps in the cached list
     * before the adapter is built.
     */
    private List<ClassNewsListBean.Data.ClassNewsList> classNewsLists = new ArrayList<>();

    /**
     * Read from the "is_head_teacher" intent extra, false when absent, and passed on to the detail
     * screen.
     */
    private boolean isHeadTeacher;

    /**
     * Next page to request; 1 restarts the feed, and -1 means the server reported no further page,
     * which onLoadMore treats as the end.
     */
    private int currentPage = 1;

    private int pageSize = 10;

    /**
     * Index of the post last long-pressed, commented on or shared; the comment and thumb-up
     * success callbacks update the post at this index.
     */
    int selectPosition = 0;

    /**
     * Share switch from the server. It stays 0 until shareFunctionSuccess sets it, and 0 makes
     * onShareClick show a notice instead of the share sheet.
     */
    private int classShare;

    /**
     * Web page URL placed in every shared link.
     */
    private String classShareUrl;

    ClassNewsAdapter classNewsAdapter;

    ActivityClassDynamicBinding binding;

    @Override
    protected View getLayoutView() {
        binding = ActivityClassDynamicBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        // Fills mPresenter through the members injector; later presenter calls depend on this
        // having run, and each of them is still guarded against null.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        //适配状态栏
        int statusHeight = ScreenUtil.getStatusBarHeight(getContext());
        // Sizes the filler view at the top of the title bar to the status bar height so the title
        // sits below the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.tvTitleName.setText("班级动态");

        binding.layoutTitle.btnLeft.setOnClickListener(this);

    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            isHeadTeacher = intent.getBooleanExtra("is_head_teacher", false);
        }

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        binding.llSendDynamic.setOnClickListener(this);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);

        //加载缓存
        classNewsLists.clear();
        // Restores the first page that downloadClassNewsListSuccess saved as JSON; an empty entry,
        // or one that parses to null, keeps the empty list.
        String json = KVStore.getInstance().get("class_dynamic");
        if (!TextUtils.isEmpty(json)) {
            ClassNewsListBean.Data data = GsonTools.changeGsonToBean(json, ClassNewsListBean.Data.class);
            if (data != null) {
                // Replaces the list object itself, so the adapter created below is bound to the
                // cached list rather than the original ArrayList.
                classNewsLists = data.getClass_news_list();
            }
        }

        binding.rvClassDynamic.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        classNewsAdapter = new ClassNewsAdapter(this, classNewsLists);
        // Stable ids tell the RecyclerView that each item id stays tied to the same post across
        // notifyDataSetChanged calls.
        classNewsAdapter.setHasStableIds(true);
        classNewsAdapter.setOnRecyclerviewItemClickListener(this);
        binding.rvClassDynamic.setAdapter(classNewsAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including after SendDynamicActivity or
        // NewsDetailActivity closes; whichever download callback answers hides the dialog.
        ProgressDialogUtils.showSimpleDialog(getContext());
        currentPage = 1;
        // Empties the list and notifies the adapter before the request, so old rows are not shown
        // while page 1 loads.
        classNewsLists.clear();
        if (classNewsAdapter != null) {
            classNewsAdapter.notifyDataSetChanged();
        }
        if (this.mPresenter != null) {
            this.mPresenter.downloadClassNewsList(currentPage, pageSize);
            // Fetches the share switch and URL on each resume, so onShareClick sees the current
            // server settings.
            this.mPresenter.shareFunction();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_left) {
            this.finish();
        } else if (id == R.id.ll_send_dynamic) {
            //班级动态发布
            startActivity(new Intent(getContext(), SendDynamicActivity.class));

        }
    }

    @Override
    public void downloadClassNewsListSuccess(ClassNewsListBean.Data data) {
        // Hides the dialog opened in onResume; a null data leaves both the list and currentPage
        // unchanged.
        ProgressDialogUtils.hintSimpleLoadingDialog();
        if (data != null) {
            // currentPage still equals the page just requested, because it only advances further
            // down, after the reply is handled.
            if (currentPage == 1) {
                classNewsLists.clear();
                // The old cache entry is removed before the fresh first page is saved, so the
                // stored entry holds just the posts of the latest first page.
                KVStore.getInstance().delete("class_dynamic");
                if (data.getClass_news_list() != null && data.getClass_news_list().size() > 0) {
                    classNewsLists.addAll(data.getClass_news_list());

                    // A new layout manager and adapter are bound only for a non-empty first page;
                    // an empty one hides the list instead.
                    binding.rvClassDynamic.setLayoutManager(new CustomLinearLayoutManager(getContext()));
                    classNewsAdapter = new ClassNewsAdapter(this, classNewsLists);
                    classNewsAdapter.setHasStableIds(true);
                    classNewsAdapter.setOnRecyclerviewItemClickListener(this);
                    binding.rvClassDynamic.setAdapter(classNewsAdapter);
                    binding.rvClassDynamic.setVisibility(View.VISIBLE);
                } else {
                    binding.rvClassDynamic.setVisibility(View.GONE);
                }
                // Wraps the current list in a Data object so initView can read it back with the
                // same class; an empty first page stores an empty list.
                ClassNewsListBean.Data localData = new ClassNewsListBean.Data();
                localData.setClass_news_list(classNewsLists);
                String json = GsonTools.createGsonString(localData);
                KVStore.getInstance().insertOrUpdate("class_dynamic", json);

            } else {
                // Later pages are appended to the same list and shown with a full notify.
                classNewsLists.addAll(data.getClass_news_list());
                classNewsAdapter.notifyDataSetChanged();
            }
            // Example: page 1 returns has_next_page true and next_page 2, so the next load-more
            // asks for page 2; when the last page reports no next page, currentPage becomes -1 and
            // further load-more requests are skipped.
            if (data.getPage_info().isHas_next_page()) {
                currentPage = data.getPage_info().getNext_page();
            } else {
                currentPage = -1;
            }
        }
    }

    @Override
    public void downloadClassNewsListFailed(ClassNewsListBean t) {
        // Maps the server error code to a message through MyUtils before hiding the dialog.
        ToastUtils.getInstance().showShortToast(ClassDynamicActivity.this, MyUtils.getErrorMsg(t.getError_code()));
        ProgressDialogUtils.hintSimpleLoadingDialog();

    }

    @Override
    public void downloadClassNewsListError(String e) {
        // Only the dialog is dismissed here; no message is shown.
        ProgressDialogUtils.hintSimpleLoadingDialog();
    }

    @Override
    public void uploadClassNewsThumbUpSuccess() {
        ToastUtils.getInstance().showShortToast(ClassDynamicActivity.this, "点赞成功");
        if (classNewsLists != null && classNewsLists.size() > 0) {
            // Builds the new like locally from the stored teacher name and id instead of reloading
            // the feed; when nothing is stored, the name is empty and the id is 0.
            String userName = MMKVUtils.getString("current_teacher_name", "");
            int userId = MMKVUtils.getInt("teacher_id", 0);

            ClassNewsListBean.Data.ClassNewsList.ThumbUpBean thumbUpBean = new ClassNewsListBean.Data.ClassNewsList.ThumbUpBean(
                    userName, userId, 2);
            // Appends to the list held by the post at selectPosition, then marks that post as
            // liked so the adapter redraws it.
            List<ClassNewsListBean.Data.ClassNewsList.ThumbUpBean> thumb_up_list = classNewsLists.get(selectPosition).getThumb_up_list();
            thumb_up_list.add(thumbUpBean);
            classNewsLists.get(selectPosition).setIs_thumb_up(true);
            classNewsLists.get(selectPosition).setThumb_up_list(thumb_up_list);
            if (classNewsAdapter != null) {
                classNewsAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void uploadClassNewsThumbUpFailed(BaseBean t) {
        ToastUtils.getInstance().showShortToast(ClassDynamicActivity.this, MyUtils.getErrorMsg(t.getError_code()));
    }

    @Override
    public void uploadClassNewsCommentSuccess(int id, String content) {
        ToastUtils.getInstance().showShortToast(ClassDynamicActivity.this, "评论成功");
        if (classNewsLists != null && classNewsLists.size() > 0) {
            String userName = MMKVUtils.getString("current_teacher_name", "");
            int userId = MMKVUtils.getInt("teacher_id", 0);

            // The new comment carries the sent text together with the stored teacher name and id.
            ClassNewsListBean.Data.ClassNewsList.CommentBean commentBean = new ClassNewsListBean.Data.ClassNewsList.CommentBean(
                    userName, userId, content, 1);
            // Adds the comment to the post at selectPosition, which onCommentClick set before it
            // opened the popup.
            List<ClassNewsListBean.Data.ClassNewsList.CommentBean> comment_list = classNewsLists.get(selectPosition).getComment_list();
            comment_list.add(commentBean);
            classNewsLists.get(selectPosition).setComment_list(comment_list);
            if (classNewsAdapter != null) {
                classNewsAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void uploadClassNewsCommentFailed(BaseBean t) {
        ToastUtils.getInstance().showShortToast(ClassDynamicActivity.this, MyUtils.getErrorMsg(t.getError_code()));

    }

    @Override
    public void shareFunctionSuccess(ShareFunBean.Data data) {
        if (data != null) {
            // Keeps both values for onShareClick and handleShare; a null data keeps the previous
            // ones.
            classShare = data.getClass_news_share();
            classShareUrl = data.getClass_news_share_url();
        }
    }

    @Override
    public void shareFunctionFailed(ShareFunBean t) {
        ToastUtils.getInstance().showShortToast(ClassDynamicActivity.this, MyUtils.getErrorMsg(t.getError_code()));

    }


    /**
     * 班级动态Item长按
     */
    @Override
    public void onItemLongClick(int selectPosition) {
        // Opens the detail screen for the pressed post, passing the post itself and the
        // head-teacher flag as extras.
        if (classNewsLists != null && classNewsLists.size() > 0) {
            this.selectPosition = selectPosition;
            Intent intent = new Intent();
            intent.setClass(ClassDynamicActivity.this, NewsDetailActivity.class);
            intent.putExtra("class_news_list", classNewsLists.get(selectPosition));
            intent.putExtra("is_head_teacher", isHeadTeacher);
            startActivity(intent);
        }
    }

    @Override
    public void onCommentClick(int selectPosition) {
        if (classNewsLists != null && classNewsLists.size() > 0) {
            this.selectPosition = selectPosition;
            // The position passed to the popup decides which post id the comment is sent for.
            initPopupWindows(selectPosition);

        }
    }

    @Override
    public void onShareClick(int selectPosition) {
        if (classNewsLists != null && classNewsLists.size() > 0) {
            this.selectPosition = selectPosition;
            // Example: before shareFunctionSuccess arrives, or when it returns 0, a tap shows the
            // notice; any other value opens the share sheet.
            if (classShare == 0) {
                ToastUtils.getInstance().showShortToast(ClassDynamicActivity.this, "暂未开启分享功能");
            } else {
                handleShare();
            }
        }
    }

    @Override
    public void onVideoViewClick(int position) {
        // Skips positions outside the list.
        if (classNewsLists != null && classNewsLists.size() > 0 && position >= 0 && position < classNewsLists.size()) {
            ClassNewsListBean.Data.ClassNewsList classNewsList = classNewsLists.get(position);
            List<String> newsTypeUrlList = classNewsList.getNews_type_url_list();
            if (newsTypeUrlList != null && newsTypeUrlList.size() > 0) {
                // Plays the first URL when it is non-empty. Otherwise it falls back to the video
                // image field when that field is set, and does nothing if both are empty. The same
                // string is passed for both URL arguments.
                if (!TextUtils.isEmpty(newsTypeUrlList.get(0))) {
                    VideoPlayActivity.startPage(getContext(), newsTypeUrlList.get(0), newsTypeUrlList.get(0), 0);
                } else if (TextUtils.isEmpty(newsTypeUrlList.get(0)) && !TextUtils.isEmpty(classNewsList.getNews_video_img())) {
                    VideoPlayActivity.startPage(getContext(), classNewsList.getNews_video_img(), classNewsList.getNews_video_img(), 0);
                }
            }
        }

    }

    @Override
    public void onPhotoViewClick(int selectPosition, int position, ImageView imageView) {
        if (classNewsLists != null && classNewsLists.size() > 0 && selectPosition >= 0 && selectPosition < classNewsLists.size()) {
            ClassNewsListBean.Data.ClassNewsList classNewsList = classNewsLists.get(selectPosition);
            // The photo index is position minus one, so position 1 opens the first URL and
            // position 0 opens nothing; the browser receives the whole URL list and starts at that
            // index.
            if (classNewsList.getNews_type_url_list().size() > 0 && position - 1 >= 0 && (position - 1) < (classNewsList.getNews_type_url_list().size())) {
                HoldImageUtil.startBrowse(getContext(), classNewsList.getNews_type_url_list(), position - 1, imageView);

            }
        }
    }

    /**
     * 初始化底部弹出的窗口
     */
    public void initPopupWindows(final int position) {
        // A second tap while the popup is showing is ignored, so only one popup and one window dim
        // exist at a time.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        //窗口内容
        LinearLayout content = (LinearLayout) getLayoutInflater().inflate(R.layout.pop_dynamic_comment, null);
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window to 40% opacity while the popup is up; onDismiss restores it.
        lp.alpha = 0.4f;//设置背景半透明

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);

        // 1)使其聚集
        popupWindow.setFocusable(true);
        // 2)设置背景
        BitmapDrawable bmp = new BitmapDrawable();
        // The empty drawable gives the popup a non-null background.
        popupWindow.setBackgroundDrawable(bmp);
        popupWindow.setAnimationStyle(R.style.Popupwindow);
        // 3)设置位置
        int[] locations = new int[2];
        binding.llClassDynamic.getLocationOnScreen(locations);
        // Anchored at the bottom-left of the root layout and shifted by the negative of the
        // layout's on-screen top.
        popupWindow.showAtLocation(binding.llClassDynamic, Gravity.BOTTOM | Gravity.LEFT, 0,
                -locations[1]);

        //弹出软键盘
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        final EditText etPopComment = content.findViewById(R.id.et_pop_comment);
        // The text field takes focus first, so the keyboard toggled below opens for it.
        etPopComment.requestFocus();
        if (inputMethodManager != null) {
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

        LinearLayout llPopSend = (LinearLayout) content.findViewById(R.id.ll_pop_send);

        llPopSend.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             String comment = etPopComment.getText().toString();
                                             // Accepts 1 to 500 characters as counted by
                                             // String.length; empty or longer text only shows a
                                             // notice and is not sent.
                                             if (comment.length() > 0) {
                                                 if (comment.length() <= 500) {
                                                     if (mPresenter != null)
                                                         mPresenter.uploadClassNewsComment(classNewsLists.get(position).getId(), comment);
                                                 } else {
                                                     ToastUtils.getInstance().showShortToast(ClassDynamicActivity.this, "评论内容长度不能超过500个字");
                                                 }

                                             } else {
                                                 ToastUtils.getInstance().showShortToast(ClassDynamicActivity.this, "评论内容不能为空");
                                             }

                                             // Runs for every outcome, so the keyboard closes and
                                             // the popup is dismissed even when the comment was
                                             // rejected, and the typed text is lost with it.
                                             inputMethodManager.hideSoftInputFromWindow(etPopComment.getWindowToken(), 0);
                                             popupWindow.dismiss();
                                         }
                                     }
        );

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override

            public void onDismiss() {

                // Undoes the dimming from initPopupWindows, whatever closed the popup.
                WindowManager.LayoutParams lp = getWindow().getAttributes();

                lp.alpha = 1f;

                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                getWindow().setAttributes(lp);

            }

        });

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        if (refreshlayout != null) {
            // Ends the pull-to-refresh animation at once. The reload result arrives later in
            // downloadClassNewsListSuccess, which replaces the list because currentPage was reset
            // to 1.
            refreshlayout.finishRefresh();
            currentPage = 1;
            if (mPresenter != null) {
                mPresenter.downloadClassNewsList(currentPage, pageSize);
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The load-more indicator closes after 1000 ms whether or not a request is sent.
        refreshlayout.finishLoadMore(1000);
        // currentPage -1 means the last page was reached, so nothing more is requested.
        if (mPresenter != null && currentPage > 0) {
            mPresenter.downloadClassNewsList(currentPage, pageSize);
        }
    }

    private void handleShare() {
        // A fresh share sheet is built on each tap, and its listener reads classShareUrl only when
        // an item is chosen.
        BottomSharePopupWindow sharePopupWindow = new BottomSharePopupWindow(getContext(), "分享");
        sharePopupWindow.setOnBottomShareItemClickListener(new BottomSharePopupWindow.OnBottomShareItemClickListener() {
            @Override
            public void onItemClick(int position) {
                sharePopupWindow.dismiss();

                ShareInfoBean shareInfoBean = new ShareInfoBean();
                String className = MMKVUtils.getString("current_teacher_class", "");
                String currentTeacherName = MMKVUtils.getString("current_teacher_name", "");
                // Title and description are built from the stored class name and teacher name,
                // which are empty when nothing is stored.
                shareInfoBean.setTitle(className + "  今日班级动态更新啦！");
                shareInfoBean.setDesc(currentTeacherName + "老师邀请您给今日动态点赞评论");
                shareInfoBean.setThumb("");
                shareInfoBean.setWebUrl(classShareUrl);

                // Item 0 shares with SHARE_MEDIA.WEIXIN and item 1 with WEIXIN_CIRCLE. Both
                // require the package com.tencent.mm to be installed and otherwise show a notice;
                // other positions share nothing.
                switch (position) {
                    case 0:
                        if (ShareUtils.getInstance().isInstallApp(getContext(), "com.tencent.mm")) {
                            ShareUtils.getInstance().shareWebPage(ClassDynamicActivity.this, SHARE_MEDIA.WEIXIN, shareInfoBean);
                        } else {
                            ToastUtils.getInstance().showShortToast(getContext(), "未检测到微信");
                        }
                        break;
                    case 1:
                        if (ShareUtils.getInstance().isInstallApp(getContext(), "com.tencent.mm")) {
                            ShareUtils.getInstance().shareWebPage(ClassDynamicActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, shareInfoBean);
                        } else {
                            ToastUtils.getInstance().showShortToast(getContext(), "未检测到微信");
                        }
                        break;
                }
                // Registers this activity for the share result after the share call, so
                // onShareResult can show the success notice.
                ShareUtils.getInstance().setOnShareHandleResultListener(ClassDynamicActivity.this);
            }
        });
        sharePopupWindow.showPopupWindow();
    }

    @Override
    public void onShareResult() {
        // Reached through ShareUtils once handleShare has registered this activity.
        ToastUtils.getInstance().showShortToast(this, "分享成功!");
    }
}
