/*
 * Gson target for a class's exam list. Data wraps ExamBean rows, each carrying the id used for
 * later requests, a display name and time, and whether results are released.
 */
package cn.quametor.pbteacher.ui.exam.bean;

import cn.quametor.pbteacher.base.BaseBean;

import java.util.List;

/**
 * Reply of the class's exam list; the payload sits in data.
 */
public class ExamListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<ExamBean> exam_list;

        public List<ExamBean> getExam_list() {
            return exam_list;
        }

        public void setExam_list(List<ExamBean> exam_list) {
            this.exam_list = exam_list;
        }

        public static class ExamBean {
            /**
             * Id of the exam for follow-up requests; 0 if the key is missing.
             */
            private int exam_id;
            private String exam_name;
            /**
             * Time text as sent by the server; it is shown unparsed.
             */
            private String exam_time;
            /**
             * Named to match the JSON key is_release, so the getter reads isIs_release; false when
             * the key is absent.
             */
            private boolean is_release;

            public int getExam_id() {
                return exam_id;
            }

            public void setExam_id(int exam_id) {
                this.exam_id = exam_id;
            }

            public String getExam_name() {
                return exam_name;
            }

            public void setExam_name(String exam_name) {
                this.exam_name = exam_name;
            }

            public String getExam_time() {
                return exam_time;
            }

            public void setExam_time(String exam_time) {
                this.exam_time = exam_time;
            }

            public boolean isIs_release() {
                return is_release;
            }

            public void setIs_release(boolean is_release) {
                this.is_release = is_release;
            }
        }
    }
}
