/*
 * Static layer between the screens and ApiService. Every method fetches the current ApiService and
 * forwards its arguments unchanged, except that List parameters go through json first and
 * addStudentJob builds its own list of maps. Nothing is sent until the returned Observable is
 * subscribed, and the raw response body comes back for the caller to parse. The class keeps no
 * state, so any order between calls, such as the two-step pay flow, is up to the caller.
 */
package cn.quametor.pbteacher.http;

import cn.quametor.pbteacher.ui.student.bean.StudentBean;
import cn.quametor.pbteacher.utils.GsonTools;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * The app's calls to the server. Parameters are named for what the server receives; each list
 * travels as one JSON-array string. The teacher is identified by the token header, and "the
 * class" is the teacher's selected class kept on the server.
 */
public class ModelUtils {

    /**
     * Looked up on every call instead of stored in a field, so whichever ApiService RetrofitClient
     * returns at that moment is the one used.
     */
    private static ApiService api() {
        return RetrofitClient.getApiService();
    }

    /**
     * Every list parameter passes through here. A null list is swapped for an empty ArrayList
     * before it is serialised, so the field always holds a serialised list rather than being
     * dropped, as Retrofit drops null fields. This method itself neither sorts the elements nor
     * removes duplicates.
     */
    private static String json(List<?> list) {
        return GsonTools.createGsonString(list == null ? new ArrayList<>() : list);
    }

    // session, profile, school structure

    public static Observable<ResponseBody> sendMessageCode(String phone) {
        return api().sendMessageCode(phone);
    }

    /**
     * The phone and code are passed unchanged; nothing on this side trims or checks their format,
     * so callers must clean the input first.
     */
    public static Observable<ResponseBody> userLoginForTeacher(String phone, String code) {
        return api().userLoginForTeacher(phone, code);
    }

    public static Observable<ResponseBody> getTeacherUserInfo(int teacherId) {
        return api().getTeacherUserInfo(teacherId);
    }

    /**
     * Only this call and addClassTeacher pass a class id; the other class calls take none.
     */
    public static Observable<ResponseBody> uploadTeacherChangeClass(int classId) {
        return api().uploadTeacherChangeClass(classId);
    }

    public static Observable<ResponseBody> uploadUpdateTeacherMessage(String teacherName, int teacherSex, String teacherJob,
            boolean isSchoolMaster, String teacherHonor, String teacherCourse, String teacherMotto, String teacherInfo,
            String teacherHeadImg, String teacherTel, String startTeachDate, int schoolId, int organizationId,
            List<Integer> classIdList, List<Integer> isHeadTeacherList) {
        // The two Integer lists are serialised separately, so nothing checks that classIdList and
        // isHeadTeacherList have the same length. Every other argument is forwarded in the order
        // ApiService declares it.
        return api().uploadUpdateTeacherMessage(teacherName, teacherSex, teacherJob, isSchoolMaster, teacherHonor,
                teacherCourse, teacherMotto, teacherInfo, teacherHeadImg, teacherTel, startTeachDate, schoolId,
                organizationId, json(classIdList), json(isHeadTeacherList));
    }

    public static Observable<ResponseBody> uploadUpdateTeacherHeadimg(String teacherHeadImg) {
        return api().uploadUpdateTeacherHeadimg(teacherHeadImg);
    }

    /**
     * Same argument pair as userLoginForTeacher, forwarded without change.
     */
    public static Observable<ResponseBody> uploadUpdateTeacherTel(String phone, String code) {
        return api().uploadUpdateTeacherTel(phone, code);
    }

    public static Observable<ResponseBody> uploadUserLogout() {
        return api().uploadUserLogout();
    }

    /**
     * Returns the raw body; reading the token out of it is left to the caller.
     */
    public static Observable<ResponseBody> getOSSToken() {
        return api().getOSSToken();
    }

    public static Observable<ResponseBody> downloadSchoolList() {
        return api().downloadSchoolList();
    }

    public static Observable<ResponseBody> downloadGradeAndClassList(int schoolId) {
        return api().downloadGradeAndClassList(schoolId);
    }

    // students

    public static Observable<ResponseBody> downloadStudentList() {
        // No class id is passed, so which students come back depends only on state held by the
        // server.
        return api().downloadStudentList();
    }

    public static Observable<ResponseBody> downloadStudentDetail(int studentId) {
        return api().downloadStudentDetail(studentId);
    }

