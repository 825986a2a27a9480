/*
 * Declares the view and presenter sides for creating, editing, deleting and looking up a student.
 * Each presenter request answers through one pair of view callbacks: the success one gets the
 * decoded payload or nothing, and the failed one gets the whole response bean so the view can read
 * its status. Stream errors go to the view's showThrowable instead of either callback.
 */
package cn.quametor.pbteacher.ui.student.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.mine.bean.OssTokenBean;
import cn.quametor.pbteacher.ui.student.bean.CreateStudentBean;
import cn.quametor.pbteacher.ui.student.bean.StudentDetailBean;

import java.util.List;

public interface AddStudentContract {
    interface View extends BaseContract.AbstractView {

        /**
         * Called for any non-negative status with the nested Data, which the presenter passes on
         * without a null check.
         */
        void uploadStudentIdCodeIsexistSuccess(StudentDetailBean.Data data);

        void uploadStudentIdCodeIsexistFailed(StudentDetailBean baseBean);

        /**
         * check_status is the value the view itself passed to uploadCheckStudentJoinClass, echoed
         * back rather than read from the response.
         */
        void uploadCheckStudentJoinClassSuccess(int check_status);

        void uploadCheckStudentJoinClassFailed(BaseBean baseBean);

        void uploadDeleteStudentSuccess();

        void uploadDeleteStudentFailed(BaseBean baseBean);

        /**
         * Takes no arguments because the presenter decodes this reply only as BaseBean and passes
         * nothing on.
         */
        void addStudentPicSuccess();

        void addStudentPicFail(BaseBean baseBean);

        void uploadUpdateStudentSuccess();

        void uploadUpdateStudentFailed(BaseBean baseBean);

        void uploadCreateStudentSuccess(CreateStudentBean.Data data);

        void uploadCreateStudentFailed(CreateStudentBean baseBean);

        void downloadAliyunOssTokenSuccess(OssTokenBean.Data data);

        void downloadAliyunOssTokenFail(OssTokenBean baseBean);

        void downloadStudentDetailSuccess(StudentDetailBean.Data data);

        void downloadStudentDetailFailed(StudentDetailBean baseBean);
    }

    /**
     * uploadCheckStudentJoinClass forwards check_status to the request and back to the success
     * callback; addStudentPic passes its uuid straight to the request along with the id and image.
     */
    interface Presenter extends BaseContract.AbstractPresenter<View> {
        /**
         * 检查学号是否存在
         */
        void uploadStudentIdCodeIsexist(String studentIdCode);

        /**
         * 检查学生是否加入班级
         */
        void uploadCheckStudentJoinClass(int studentId, int check_status);

        /**
         * 删除学生
         *
         * @param studentId
         */
        void uploadDeleteStudent(int studentId);

        /**
         * 添加学生图片
         *
         * @param studentId
         * @param studentHeadImg
         */
        void addStudentPic(int studentId, String studentHeadImg, String uuid);

        /**
         * 修改学生
         *
         * @param studentId
         * @param studentName
         * @param studentIdCode
         * @param studentHeadImg
         * @param telList
         */
        void uploadUpdateStudent(int studentId, String studentName, String studentIdCode, String studentHeadImg, List<String> telList);

        /**
         * 创建学生
         *
         * @param studentName
         * @param studentIdCode
         * @param studentHeadImg
         * @param telList
         */
        void uploadCreateStudent(String studentName, String studentIdCode, String studentHeadImg, List<String> telList);

        /**
         * 获取阿里云的token
         */
        void downloadAliyunOssToken();


        /**
         * 学生详情
         * @param stuentId
         */
        void downloadStudentDetail(int stuentId);

    }
}
