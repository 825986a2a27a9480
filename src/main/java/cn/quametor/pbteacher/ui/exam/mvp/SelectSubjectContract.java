/*
 * The contract for loading the school's exam courses with no arguments. On success, the view gets
 * only the Data part of CourseListBean; on failure, it gets the whole bean with its status.
 */
package cn.quametor.pbteacher.ui.exam.mvp;

import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.exam.bean.CourseListBean;

public interface SelectSubjectContract {

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        /**
         * 获取课程列表
         */
        void downloadSchoolExamCourses();
    }


    interface View extends BaseContract.AbstractView {
        /**
         * 获取课程列表成功
         */
        void downloadSchoolExamCoursesSuccess(CourseListBean.Data data);

        /**
         * 获取课程列表失败
         */
        void downloadSchoolExamCoursesFailed(CourseListBean bean);
    }
}
