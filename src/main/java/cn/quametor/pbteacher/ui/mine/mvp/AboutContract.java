/*
 * Pairs the About screen's view and presenter. The presenter's downloadAboutUsContent reports back
 * through downloadAboutSuccess with the response data, or downloadAboutFail with the whole bean.
 */
package cn.quametor.pbteacher.ui.mine.mvp;

import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.mine.bean.AboutBean;

public interface AboutContract {

    interface View extends BaseContract.AbstractView {

        void downloadAboutSuccess(AboutBean.Data data);

        void downloadAboutFail(AboutBean bean);

    }

    interface Presenter extends BaseContract.AbstractPresenter<AboutContract.View> {

        void downloadAboutUsContent();

    }

}
