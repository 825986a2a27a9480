/*
 * Pairs the class-news presenter with its view. Each presenter request (list page, share settings,
 * thumb-up, comment) answers through a Success callback when the server status is non-negative, or
 * through a Failed callback that carries the parsed bean. Only the list request also has an Error
 * callback for the throwable's message.
 */
package cn.quametor.pbteacher.ui.class_dy.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.class_dy.bean.ClassNewsListBean;
import cn.quametor.pbteacher.ui.class_dy.bean.ShareFunBean;

/**
 * =================================
 * <p>
 * Class_dy contract
 *
 * =================================
 */

public interface ClassDynamicContract {
    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void downloadClassNewsList(int page, int pageSize);

        void shareFunction();

        void uploadClassNewsThumbUp(int class_news_id);

        void uploadClassNewsComment(int class_news_id, String comment_content);
    }

    interface View extends BaseContract.AbstractView {
        void downloadClassNewsListSuccess(ClassNewsListBean.Data dataBean);

        void downloadClassNewsListFailed(ClassNewsListBean dataBean);

        void downloadClassNewsListError(String msg);

        void shareFunctionSuccess(ShareFunBean.Data dataBean);

        void shareFunctionFailed(ShareFunBean dataBean);

        void uploadClassNewsThumbUpSuccess();

        void uploadClassNewsThumbUpFailed(BaseBean dataBean);

        /**
         * Receives the same id and text that were passed to uploadClassNewsComment, since only the
         * status of the reply is read.
         */
        void uploadClassNewsCommentSuccess(int class_news_id, String comment_content);

        void uploadClassNewsCommentFailed(BaseBean dataBean);
    }
}
