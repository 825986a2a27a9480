/*
 * The contract for editing one student's exam scores. The presenter sends the exam ID, the student
 * ID and the scores as strings, the same form as exam_score in StudentScoreBean. The view is told
 * of success with no data, or of failure with the parsed BaseBean.
 */
package cn.quametor.pbteacher.ui.exam.mvp;

import cn.quametor.pbteacher.base.BaseBean;
import cn.quametor.pbteacher.base.mvp.BaseContract;

import java.util.List;

public interface ExamEditContract {

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        /**
         * 考试分数
         *
         * @param examId 考试ID
         * @param score  课程成绩
         */
        void uploadStudentExamScore(int examId, int studentId, List<String> score);
    }


    interface View extends BaseContract.AbstractView {
        /**
         * 修改考试成集成功
         */
        void uploadStudentExamScoreSuccess();

        /**
         * 修改考试成集失败
         */
        void uploadStudentExamScoreFailed(BaseBean baseBean);
    }
}
