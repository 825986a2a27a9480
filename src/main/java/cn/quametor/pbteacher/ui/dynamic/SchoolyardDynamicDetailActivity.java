/*
 * Shows one campus news item, either as a native list of text and image blocks or as a web page,
 * depending on the detail_type the presenter returns. initView reads news_id and title from the
 * intent and asks the presenter for both the detail and the share settings; each answer comes back
 * through its own success or failed callback. A detail_type of 0 fills the shared contentList for
 * the ImageAndTextListAdapter; any other value sets up the WebView and loads detail_url. The
 * lifecycle methods pause, resume, reload and destroy that WebView. The share button opens a popup
 * that sends the title, the school name and shareUrl through ShareUtils.
 */
package cn.quametor.pbteacher.ui.dynamic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.browse_pic.util.HoldImageUtil;
import cn.quametor.pbteacher.databinding.ActivitySchoolNoticeDetailBinding;
import cn.quametor.pbteacher.entity.ShareInfoBean;
import cn.quametor.pbteacher.ui.article.adapter.ImageAndTextListAdapter;
import cn.quametor.pbteacher.ui.class_dy.bean.ShareFunBean;
import cn.quametor.pbteacher.ui.dynamic.bean.DynamicDetailBean;
import cn.quametor.pbteacher.ui.dynamic.mvp.DynamicDetailContract;
import cn.quametor.pbteacher.ui.dynamic.mvp.DynamicDetailImp;
import cn.quametor.pbteacher.ui.mine.bean.ContentShowBean;
import cn.quametor.pbteacher.utils.MMKVUtils;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ShareUtils;
import cn.quametor.pbteacher.utils.ToastUtils;
import cn.quametor.pbteacher.widget.BottomSharePopupWindow;
import cn.quametor.pbteacher.widget.CustomLinearLayoutManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * 校园动态详情
 */
