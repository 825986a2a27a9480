/*
 * Pairs the news detail screen with its presenter for two independent requests: loading one news
 * item by id and fetching share data. Each request answers through its own success callback, which
 * is given only the data part, or its failure callback, which is given the full bean so its status
 * can be inspected.
 */
package cn.quametor.pbteacher.ui.dynamic.mvp;

import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.class_dy.bean.ShareFunBean;
import cn.quametor.pbteacher.ui.dynamic.bean.DynamicDetailBean;

/**
 * 类介绍 ：动态详情
 */
public interface DynamicDetailContract {

    interface View extends BaseContract.AbstractView{
        void downloadCampusNewsDetailSuccess(DynamicDetailBean.Data data);
        void downloadCampusNewsDetailFailed(DynamicDetailBean dynamicDetailBean);

        void shareFunctionSuccess(ShareFunBean.Data data);
        void shareFunctionFailed(ShareFunBean shareFunBean);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View>{
        void downloadCampusNewsDetail(int id);

        void shareFunction();
    }
}