    /**
     * Passes the id code as a String, so leading zeros are kept.
     */
    public static Observable<ResponseBody> uploadStudentIdCodeIsexist(String studentIdCode) {
        return api().uploadStudentIdCodeIsexist(studentIdCode);
    }

    public static Observable<ResponseBody> uploadCreateStudent(String studentName, String studentIdCode,
            String studentHeadImg, List<String> telList) {
        // telList may be null; json turns it into an empty list, so the request still carries
        // tel_list.
        return api().uploadCreateStudent(studentName, studentIdCode, studentHeadImg, json(telList));
    }

    public static Observable<ResponseBody> uploadUpdateStudent(int studentId, String studentName, String studentIdCode,
            String studentHeadImg, List<String> telList) {
        // Same list conversion as uploadCreateStudent; studentId picks the student to update.
        return api().uploadUpdateStudent(studentId, studentName, studentIdCode, studentHeadImg, json(telList));
    }

    /** headImgUrl: the URL from the plain file upload; objectName: the OSS object key (either may be ""). */
    public static Observable<ResponseBody> addStudentPic(int studentId, String headImgUrl, String objectName) {
        // The parameter here is named headImgUrl, but its value lands in the student_head_img
        // field.
        return api().addStudentPic(studentId, headImgUrl, objectName);
    }

    public static Observable<ResponseBody> uploadDeleteStudent(int studentId) {
        return api().uploadDeleteStudent(studentId);
    }

    /** checkStatus 1 accepts the join request, 2 refuses it. */
    public static Observable<ResponseBody> uploadCheckStudentJoinClass(int studentId, int checkStatus) {
        // checkStatus is forwarded without a range check, so a value other than the two listed
        // still reaches the server.
        return api().uploadCheckStudentJoinClass(studentId, checkStatus);
    }

    public static Observable<ResponseBody> downloadUnregisterStudentList() {
        return api().downloadUnregisterStudentList();
    }

    // class management

    public static Observable<ResponseBody> downloadTeacherList() {
        return api().downloadTeacherList();
    }

    public static Observable<ResponseBody> downloadTeacherTelDetail(String teacherTel) {
        return api().downloadTeacherTelDetail(teacherTel);
    }

    public static Observable<ResponseBody> downloadTeacherIdCodeDetail(String teacherIdCode) {
        return api().downloadTeacherIdCodeDetail(teacherIdCode);
    }

    /**
     * Forwards a phone number, not a teacher id, to name the teacher being added.
     */
    public static Observable<ResponseBody> addClassTeacher(int classId, String teacherTel) {
        return api().addClassTeacher(classId, teacherTel);
    }

    public static Observable<ResponseBody> uploadDeleteTeacher(int teacherId) {
        return api().uploadDeleteTeacher(teacherId);
    }

    /**
     * stars is forwarded as student_recent_behavior; for example, 4 sends
     * student_recent_behavior=4. No bound is enforced here.
     */
    public static Observable<ResponseBody> uploadStudentRecentBehavior(int studentId, int stars) {
        return api().uploadStudentRecentBehavior(studentId, stars);
    }

    /** Sends [{student_id, student_job}] for each student given. */
    public static Observable<ResponseBody> addStudentJob(List<StudentBean> students) {
        // Built fresh on each call. With a null or empty students list, jobs stays empty and a
        // single field holding an empty array is sent.
        List<Map<String, Object>> jobs = new ArrayList<>();
        if (students != null) {
            // Every element must be non-null; a null StudentBean throws NullPointerException at
            // getStudent_id.
            for (StudentBean student : students) {
                // LinkedHashMap keeps insertion order, so iterating each map yields student_id
                // before student_job.
                Map<String, Object> job = new LinkedHashMap<>();
                job.put("student_id", student.getStudent_id());
                job.put("student_job", student.getStudent_job());
                jobs.add(job);
            }
        }
        // All jobs go in one request; there is no separate add call for each student.
        return api().addStudentJob(json(jobs));
    }

    public static Observable<ResponseBody> deleteStudentJob(int studentId) {
        return api().deleteStudentJob(studentId);
    }

    public static Observable<ResponseBody> downloadDailyQuestionClassRank() {
        return api().downloadDailyQuestionClassRank();
    }

    public static Observable<ResponseBody> downloadUndoDailyQuestionStudentList() {
        return api().downloadUndoDailyQuestionStudentList();
    }

    public static Observable<ResponseBody> downloadScoreNoticeStatus() {
        return api().downloadScoreNoticeStatus();
    }

    public static Observable<ResponseBody> downloadSpecialCourseStudent(int noticeId) {
        return api().downloadSpecialCourseStudent(noticeId);
    }

