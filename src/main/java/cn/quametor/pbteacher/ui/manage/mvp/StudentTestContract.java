/*
 * Declares the contract for the class ranking of the daily question: one Presenter request whose
 * result reaches the View either as RankListBean data or as the whole failed bean.
 */
package cn.quametor.pbteacher.ui.manage.mvp;

import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.manage.bean.RankListBean;

/**
 * 学生测验的契约类
 */

public interface StudentTestContract {

    interface View extends BaseContract.AbstractView {

        /**
         * 下载本班级的"每日一答"排名数据成功
         * @param data
         */
        void downloadDailyQuestionClassRankSuccess(RankListBean.Data data);

        /**
         * 下载本班级的"每日一答"排名数据失败
         * @param bean
         */
        void downloadDailyQuestionClassRankFailed(RankListBean bean);

    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

        /**
         * 下载本班级的"每日一答"排名数据
         */
        void downloadDailyQuestionClassRank();

    }

}
