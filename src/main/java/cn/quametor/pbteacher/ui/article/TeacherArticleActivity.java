/*
 * Shows a teacher article either as native content (title, time and a RecyclerView of text and
 * image items that the presenter downloads) or as a web page in a WebView, chosen in initView from
 * Intent extras. The injected presenter reports back through downloadArticleDetailSuccess/Fail and
 * uploadPublishTeacherArticleDetailSuccess/Fail. The title bar's right text button starts
 * publishing, and the share icon opens a bottom popup that builds a link and passes it to
 * ShareUtils. Back navigation first steps through WebView history in web mode, then finishes with
 * result code 1000; a successful publish finishes with 1001.
 */
package cn.quametor.pbteacher.ui.article;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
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
import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.browse_pic.util.HoldImageUtil;
import cn.quametor.pbteacher.databinding.ActivityTeacherArticleBinding;
import cn.quametor.pbteacher.entity.ShareInfoBean;
import cn.quametor.pbteacher.http.HttpConstant;
import cn.quametor.pbteacher.ui.article.adapter.ImageAndTextListAdapter;
import cn.quametor.pbteacher.ui.article.bean.ArticleDetailBean;
import cn.quametor.pbteacher.ui.article.mvp.TeacherArticleContract;
import cn.quametor.pbteacher.ui.article.mvp.TeacherArticleImp;
import cn.quametor.pbteacher.ui.mine.bean.ContentShowBean;
import cn.quametor.pbteacher.utils.MMKVUtils;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ShareUtils;
import cn.quametor.pbteacher.utils.ThreadUtil;
import cn.quametor.pbteacher.utils.ToastUtils;
import cn.quametor.pbteacher.widget.BottomSharePopupWindow;
import cn.quametor.pbteacher.widget.CustomLinearLayoutManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * This one instance is registered as the click listener, the share-result listener and the
 * adapter's image listener, so all of those callbacks land here.
 */
public class TeacherArticleActivity extends BaseActivity<TeacherArticleImp> implements TeacherArticleContract.View, View.OnClickListener, ShareUtils.OnShareHandleResultListener, ImageAndTextListAdapter.OnImageAndTxtItemClickListener{
    ActivityTeacherArticleBinding binding;
    private WebSettings mWebSettings;
    /**
     * 0 selects native content and 1 selects the WebView (the extra defaults to 1); handleShare
     * treats any non-zero value as web content.
     */
    private int detailType;
    private String detailUrl;//跳转详情的url
    /**
     * 0 is view mode, which shows the share icon; 1 is publish mode, which shows the publish
     * button and always uses the WebView.
     */
    private int inType;
    /**
     * Read from the "id" extra in view mode but from "article_id" in publish mode; used for the
     * native detail request, the share link and the publish call.
     */
    private int articleId;
    /**
     * Backs the adapter and is indexed by onImageItemClick, so it is refilled in place rather than
     * replaced.
     */
    private List<ContentShowBean> contentList = new ArrayList<>();
    /**
     * Shown as the native title before the download finishes, and used as the share title.
     */
    private String question;
    private int adviceId = 0;
    /**
     * Part of the back-navigation condition: WebView history is only walked while this equals 1.
     */
    private int screenType = 1;
    /**
     * Defaults to 1; in web view mode any other value swaps the share icon for the publish button.
     */
    private int checkStatus;

