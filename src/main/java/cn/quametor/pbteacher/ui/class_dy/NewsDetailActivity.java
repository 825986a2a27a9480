/*
 * Shows one class news post handed over in the intent (teacher header, text, a photo grid or a
 * video thumbnail, and a likes-and-comments block) and lets the user delete it. initView reads the
 * serialized post and builds every section once. onClick handles back, delete and video taps.
 * Delete goes through a confirmation dialog to the injected presenter, whose success callback
 * closes the screen and whose failure callback shows an error toast mapped from the error code.
 * Tapping a photo opens a browser over the same url list the grid shows.
 */
package cn.quametor.pbteacher.ui.class_dy;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.quametor.pbteacher.R;
import cn.quametor.pbteacher.base.BaseActivity;
import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.browse_pic.util.HoldImageUtil;
import cn.quametor.pbteacher.databinding.ActivityNewsDetailBinding;
import cn.quametor.pbteacher.ui.activity.VideoPlayActivity;
import cn.quametor.pbteacher.ui.class_dy.adapter.CommentListAdapter;
import cn.quametor.pbteacher.ui.class_dy.adapter.PhotoListAdapter;
import cn.quametor.pbteacher.ui.class_dy.bean.ClassNewsListBean;
import cn.quametor.pbteacher.ui.class_dy.mvp.NewsDetailContract;
import cn.quametor.pbteacher.ui.class_dy.mvp.NewsDetailImp;
import cn.quametor.pbteacher.utils.GlideUtils;
import cn.quametor.pbteacher.utils.MMKVUtils;
import cn.quametor.pbteacher.utils.MyUtils;
import cn.quametor.pbteacher.utils.ScreenUtil;
import cn.quametor.pbteacher.utils.ToastUtils;
import cn.quametor.pbteacher.widget.CommonSimpleRemindDialog;
import cn.quametor.pbteacher.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailActivity extends BaseActivity<NewsDetailImp> implements NewsDetailContract.View,
        View.OnClickListener, PhotoListAdapter.OnRecyclerviewItemClickListener {
    ActivityNewsDetailBinding binding;
    /**
     * Post being shown. initView sets it from the "class_news_list" extra, and onClick reads it
     * again for the delete id and the video urls.
     */
    ClassNewsListBean.Data.ClassNewsList classNewsList = null;
    PhotoListAdapter photoListAdapter;
    /**
     * Photo urls for type 1 posts. initView replaces this with the post's own list, so
     * onCourseViewClick indexes the same list the adapter draws. For other types it stays an empty
     * list.
     */
    List<String> urls = new ArrayList<>();
    private boolean isHeadTeacher;
    private int teacherId;
    private String teacherName;

    @Override
    protected View getLayoutView() {
        // Stores the binding that initData and initView both use, so this must run before either
        // of them.
        binding = ActivityNewsDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // Gives the title bar's filler view the height of the status bar so the title sits below
        // it. The cast needs the filler's parent to be a LinearLayout.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.tvTitleName.setText("动态详情");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            classNewsList = (ClassNewsListBean.Data.ClassNewsList) intent.getSerializableExtra("class_news_list");
            isHeadTeacher = intent.getBooleanExtra("is_head_teacher", false);
        }
        teacherId = MMKVUtils.getInt("teacher_id",0);
        teacherName = MMKVUtils.getString("current_teacher_name","");
        // Everything below reads classNewsList directly, so the intent has to carry the
        // "class_news_list" extra.
        binding.tvTeacherName.setText(classNewsList.getTeacher_name());
        binding.tvMsgTime.setText(classNewsList.getCreate_time());
        if(!TextUtils.isEmpty(classNewsList.getNews_text())){
            binding.tvMsgContent.setVisibility(View.VISIBLE);
            binding.tvMsgContent.setText(classNewsList.getNews_text());
        } else {
            binding.tvMsgContent.setVisibility(View.GONE);
        }

        GlideUtils.loadAvatarImageUrl(classNewsList.getTeacher_head_img(),binding.ivTeacherAvatar,R.drawable.ic_avatar_default);
        // news_type 1 shows the photo grid and 2 shows the video thumbnail. Any other value hides
        // both.
        if(classNewsList.getNews_type() == 1){
            binding.rvPhoto.setVisibility(View.VISIBLE);
            binding.flVideoView.setVisibility(View.GONE);
            urls = classNewsList.getNews_type_url_list(); //照片url
            // Three columns, so 7 photos lay out as rows of 3, 3 and 1.
            binding.rvPhoto.setLayoutManager(new GridLayoutManager(this,3));
            photoListAdapter = new PhotoListAdapter(this,urls);
            binding.rvPhoto.setAdapter(photoListAdapter);
            photoListAdapter.setOnRecyclerviewItemClickListener(this);
        } else if(classNewsList.getNews_type() == 2){
            binding.rvPhoto.setVisibility(View.GONE);
            binding.flVideoView.setVisibility(View.VISIBLE);
            binding.flVideoView.setOnClickListener(this);
            List<String> photos = classNewsList.getNews_type_url_list(); //视频url
            // A null or empty list loads nothing and leaves the thumbnail at its layout default.
            if (photos != null && photos.size()>0) {
                if (!TextUtils.isEmpty(photos.get(0))) {
                    // If the first url is non-empty, a frame taken from it is used. Otherwise the
                    // cover image url is the fallback, and if that is empty too nothing is loaded.
                    GlideUtils.loadVideoScreenShot(photos.get(0), binding.ivVideoView, 10L, R.drawable.ic_course_default1);
                } else if (TextUtils.isEmpty(photos.get(0)) && !TextUtils.isEmpty(classNewsList.getNews_video_img())) {//视频url为空时改用视频封面地址
                    GlideUtils.loadVideoScreenShot(classNewsList.getNews_video_img(), binding.ivVideoView, 10L,R.drawable.ic_course_default1);
                }
            }
        } else {
            binding.rvPhoto.setVisibility(View.GONE);
            binding.flVideoView.setVisibility(View.GONE);
        }

        List<ClassNewsListBean.Data.ClassNewsList.ThumbUpBean> thumb_up_list = classNewsList.getThumb_up_list();
        List<ClassNewsListBean.Data.ClassNewsList.CommentBean> comment_list = classNewsList.getComment_list();
        // The block appears when either list has entries. With neither, it keeps its layout
        // visibility and the sub-views are left untouched.
        if( (thumb_up_list != null && thumb_up_list.size() > 0)
                || (comment_list != null && comment_list.size() > 0)){
            binding.llThumbAndComment.setVisibility(View.VISIBLE);
            //点赞列表
            if(thumb_up_list != null && thumb_up_list.size() > 0){
                binding.llThumb.setVisibility(View.VISIBLE);
                String thumbNames = "";
                // Nicknames are joined with a comma after every entry except the last, so A, B and
                // C become "A,B,C" and a single A stays "A".
                for(int j = 0;j < thumb_up_list.size();j ++){
                    ClassNewsListBean.Data.ClassNewsList.ThumbUpBean thumbUpBean = thumb_up_list.get(j);
                    if(j == thumb_up_list.size()-1){
                        thumbNames += thumbUpBean.getUser_nickname();
                    } else {
                        thumbNames += thumbUpBean.getUser_nickname() + ",";
                    }
                }
                binding.tvMsgThumb.setText(thumbNames);
            }

            //评论列表
            if(comment_list != null && comment_list.size() > 0){
                binding.rvComment.setVisibility(View.VISIBLE);
                binding.rvComment.setLayoutManager(new CustomLinearLayoutManager(this));
                CommentListAdapter commentListAdapter = new CommentListAdapter(this,comment_list);
                binding.rvComment.setAdapter(commentListAdapter);
            }

            // The divider appears only when both likes and comments are present, separating the
            // two.
            if(thumb_up_list != null && thumb_up_list.size() > 0
                    && comment_list != null && comment_list.size() > 0){
                binding.tvLine.setVisibility(View.VISIBLE);
            }
        }

        // The delete icon is shown without checking isHeadTeacher or the teacher id.
        binding.ivDelete.setVisibility(View.VISIBLE);
        binding.ivDelete.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;

            case R.id.iv_delete:
                CommonSimpleRemindDialog dialog = new CommonSimpleRemindDialog(NewsDetailActivity.this,"是否确定删除此动态，删除后将不可恢复","","确定","取消");
                dialog.setOnCommonSimpleRemindDialogListener(new CommonSimpleRemindDialog.OnCommonSimpleRemindDialogListener() {
                    @Override
                    public void onLeftClick() {
                        // If the presenter is null, no delete request is sent, but the dialog
                        // still closes.
                        if(mPresenter != null){
                            mPresenter.uploadDeleteClassNews(classNewsList.getId());
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;

            case R.id.fl_video_view:
                // Picks the video with the same rule as the thumbnail: first url if non-empty,
                // else the cover url. An empty list does nothing.
                List<String> videoUrls = classNewsList.getNews_type_url_list();
                if (videoUrls != null && videoUrls.size()>0) {
                    if (!TextUtils.isEmpty(videoUrls.get(0))) {
                        // The same url is passed as both the first and second argument.
                        VideoPlayActivity.startPage(getContext(), videoUrls.get(0), videoUrls.get(0), 0);
                    } else if (TextUtils.isEmpty(videoUrls.get(0)) && !TextUtils.isEmpty(classNewsList.getNews_video_img())) {//视频url为空时改用视频封面地址
                        VideoPlayActivity.startPage(getContext(), classNewsList.getNews_video_img(), classNewsList.getNews_video_img(), 0);
                    }
                }
                break;

        }
    }

    @Override
    public void onCourseViewClick(int position) {
        // Skips indexes past the end; with 3 urls, position 3 opens nothing.
        if(urls != null && urls.size() > position){
            HoldImageUtil.startBrowse(getContext(),urls,position, null);
        }
    }

    @Override
    public void uploadDeleteClassNewsSuccess() {
        // Closes the screen after a successful delete, since the post no longer exists.
        ToastUtils.getInstance().showShortToast(this,"删除成功");
        finish();
    }

    @Override
    public void uploadDeleteClassNewsFailed(BaseBean baseBean) {
        // The screen stays open after a failure, so the user can try the delete again.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(baseBean.getError_code()));
    }

}