    public static Observable<ResponseBody> downloadFinalCommentStudents(int noticeId) {
        return api().downloadFinalCommentStudents(noticeId);
    }

    public static Observable<ResponseBody> downloadSpecialCourseScore(int studentId, int noticeId) {
        return api().downloadSpecialCourseScore(studentId, noticeId);
    }

    public static Observable<ResponseBody> uploadSpecialCourseScore(int studentId, int noticeId, List<String> courseNames,
            List<String> courseScores) {
        // The two lists are serialised separately and sent as two fields; their lengths are not
        // compared here.
        return api().uploadSpecialCourseScore(studentId, noticeId, json(courseNames), json(courseScores));
    }

    public static Observable<ResponseBody> uploadDeleteSpecialCourseScore(int studentId, int noticeId, String courseName) {
        // courseName is sent as one plain String, not as JSON.
        return api().uploadDeleteSpecialCourseScore(studentId, noticeId, courseName);
    }

    public static Observable<ResponseBody> downloadTeacherFinalComment(int studentId, int noticeId) {
        return api().downloadTeacherFinalComment(studentId, noticeId);
    }

    public static Observable<ResponseBody> uploadTeacherFinalComment(int studentId, int noticeId, String comment) {
        // comment is sent as it is; an empty string still creates the field, while null would
        // remove it.
        return api().uploadTeacherFinalComment(studentId, noticeId, comment);
    }

    // leave notes

    /** type 1: notes waiting for the teacher; 2: notes already handled. */
    public static Observable<ResponseBody> downloadLeaveNoteList(int type) {
        return api().downloadLeaveNoteList(type);
    }

    public static Observable<ResponseBody> uploadTeacherAgreeOrdisagreeLeaveNote(int noteId, boolean agree) {
        // agree goes out as true or false in the form.
        return api().uploadTeacherAgreeOrdisagreeLeaveNote(noteId, agree);
    }

    // exams

    public static Observable<ResponseBody> downloadExamList() {
        return api().downloadExamList();
    }

    public static Observable<ResponseBody> downloadSchoolExamCourses() {
        return api().downloadSchoolExamCourses();
    }

    public static Observable<ResponseBody> uploadCreateExam(String examName, String examTime, List<String> examCourses,
            List<String> fullScores) {
        // examCourses and fullScores are serialised apart into two fields, so nothing here checks
        // that they line up.
        return api().uploadCreateExam(examName, examTime, json(examCourses), json(fullScores));
    }

    public static Observable<ResponseBody> downloadExamScoreStudent(int examId) {
        return api().downloadExamScoreStudent(examId);
    }

    public static Observable<ResponseBody> uploadStudentExamScore(int examId, int studentId, List<String> scores) {
        // The scores for one student in one exam go out as a single JSON array; a null list sends
        // an empty one.
        return api().uploadStudentExamScore(examId, studentId, json(scores));
    }

    public static Observable<ResponseBody> uploadReleaseExamScore(int examId) {
        return api().uploadReleaseExamScore(examId);
    }

    // class news, campus news, sharing

    public static Observable<ResponseBody> downloadClassNewsList(int page, int pageSize) {
        // page and pageSize pass straight through with no check for zero or negative values; for
        // example, page 1 with pageSize 10 sends page=1 and page_size=10.
        return api().downloadClassNewsList(page, pageSize);
    }

    /** newsType 0 text, 1 pictures, 2 video; videoKey is "" unless newsType is 2. */
    public static Observable<ResponseBody> teacherSendCircleMsg(List<String> urlList, int newsType, String newsText,
            String videoKey) {
        // urlList is serialised whatever newsType is, so a text post given null or an empty list
        // still carries an empty URL array.
        return api().teacherSendCircleMsg(json(urlList), newsType, newsText, videoKey);
    }

    public static Observable<ResponseBody> uploadClassNewsComment(int classNewsId, String commentContent) {
        return api().uploadClassNewsComment(classNewsId, commentContent);
    }

    public static Observable<ResponseBody> uploadClassNewsThumbUp(int classNewsId) {
        return api().uploadClassNewsThumbUp(classNewsId);
    }

    public static Observable<ResponseBody> uploadDeleteClassNews(int classNewsId) {
        return api().uploadDeleteClassNews(classNewsId);
    }

    public static Observable<ResponseBody> shareFunction() {
        return api().shareFunction();
    }

    public static Observable<ResponseBody> downloadCampusNewsList() {
        return api().downloadCampusNewsList();
    }

