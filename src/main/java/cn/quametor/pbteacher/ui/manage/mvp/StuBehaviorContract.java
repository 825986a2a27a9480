/*
 * Declares the contract for the behavior-training screen: a View that receives the student list
 * and the result of uploading one behavior record, and a Presenter that starts those two server
 * requests.
 */
package cn.quametor.pbteacher.ui.manage.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.student.bean.StudentListBean;

/**
 * 学生行为训练的契约类
 */

public interface StuBehaviorContract {

    /**
     * Callbacks come in success and failure pairs; a failure receives the parsed bean itself,
     * while request errors reach showThrowable inherited through BaseContract.AbstractView.
     */
    interface View extends BaseContract.AbstractView {

        /**
         * 下载学生列表数据成功
         * @param data
         */
        void downloadStudentListSuccess(StudentListBean.Data data);

        /**
         * 下载学生列表数据失败
         * @param bean
         */
        void downloadStudentListFailed(StudentListBean bean);

        /**
         * 行为训练数据上传给服务器成功
         */
        void uploadBehaviorSuccess();

        /**
         * 行为训练数据上传给服务器失败
         * @param bean
         */
        void uploadBehaviorFailed(BaseBean bean);

    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

        /**
         * 下载所有的学生信息
         */
        void downloadStudentList();

        /**
         * 上传数据到服务器
         * @param uid
         * @param qid
         */
        void uploadStudentRecentBehavior(int uid, int qid);

    }

}