    @Override
    protected View getLayoutView() {
        binding = ActivityTeacherArticleBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // The filler view takes the real status bar height so the title bar content sits just
        // below the status bar.
        int statusHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        linearParams.height = statusHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(linearParams);
        binding.layoutTitle.tvTitleName.setText("");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            detailType = intent.getIntExtra("detail_type", 1);
            checkStatus = intent.getIntExtra("check_status",  1);
            inType = intent.getIntExtra("in_type",0);
            if(inType == 0){
                binding.layoutTitle.btnRight1.setVisibility(View.VISIBLE);
                binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_share);
                binding.layoutTitle.ivRight1.setOnClickListener(this);

                if(detailType == 0){//app
                    articleId = intent.getIntExtra("id", 0);
                    question = intent.getStringExtra("question");
                    binding.tvNoticeTitle.setText(question);
                    binding.llArticleDetail.setVisibility(View.VISIBLE);
                    binding.webArticle.setVisibility(View.GONE);
                    // If mPresenter is null, no request is sent and the native area shows only the
                    // question text.
                    if (mPresenter != null) {
                        mPresenter.downloadTeacherArticleDetail(articleId);
                    }
                } else if(detailType == 1){//h5详情
                    detailUrl = intent.getStringExtra("detail_url");
                    articleId = intent.getIntExtra("id", 0);
                    question = intent.getStringExtra("question");
                    binding.llArticleDetail.setVisibility(View.GONE);
                    binding.webArticle.setVisibility(View.VISIBLE);

                    // Unpublished web articles hide sharing and show the same publish button that
                    // publish mode uses.
                    if(checkStatus != 1){//未发布
                        binding.layoutTitle.btnRight1.setVisibility(View.GONE);
                        binding.layoutTitle.tvRight.setText("发布");
                        binding.layoutTitle.tvRight.setVisibility(View.VISIBLE);
                        binding.layoutTitle.tvRight.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                        binding.layoutTitle.tvRight.setBackgroundResource(R.drawable.shape_bg_ffb43e_16_5dp);
                        binding.layoutTitle.tvRight.setOnClickListener(this);
                    }

                    // The page loads only if the URL is non-empty and an access token is stored;
                    // see initWebView.
                    initWebView(detailUrl);
                }
            } else if(inType == 1){//发布
                detailUrl = intent.getStringExtra("detail_url");
                // Publish mode reads the id from a different extra key than view mode does.
                articleId = intent.getIntExtra("article_id", 0);
                question = intent.getStringExtra("question");
                binding.layoutTitle.tvRight.setText("发布");
                binding.layoutTitle.tvRight.setVisibility(View.VISIBLE);
                binding.layoutTitle.tvRight.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                binding.layoutTitle.tvRight.setBackgroundResource(R.drawable.shape_bg_ffb43e_16_5dp);
                binding.layoutTitle.tvRight.setOnClickListener(this);

                binding.llArticleDetail.setVisibility(View.GONE);
                binding.webArticle.setVisibility(View.VISIBLE);

                initWebView(detailUrl);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                // Example: after following two links inside the page, the first two presses go
                // back through the pages and the third finishes the activity.
                if (detailType == 1 && screenType == 1 && binding.webArticle.canGoBack()) {
                    binding.webArticle.goBack();
                } else {
                    setResult(1000);
                    finish();
                }
                break;
            case R.id.tv_right:
                if (mPresenter != null) {
                    // The outcome arrives later through uploadPublishTeacherArticleDetailSuccess
                    // or Fail.
                    mPresenter.uploadPublishTeacherArticleDetail(articleId);
                }
                break;
            case R.id.iv_right1:
                handleShare();
                break;
        }
    }

    @Override
    public void onShareResult() {
        ToastUtils.getInstance().showShortToast(this,"分享成功!");
    }

    private void handleShare() {
        // A new popup is built on each share tap, and the share target is only chosen when an item
        // is clicked.
        BottomSharePopupWindow sharePopupWindow = new BottomSharePopupWindow(getContext(),"分享");
        sharePopupWindow.setOnBottomShareItemClickListener(new BottomSharePopupWindow.OnBottomShareItemClickListener() {
            @Override
            public void onItemClick(int which) {
                sharePopupWindow.dismiss();
                ShareInfoBean shareInfo = new ShareInfoBean();
                shareInfo.setTitle(question);
                shareInfo.setDesc("学校通知");
                String thumb = "";
                shareInfo.setThumb(thumb);
                // Native articles share a page built from articleId; for example, id 42 gives
                // BASE_SHARE_URL + "teacherArticle.html?articleId=42". Web articles share
                // detailUrl.
                if(detailType == 0){
                    shareInfo.setWebUrl(HttpConstant.BASE_SHARE_URL+"teacherArticle.html?articleId="+articleId);
                } else {
                    if(!detailUrl.contains("http://") && !detailUrl.contains("https://")){
                        detailUrl = "http://"+detailUrl;
                    }
                    shareInfo.setWebUrl(detailUrl);
                }
                // Item 0 shares to WEIXIN and item 1 to WEIXIN_CIRCLE, each only if the app with
                // package com.tencent.mm is installed; any other index shares nothing.
                switch (which) {
                    case 0:
                        boolean isWxInstall = ShareUtils.getInstance().isInstallApp(getContext(), "com.tencent.mm");
                        if(isWxInstall){
                            ShareUtils.getInstance().shareWebPage(TeacherArticleActivity.this, SHARE_MEDIA.WEIXIN,shareInfo);
                        } else {
                            ToastUtils.getInstance().showShortToast(getContext(),"未检测到微信");
                        }
                        break;
                    case 1:
                        boolean isWxms = ShareUtils.getInstance().isInstallApp(getContext(), "com.tencent.mm");
                        if(isWxms){
                            ShareUtils.getInstance().shareWebPage(TeacherArticleActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE,shareInfo);
                        } else {
                            ToastUtils.getInstance().showShortToast(getContext(),"未检测到微信");
                        }
                        break;
                }
                // The result listener is registered after the share call on every click;
                // onShareResult then shows the success toast.
                ShareUtils.getInstance().setOnShareHandleResultListener(TeacherArticleActivity.this);

            }
        });
        sharePopupWindow.showPopupWindow();

    }

    @Override
    public void onImageItemClick(int position, ImageView imageView) {
        // Positions are bounds-checked against contentList, and only items of type 2 open the
        // image preview, with their content as the image source.
        if(contentList != null && contentList.size()>0){
            if(position>=0 && position<contentList.size()){
                ContentShowBean contentShowBean1 = contentList.get(position);
                if(contentShowBean1.getType() == 2){
                    //跳转到图片预览
                    HoldImageUtil.showImage(getContext(),contentShowBean1.getContent(),imageView);
                }
            }
        }
    }

    @Override
    public void downloadArticleDetailSuccess(ArticleDetailBean.Data data) {
        if(data != null){
            binding.tvNoticeTitle.setText(data.getTitle());
            binding.tvNoticeTime.setText(data.getCreate_time());
            // Clearing and refilling the same list keeps it in step with what onImageItemClick
            // indexes.
            contentList.clear();
            contentList.addAll(data.getArticle_detail_list());

            // Each successful download installs a fresh layout manager and adapter over
            // contentList.
            binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
            ImageAndTextListAdapter imageAndTextListAdapter = new ImageAndTextListAdapter(getContext(),contentList);
            binding.recyclerView.setAdapter(imageAndTextListAdapter);
            imageAndTextListAdapter.setOnImageAndTxtItemClickListener(this);
        }
    }

    @Override
    public void downloadArticleDetailFail(ArticleDetailBean bean) {
        // The server error code is turned into a message by MyUtils.getErrorMsg.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void uploadPublishTeacherArticleDetailSuccess() {
        ToastUtils.getInstance().showShortToast(this, "文章发布成功");
        // Result code 1001 tells the caller that a publish happened, as opposed to 1000 on a plain
        // exit.
        setResult(1001);
        finish();
    }

    @Override
    public void uploadPublishTeacherArticleDetailFail(BaseBean baseBean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(baseBean.getError_code()));
    }

    //处理h5页面
    public void initWebView(String url) {
        // Settings, clients and the JS bridge are all set before loadUrl, so the first load
        // already uses them.
        webViewSetting();
        binding.webArticle.setWebViewClient(new MyWebViewClient());
        binding.webArticle.setWebChromeClient(new MyWebChromeClient());
        webViewWithJS();

        Log.e("devlog","webPageUrl = "+url);
        if(!TextUtils.isEmpty(url)){
            // The stored token only gates the load and is not added to the URL; with no token the
            // WebView stays blank.
            String access_token = MMKVUtils.getString("access_token_pb", "");
            if(!TextUtils.isEmpty(access_token)){
                binding.webArticle.loadUrl(url);
            }
        }
    }

    private void webViewSetting() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 the WebView blocks http resources on https pages by default. This allows
            // http images and media, not scripts, which matters because share URLs may be given an
            // http prefix.
            binding.webArticle.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//SDK>21WebView默认不支持http+https混合模式，故设置
        }
        // The settings object is cached in mWebSettings for the calls that follow.
        mWebSettings = binding.webArticle.getSettings();
        // 支持Js
        mWebSettings.setJavaScriptEnabled(true);
        // A wide viewport together with overview mode zooms the page out to fit the screen width.
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // Zoom is turned off, so the page stays at the fitted scale.
        mWebSettings.setSupportZoom(false);
        mWebSettings.setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放
        mWebSettings.setDisplayZoomControls(true);
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setGeolocationEnabled(true);
		/*
		 *  -DOM Storage-
		 */
        mWebSettings.setDomStorageEnabled(true);
		/*
		 *  -Database-
		 */
        mWebSettings.setDatabaseEnabled(true);
		/*
		 *  -Application Cache-(App Caches)
		 */
        mWebSettings.setAppCacheEnabled(true);
    }

    private void webViewWithJS() {
        //JS调用java代码
        binding.webArticle.addJavascriptInterface(new Object() {
            //html调用的方法
            @JavascriptInterface // 如果targetSdkVersion >= 17，需要加这个注解，才能被js调用
            public void goToPage(String param) {

            }
            //html调用的方法
            @JavascriptInterface // 如果targetSdkVersion >= 17，需要加这个注解，才能被js调用
            public void goToPay(String param) {

            }
        }, "native");
    }

    public class MyWebViewClient extends WebViewClient {
        /**
         * Every link is loaded into this same WebView instead of handing it to an external
         * browser.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            //点击超链接的时候执行的事件，url是点击的超链接的地址
            webView.loadUrl(url);// 当打开新链接时，使用当前的 WebView，不会使用系统其他浏览器
            return super.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            //开始加载页面时调用的方法
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            //结束加载页面时掉用的方法
            super.onPageFinished(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            //加载页面内的所有资源时调用的方法
            super.onLoadResource(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            //加载页面的错误信息
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error aborts that load, so pages with invalid certificates never
            // display.
            handler.cancel();// 拒绝无效证书
        }
    }

    /**
     * Alerts are handled without showing a dialog.
     */
    public class MyWebChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // A non-empty message is confirmed on the UI thread so the page's script continues; an
            // empty message leaves result unconfirmed. Returning true stops the default dialog in
            // both cases.
            if (!TextUtils.isEmpty(message)) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        result.confirm();
                    }
                });
            }
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    }

    // 页面关闭时释放WebView
    @Override
    protected void onDestroy() {
        // The WebView is blanked, its history cleared and then destroyed, all before
        // super.onDestroy.
        if (binding.webArticle != null) {
            binding.webArticle.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            binding.webArticle.clearHistory();
            binding.webArticle.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Same rule as the title bar's back button; the key event is consumed either way.
            if (detailType == 1 && screenType == 1 && binding.webArticle.canGoBack()) {
                binding.webArticle.goBack();
            } else {
                setResult(1000);
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
