/*
 * Declares the contract for the student-job screen: the Presenter downloads the student list,
 * sends job data for a list of students and deletes a job by id, and the View receives the
 * matching results.
 */
package cn.quametor.pbteacher.ui.manage.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.student.bean.StudentBean;
import cn.quametor.pbteacher.ui.student.bean.StudentListBean;

import java.util.List;

/**
 * 学生职务管理的契约类
 */

public interface StuJobContract {

    /**
     * Failures of the download and add steps receive the parsed bean itself; request errors reach
     * showThrowable inherited through BaseContract.AbstractView.
     */
    interface View extends BaseContract.AbstractView {

        /**
         * 下载到的学生信息成功
         * @param data
         */
        void downloadStudentListSuccess(StudentListBean.Data data);

        /**
         * 下载到的学生信息失败
         * @param bean
         */
        void downloadStudentListFailed(StudentListBean bean);

        /**
         * 发送添加职务数据给服务器成功
         */
        void addStudentJobSuccess();

        /**
         * 发送添加职务数据给服务器失败
         * @param bean
         */
        void addStudentJobFailed(BaseBean bean);

        /**
         * 发送删除职务信息给服务器成功
         */
        void deleteStudentJobSuccess();

    }

    /**
     * addStudentJob takes the whole StudentBean list in a single call, and deleteStudentJob a
     * single integer id.
     */
    interface Presenter extends BaseContract.AbstractPresenter<View> {

        /**
         * 下载所有学生信息
         */
        void downloadStudentList();

        /**
         * 发送添加职务数据给服务器
         * @param studentList
         */
        void addStudentJob(List<StudentBean> studentList);

        /**
         * 发送删除职务信息给服务器
         * @param studentJobId
         */
        void deleteStudentJob(int studentJobId);

    }

}