    public static Observable<ResponseBody> downloadCampusNewsDetail(int newsId) {
        return api().downloadCampusNewsDetail(newsId);
    }

    // articles, about

    public static Observable<ResponseBody> downloadTeacherArticleList() {
        return api().downloadTeacherArticleList();
    }

    public static Observable<ResponseBody> uploadTeacherArticleDetail(String title, String author, String content,
            String detailUrl) {
        // All four strings are forwarded as given; detailUrl is not checked here.
        return api().uploadTeacherArticleDetail(title, author, content, detailUrl);
    }

    public static Observable<ResponseBody> uploadPublishTeacherArticleDetail(int articleId) {
        // Publishes by articleId alone, in a call separate from uploadTeacherArticleDetail.
        return api().uploadPublishTeacherArticleDetail(articleId);
    }

    public static Observable<ResponseBody> downloadTeacherArticleDetail(int articleId) {
        return api().downloadTeacherArticleDetail(articleId);
    }

    public static Observable<ResponseBody> downloadAboutUsContent() {
        return api().downloadAboutUsContent();
    }

    // shop, addresses, orders

    public static Observable<ResponseBody> getShoppingList() {
        return api().getShoppingList();
    }

    public static Observable<ResponseBody> downloadSearchHotWordList(int pageSize) {
        // pageSize passes straight through, and this list has no page number.
        return api().downloadSearchHotWordList(pageSize);
    }

    public static Observable<ResponseBody> uploadSearchActivityList(String keyword) {
        // keyword is sent as it is; an empty string still creates the field.
        return api().uploadSearchActivityList(keyword);
    }

    public static Observable<ResponseBody> downloadActivityDetail(int activityId) {
        return api().downloadActivityDetail(activityId);
    }

    public static Observable<ResponseBody> downloadGoodsDetail(int goodsId) {
        return api().downloadGoodsDetail(goodsId);
    }

    /** type 1: activity orders, 2: goods orders. */
    public static Observable<ResponseBody> downloadPaymentList(int type) {
        return api().downloadPaymentList(type);
    }

    public static Observable<ResponseBody> downloadAddressList() {
        return api().downloadAddressList();
    }

    public static Observable<ResponseBody> uploadCreateAddress(String name, String tel, String region,
            String detailAddress, boolean isFirst) {
        // isFirst is sent as true or false; unlike uploadUpdateAddress, there is no addressId.
        return api().uploadCreateAddress(name, tel, region, detailAddress, isFirst);
    }

    public static Observable<ResponseBody> uploadUpdateAddress(String name, String tel, String region,
            String detailAddress, boolean isFirst, int addressId) {
        // addressId comes last, both here and in ApiService, after the same five fields as
        // uploadCreateAddress.
        return api().uploadUpdateAddress(name, tel, region, detailAddress, isFirst, addressId);
    }

    /** Makes an unpaid order (blockType 1 activity / 2 goods, payTypeId the item) and answers its number and pay string. */
    public static Observable<ResponseBody> handleAlipayOrderSignature(int blockType, int payTypeId, List<Integer> goodsType,
            List<Integer> goodsNum, String userName, int addressId, String userPhone) {
        // goodsType and goodsNum each become a JSON array of ints and are not checked for equal
        // length; addressId and userPhone go out unchanged.
        return api().handleAlipayOrderSignature(blockType, payTypeId, json(goodsType), json(goodsNum), userName,
                addressId, userPhone);
    }

    public static Observable<ResponseBody> handleWechatPayFirstSignature(int blockType, int payTypeId,
            List<Integer> goodsType, List<Integer> goodsNum, String userName, int addressId, String userPhone) {
        // Same seven arguments and the same list conversion as handleAlipayOrderSignature; only
        // the ApiService method differs.
        return api().handleWechatPayFirstSignature(blockType, payTypeId, json(goodsType), json(goodsNum), userName,
                addressId, userPhone);
    }

    public static Observable<ResponseBody> handleWechatPaySecondSignature(String prepayId) {
        // Takes only the prepayId String, so the goods and address fields go only with the first
        // call.
        return api().handleWechatPaySecondSignature(prepayId);
    }

    /** order: the order number the signature call answered. */
    public static Observable<ResponseBody> handleOrderPayCheckResult(String order) {
        return api().handleOrderPayCheckResult(order);
    }

    public static Observable<ResponseBody> downloadOrderDetail(int orderId) {
        // orderId is an int here, while handleOrderPayCheckResult takes the order number as a
        // String.
        return api().downloadOrderDetail(orderId);
    }
}
