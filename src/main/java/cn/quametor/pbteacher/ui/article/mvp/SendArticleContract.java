package cn.quametor.pbteacher.ui.article.mvp;

import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.article.bean.UpArticleBean;

/**
 * This contract sends a title, content, picArr and tags as strings. The view receives the returned
 * data on success, or the whole response bean on failure.
 */
public interface SendArticleContract {

    //主动型接口
    interface Presenter extends BaseContract.AbstractPresenter<View> {

        /**
         * 上传博文详情
         *
         * @param title
         * @param content
         * @param picArr
         * @param tags
         */
        void uploadTeacherArticleDetail(String title, String content, String picArr, String tags);

    }

    //被动型接口
    interface View extends BaseContract.AbstractView {

        /**
         * 上传博文详情 成功
         */
        void uploadTeacherArticleDetailSuccess(UpArticleBean.Data data);

        //上传博文详情 失败
        void uploadTeacherArticleDetailFailed(UpArticleBean baseBean);


    }
}