public class SchoolyardDynamicDetailActivity extends BaseActivity<DynamicDetailImp>
        implements DynamicDetailContract.View, View.OnClickListener, ShareUtils.OnShareHandleResultListener, ImageAndTextListAdapter.OnImageAndTxtItemClickListener {

    /**
     * Starts as the intent's title and is replaced by the server title for detail_type 0;
     * handleShare uses whichever value is current.
     */
    private String title;
    private int newsId;
    private List<ContentShowBean> contentList = new ArrayList<>();
    private ImageAndTextListAdapter imageAndTextListAdapter;
    /**
     * Set only by webViewSetting, so it stays null for detail_type 0, and onStart and onStop then
     * skip the JavaScript toggle.
     */
    private WebSettings mWebSettings;
    private int screenType = 1;
    private ActivitySchoolNoticeDetailBinding binding;
    /**
     * Set from detail_url on the web branch; while it is empty, onResume loads nothing.
     */
    private String webPageUrl;
    private int detailType = 0;
    /**
     * Stays empty until shareFunctionSuccess reports a share flag of 1, so a share made before
     * then carries an empty web URL.
     */
    String shareUrl = "";//分享地址
    @Override
    protected View getLayoutView() {
        binding=ActivitySchoolNoticeDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        int height = ScreenUtil.getStatusBarHeight(getContext());
        //状态栏高度填充
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = height;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        // The title bar stays blank; on the native branch the title is shown in tvNoticeTitle
        // instead.
        binding.layoutTitle.tvTitleName.setText("");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
        binding.layoutTitle.btnRight1.setVisibility(View.VISIBLE);
        binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_share);
        binding.layoutTitle.btnRight1.setOnClickListener(this);
        // The button and its icon both lead to the same onClick case, so a tap on either opens the
        // share popup.
        binding.layoutTitle.ivRight1.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to 0 when the extra is missing; the list screen fills it from the tapped
            // row.
            newsId = intent.getIntExtra("news_id", 0);
            title = intent.getStringExtra("title");
            if (mPresenter != null) {
               // The two requests are separate; each result arrives through its own success or
               // failed callback below.
               mPresenter.downloadCampusNewsDetail(newsId);
               mPresenter.shareFunction();
            }
        }
        // The list is cleared and then given to the adapter by reference; later updates change it
        // in place and call notifyDataSetChanged.
        contentList.clear();
        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        imageAndTextListAdapter = new ImageAndTextListAdapter(getContext(), contentList);
        binding.recyclerView.setAdapter(imageAndTextListAdapter);
        imageAndTextListAdapter.setOnImageAndTxtItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right1:
            case R.id.iv_right1:
                handleShare();
                break;
        }
    }



    @Override
    public void onImageItemClick(int position, ImageView imageView) {
        if (contentList != null && contentList.size() > 0) {
            if (position >= 0 && position < contentList.size()) {
                ContentShowBean contentShowBean = contentList.get(position);
                // Only type 2 blocks open the image viewer, passing the block's content and the
                // tapped ImageView to HoldImageUtil; taps on other block types do nothing.
                if (contentShowBean.getType() == 2) {
                    HoldImageUtil.showImage(getContext(), contentShowBean.getContent(),imageView);
                }
            }
        }

    }

    @Override
    public void downloadCampusNewsDetailSuccess(DynamicDetailBean.Data data) {
        if (data!=null) {
            detailType=data.getDetail_type();
            // Type 0 is the native layout: the WebView is hidden and the blocks are copied into
            // contentList. A null block list leaves the list empty, but the adapter is still
            // refreshed.
            if (data.getDetail_type()==0) {
                binding.llSchoolNoticeDetail.setBackgroundResource(R.drawable.bg);
                binding.llNoticeDetail.setVisibility(View.VISIBLE);
                binding.webNotice.setVisibility(View.GONE);
                title = data.getTitle();
                binding.tvNoticeTitle.setText(data.getTitle());
                binding.tvNoticeTime.setText(data.getCreate_time());
                contentList.clear();
                if (data.getCampus_news_detail_list() != null) {
                    contentList.addAll(data.getCampus_news_detail_list());
                }
                imageAndTextListAdapter.notifyDataSetChanged();
            } else {
                // Any non-zero type uses the WebView. A new MyWebViewClient is set each time,
                // which also resets its retry flag.
                binding.llSchoolNoticeDetail.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
                binding.llNoticeDetail.setVisibility(View.GONE);
                binding.webNotice.setVisibility(View.VISIBLE);
                webPageUrl = data.getDetail_url();
                webViewSetting();
                binding.webNotice.setWebViewClient(new MyWebViewClient());
                binding.webNotice.setWebChromeClient(new MyWebChromeClient());
                webViewWithJS();
                // Loads only when both the URL and the stored access_token_pb are non-empty; the
                // token is only checked, and the URL is loaded exactly as received.
                if (!TextUtils.isEmpty(webPageUrl) && !TextUtils.isEmpty(MMKVUtils.getString("access_token_pb", ""))) {
                String header = webPageUrl;
                    binding.webNotice.loadUrl(header);
                }
            }
        }
    }

    @Override
    public void downloadCampusNewsDetailFailed(DynamicDetailBean dynamicDetailBean) {
        // Only a toast is shown; the screen keeps whatever layout it already had.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(dynamicDetailBean.getError_code()));
    }

    @Override
    public void shareFunctionSuccess(ShareFunBean.Data data) {
        if (data!=null) {
            //设置是否显示分享按钮 0 不显示  1 显示
            if (data.getSchool_news_share() == 0) {
                binding.layoutTitle.btnRight1.setVisibility(View.GONE);
            } else if (data.getSchool_news_share() == 1) {
                binding.layoutTitle.btnRight1.setVisibility(View.VISIBLE);
                shareUrl = data.getSchool_news_share_url();
            }
        }
    }

    @Override
    public void shareFunctionFailed(ShareFunBean shareFunBean) {
        // A failure only shows a toast, so the share button keeps its visible state from initData.
        ToastUtils.getInstance().showShortToast(this,MyUtils.getErrorMsg(shareFunBean.getError_code()));
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only a main-frame failure triggers a reload, and only once per client instance;
            // errors on sub-resources and a second main-frame failure are not retried.
            if (request.isForMainFrame() && !errorReloaded) {
                errorReloaded = true;
                view.loadUrl(webPageUrl);
            }
        }

        /**
         * Per-client flag that limits the reload above to a single attempt.
         */
        private boolean errorReloaded;

        @Override
        public void onReceivedSslError(final WebView view, SslErrorHandler handler, SslError error) {
            // 证书无效时不继续加载
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true tells the WebView that the app handled the URL, so a link that
            // reaches this overload is not followed inside the view.
            return true;
        }

    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    }

    private void webViewSetting() {
        // The version check keeps setMixedContentMode from being called below Lollipop, where the
        // method does not exist.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            binding.webNotice.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Kept so that onStart and onStop can switch JavaScript on and off later.
        mWebSettings = binding.webNotice.getSettings();
        WebSettings webSettings = binding.webNotice.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置js可用
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setSupportZoom(false);// 设置webview页面是否可以缩放（页面适应手机屏幕问题）
        webSettings.setBuiltInZoomControls(false);// 设置是否显示系统缩放控件
        webSettings.setDisplayZoomControls(true);// 设置是否显示管理缩放的控制器
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);// 设置渲染的优先级
        webSettings.setBlockNetworkImage(false);// 是否阻止网络图像
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);// 网页加载的时候有需要的话使用缓存

        webSettings.setAllowFileAccess(true);// 设置是否允许访问文件

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 设置JavaScript执行后页面上的js代码是否可以自动打开窗口

        webSettings.setLoadsImagesAutomatically(true);// 页面加载后是否让图片自动加载
        webSettings.setDefaultTextEncodingName("utf-8");// 设置编码方式
        webSettings.setGeolocationEnabled(true);// 启用地理位置

        webSettings.setDomStorageEnabled(true);// 启用DOM存储
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);

        switch (Build.VERSION.SDK_INT) {
            case 11:
                break;
            case 16:
                break;
            default:
                break;
        }

    }

    private void webViewWithJS() {
        // Page scripts reach this object under the name native; only its methods marked with
        // JavascriptInterface can be called from JavaScript.
        binding.webNotice.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void goToPage(String url) {

            }

            @JavascriptInterface
            public void goToPay(String url) {

            }
        }, "native");
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Turns JavaScript back on after onStop switched it off, so scripts run only while the
        // activity is visible.
        if (mWebSettings != null) {

            mWebSettings.setJavaScriptEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        // The WebView is resumed before super.onResume; onPause pauses it after super.onPause, in
        // the opposite order.
        if (binding.webNotice != null) {
            binding.webNotice.onResume();
            binding.webNotice.resumeTimers();
        }
        super.onResume();
        // Reloads the page on each resume once a URL is known, for example after coming back from
        // the share sheet. Before the detail arrives, webPageUrl is null and nothing loads here;
        // the first load then comes from downloadCampusNewsDetailSuccess.
        if (!TextUtils.isEmpty(webPageUrl) && !TextUtils.isEmpty(MMKVUtils.getString("access_token_pb", ""))) {
            String header = webPageUrl;
            binding.webNotice.loadUrl(header);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mWebSettings != null) {
           mWebSettings.setJavaScriptEnabled(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.webNotice != null) {
            // pauseTimers pauses timers for every WebView in the process, which is why
            // resumeTimers in onResume is needed to restart them.
            binding.webNotice.pauseTimers();
            binding.webNotice.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        if (binding.webNotice != null) {
            // The page is blanked and the history cleared before destroy, and all of this happens
            // before super.onDestroy.
            binding. webNotice.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            binding.webNotice.clearHistory();
            binding.webNotice.destroy();
        }
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen and returns true, consuming the key so the base class does not
        // handle it again.
        if (keyCode==KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    //分享
    private void handleShare() {
        // A new popup is built on each tap; its item handler dismisses it before sharing.
        BottomSharePopupWindow sharePopupWindow = new BottomSharePopupWindow(getContext(), "分享");
        sharePopupWindow.setOnBottomShareItemClickListener(new BottomSharePopupWindow.OnBottomShareItemClickListener() {
            @Override
            public void onItemClick(int index) {
                sharePopupWindow.dismiss();
                ShareInfoBean shareInfo = new ShareInfoBean();
                String school = MMKVUtils.getString("current_teacher_school", "");
                shareInfo.setTitle(title);
                shareInfo.setDesc(school + "邀请您给校园动态点赞评论");
                shareInfo.setThumb("");
                shareInfo.setWebUrl(shareUrl);
                // Index 0 shares with SHARE_MEDIA.WEIXIN and index 1 with
                // SHARE_MEDIA.WEIXIN_CIRCLE, each only when the package checked by isInstallApp is
                // installed; any other index shares nothing.
                if (index == 0) {
                    if (ShareUtils.getInstance().isInstallApp(getContext(), "com.tencent.mm")) {
                        ShareUtils.getInstance().shareWebPage(SchoolyardDynamicDetailActivity.this, SHARE_MEDIA.WEIXIN, shareInfo);
                    } else {
                        ToastUtils.getInstance().showShortToast(getContext(), "未检测到微信");
                    }
                } else if (index == 1) {
                    if (ShareUtils.getInstance().isInstallApp(getContext(), "com.tencent.mm")) {
                        ShareUtils.getInstance().shareWebPage(SchoolyardDynamicDetailActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, shareInfo);
                    } else {
                        ToastUtils.getInstance().showShortToast(getContext(), "未检测到微信");
                    }
                }
                // The result listener is set after the share call and for every index, including
                // ones that shared nothing; onShareResult below is the method it points to.
                ShareUtils.getInstance().setOnShareHandleResultListener(SchoolyardDynamicDetailActivity.this);
            }
        });
        sharePopupWindow.showPopupWindow();
    }

    @Override
    public void onShareResult() {
        // Shows a fixed success toast; the method receives no details about the share.
        ToastUtils.getInstance().showShortToast(this, "分享成功!");
    }

}
