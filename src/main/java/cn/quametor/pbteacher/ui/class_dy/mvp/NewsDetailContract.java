/*
 * Links the news-detail presenter, which asks the server to delete one class news item by id, to
 * the view's success and failure callbacks.
 */
package cn.quametor.pbteacher.ui.class_dy.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BaseContract;

public interface NewsDetailContract {
    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void uploadDeleteClassNews(int class_news_id);
    }

    interface View extends BaseContract.AbstractView {
        void uploadDeleteClassNewsSuccess();

        void uploadDeleteClassNewsFailed(BaseBean dataBean);
    }
}
