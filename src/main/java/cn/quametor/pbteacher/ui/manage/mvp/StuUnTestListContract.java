/*
 * Declares the contract for the students who have not done the daily question: the Presenter
 * fetches that list and one student's details by user id, and the View receives each result or
 * failure.
 */
package cn.quametor.pbteacher.ui.manage.mvp;

import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.student.bean.StudentDetailBean;
import cn.quametor.pbteacher.ui.student.bean.StudentListBean;

/**
 * 每日一答未考试学生列表的契约类
 */

public interface StuUnTestListContract {

    /**
     * Failures receive the parsed bean itself; request errors reach showThrowable inherited
     * through BaseContract.AbstractView.
     */
    interface View extends BaseContract.AbstractView {

        /**
         * 下载未考试学生信息成功
         * @param data
         */
        void undoDailyQuestionStudentListSuccess(StudentListBean.Data data);

        /**
         * 下载未考试学生信息失败
         * @param bean
         */
        void undoDailyQuestionStudentListFailed(StudentListBean bean);

        /**
         * 下载学生详细信息成功
         */
        void downloadStudentDetailSuccess(StudentDetailBean.Data data);

        /**
         * 下载学生详细信息失败
         * @param bean
         */
        void downloadStudentDetailFailed(StudentDetailBean bean);

    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

        /**
         * 发送请求，下载所有每日一答未参与的班级学生信息
         */
        void downloadUndoDailyQuestionStudentList();

        /**
         * 从服务器端下载指定 userId 的学生信息
         * @param userId
         */
        void downloadStudentDetail(int userId);

    }

}
