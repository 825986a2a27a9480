/*
 * The contract for loading the exam list with no arguments. On success, the view gets only the
 * Data part of ExamListBean; on failure, it gets the whole bean, status included.
 */
package cn.quametor.pbteacher.ui.exam.mvp;

import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.exam.bean.ExamListBean;

public interface ExamListContract {

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        /**
         * 获取考试列表
         */
        void downloadExamList();
    }


    interface View extends BaseContract.AbstractView {
        /**
         * 获取考试列表成功
         */
        void downloadExamListSuccess(ExamListBean.Data data);

        /**
         * 获取考试列表失败
         */
        void downloadExamListFailed(ExamListBean bean);
    }
}
