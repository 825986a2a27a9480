/*
 * Pairs the special course score screen with its presenter: the presenter loads scores for an exam
 * and course, uploads scores, and deletes one student's score, and the view gets a success and a
 * failure callback for each.
 */
package cn.quametor.pbteacher.ui.manage.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BaseContract;
import cn.quametor.pbteacher.ui.manage.bean.CourseScoreBean;

import java.util.List;

public interface SpecialScoreContract {

    interface View extends BaseContract.AbstractView{

        void downloadSpecialCourseScoreSuccess(CourseScoreBean.Data t);

        void downloadSpecialCourseScoreFailed(CourseScoreBean t);

        void uploadStudentExamScoreSuccess();

        void uploadStudentExamScoreFailed(BaseBean t);

        void uploadDeleteStudentExamScoreSuccess();

        void uploadDeleteStudentExamScoreFailed(BaseBean t);

    }

    interface Presenter extends BaseContract.AbstractPresenter<SpecialScoreContract.View>{

        void downloadSpecialCourseScore(int examId, int courseId);

        /**
         * Student ids and scores are passed as two separate string lists.
         */
        void uploadSpecialCourseScore(int examId, int courseId, List<String> studentId, List<String> score);

        void uploadDeleteSpecialCourseScore(int examId, int courseId, String studentId);

    }
}
