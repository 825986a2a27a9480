/*
 * Declares the presenter that loads the school list and the view that receives either the list's
 * Data or the failed bean.
 */
package cn.quametor.pbteacher.ui.info.mvp;

import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.info.bean.SchoolListBean;

public interface SelectSchoolContract {

    interface View extends BaseContract.AbstractView {

        void downloadSchoolListSuccess(SchoolListBean.Data data);

        void downloadSchoolListFailed(SchoolListBean bean);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

        void downloadSchoolList();
    }
}
