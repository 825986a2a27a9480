/*
 * Pairs the campus news list screen with its presenter. The presenter's downloadCampusNewsList
 * reports back through the view's success callback with just the payload, or through its failure
 * callback with the whole response bean.
 */
package cn.quametor.pbteacher.ui.dynamic.mvp;

import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.dynamic.bean.SchoolyardDynamicBean;

/**
 * 类介绍 ：校园动态
 */
public interface DynamicContract {

    interface View extends BaseContract.AbstractView{
        void downloadCampusNewsSuccess(SchoolyardDynamicBean.Data data);
        void downloadCampusNewsFailed(SchoolyardDynamicBean schoolyardDynamicBean);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View>{
        void downloadCampusNewsList();
    }
}
