/*
 * Retrofit interface that maps each server call to a POST and returns the raw response body as an
 * RxJava Observable, leaving parsing to the caller. Methods with arguments are form-encoded, and
 * each parameter becomes one form field. Methods without arguments have no @FormUrlEncoded,
 * because Retrofit rejects a form-encoded method that has no @Field. ModelUtils wraps these
 * methods one to one and turns Java lists into JSON-array strings before they reach the String
 * fields here.
 */
package cn.quametor.pbteacher.http;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The server's API: POST api/<ModelUtils method name>, form fields in snake_case. Lists travel as
 * one JSON-array string each (see ModelUtils). Calls without arguments send an empty body.
 */
public interface ApiService {

    // session, profile, school structure

    @FormUrlEncoded
    @POST("api/sendMessageCode")
    Observable<ResponseBody> sendMessageCode(@Field("phone") String phone);

    /**
     * Both values are Strings, so the phone number keeps any leading zero or plus sign exactly as
     * passed, which an int field would not.
     */
    @FormUrlEncoded
    @POST("api/userLoginForTeacher")
    Observable<ResponseBody> userLoginForTeacher(@Field("phone") String phone, @Field("code") String code);

    /**
     * int fields are sent as decimal text; for example, teacherId 42 becomes teacher_id=42 in the
     * body.
     */
    @FormUrlEncoded
    @POST("api/getTeacherUserInfo")
    Observable<ResponseBody> getTeacherUserInfo(@Field("teacher_id") int teacherId);

    @FormUrlEncoded
    @POST("api/uploadTeacherChangeClass")
    Observable<ResponseBody> uploadTeacherChangeClass(@Field("class_id") int classId);

    /**
     * Fifteen fields go in one form. The two list fields are JSON-array strings, and
     * is_school_master goes out as true or false. Retrofit leaves out a field whose value is null,
     * so a null String here removes that key from the body instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST("api/uploadUpdateTeacherMessage")
    Observable<ResponseBody> uploadUpdateTeacherMessage(@Field("teacher_name") String teacherName,
            @Field("teacher_sex") int teacherSex, @Field("teacher_job") String teacherJob,
            @Field("is_school_master") boolean isSchoolMaster, @Field("teacher_honor") String teacherHonor,
            @Field("teacher_course") String teacherCourse, @Field("teacher_motto") String teacherMotto,
            @Field("teacher_info") String teacherInfo, @Field("teacher_head_img") String teacherHeadImg,
            @Field("teacher_tel") String teacherTel, @Field("start_teach_date") String startTeachDate,
            @Field("school_id") int schoolId, @Field("organization_id") int organizationId,
            @Field("class_id_list") String classIdList, @Field("is_head_teacher_list") String isHeadTeacherList);

    /**
     * Updates the head image alone, without the fourteen other fields that
     * uploadUpdateTeacherMessage sends.
     */
    @FormUrlEncoded
    @POST("api/uploadUpdateTeacherHeadimg")
    Observable<ResponseBody> uploadUpdateTeacherHeadimg(@Field("teacher_head_img") String teacherHeadImg);

    /**
     * Uses the same phone and code field names as userLoginForTeacher.
     */
    @FormUrlEncoded
    @POST("api/uploadUpdateTeacherTel")
    Observable<ResponseBody> uploadUpdateTeacherTel(@Field("phone") String phone, @Field("code") String code);

    @POST("api/uploadUserLogout")
    Observable<ResponseBody> uploadUserLogout();

    @POST("api/getOSSToken")
    Observable<ResponseBody> getOSSToken();

    @POST("api/downloadSchoolList")
    Observable<ResponseBody> downloadSchoolList();

    @FormUrlEncoded
    @POST("api/downloadGradeAndClassList")
    Observable<ResponseBody> downloadGradeAndClassList(@Field("school_id") int schoolId);

    // students

    @POST("api/downloadStudentList")
    Observable<ResponseBody> downloadStudentList();

    @FormUrlEncoded
    @POST("api/downloadStudentDetail")
    Observable<ResponseBody> downloadStudentDetail(@Field("student_id") int studentId);

    /**
     * The id code is a String field, so leading zeros and letters in it reach the server
     * unchanged.
     */
    @FormUrlEncoded
    @POST("api/uploadStudentIdCodeIsexist")
    Observable<ResponseBody> uploadStudentIdCodeIsexist(@Field("student_id_code") String studentIdCode);

    /**
     * tel_list is one field holding a whole JSON array; a two-number list arrives as a single
     * field with two strings inside, not as repeated tel_list fields.
     */
    @FormUrlEncoded
    @POST("api/uploadCreateStudent")
    Observable<ResponseBody> uploadCreateStudent(@Field("student_name") String studentName,
            @Field("student_id_code") String studentIdCode, @Field("student_head_img") String studentHeadImg,
            @Field("tel_list") String telList);

    /**
     * Same fields as uploadCreateStudent, plus student_id, which picks the student to overwrite.
     */
    @FormUrlEncoded
    @POST("api/uploadUpdateStudent")
    Observable<ResponseBody> uploadUpdateStudent(@Field("student_id") int studentId,
            @Field("student_name") String studentName, @Field("student_id_code") String studentIdCode,
            @Field("student_head_img") String studentHeadImg, @Field("tel_list") String telList);

    /**
     * Either string may be empty, and Retrofit still sends an empty field; only a null value would
     * remove the key.
     */
    @FormUrlEncoded
    @POST("api/addStudentPic")
    Observable<ResponseBody> addStudentPic(@Field("student_id") int studentId,
            @Field("student_head_img") String studentHeadImg, @Field("object_name") String objectName);

    @FormUrlEncoded
    @POST("api/uploadDeleteStudent")
    Observable<ResponseBody> uploadDeleteStudent(@Field("student_id") int studentId);

    /**
     * Nothing here limits check_status, so an int outside the accepted codes is still sent as it
     * is.
     */
    @FormUrlEncoded
    @POST("api/uploadCheckStudentJoinClass")
    Observable<ResponseBody> uploadCheckStudentJoinClass(@Field("student_id") int studentId,
            @Field("check_status") int checkStatus);

    @POST("api/downloadUnregisterStudentList")
    Observable<ResponseBody> downloadUnregisterStudentList();

    // class management

    @POST("api/downloadTeacherList")
    Observable<ResponseBody> downloadTeacherList();

    /**
     * Looks a teacher up by phone number; downloadTeacherIdCodeDetail does the same by id code,
     * and both take a String.
     */
    @FormUrlEncoded
    @POST("api/downloadTeacherTelDetail")
    Observable<ResponseBody> downloadTeacherTelDetail(@Field("teacher_tel") String teacherTel);

    @FormUrlEncoded
    @POST("api/downloadTeacherIdCodeDetail")
    Observable<ResponseBody> downloadTeacherIdCodeDetail(@Field("teacher_id_code") String teacherIdCode);

    /**
     * Unlike most class calls here, it names the class explicitly with class_id and identifies the
     * teacher by phone number rather than by id.
     */
    @FormUrlEncoded
    @POST("api/addClassTeacher")
    Observable<ResponseBody> addClassTeacher(@Field("class_id") int classId, @Field("teacher_tel") String teacherTel);

    @FormUrlEncoded
    @POST("api/uploadDeleteTeacher")
    Observable<ResponseBody> uploadDeleteTeacher(@Field("teacher_id") int teacherId);

    /**
     * student_recent_behavior is a plain int; ModelUtils calls this value stars.
     */
    @FormUrlEncoded
    @POST("api/uploadStudentRecentBehavior")
    Observable<ResponseBody> uploadStudentRecentBehavior(@Field("student_id") int studentId,
            @Field("student_recent_behavior") int studentRecentBehavior);

    /**
     * The whole batch goes in one field as a JSON array of objects built by
     * ModelUtils.addStudentJob, so one request covers every student.
     */
    @FormUrlEncoded
    @POST("api/addStudentJob")
    Observable<ResponseBody> addStudentJob(@Field("student_job_list") String studentJobList);

    /**
     * Takes only student_id and no job name, so it cannot pick one of several jobs held by the
     * same student.
     */
    @FormUrlEncoded
    @POST("api/deleteStudentJob")
    Observable<ResponseBody> deleteStudentJob(@Field("student_id") int studentId);

    @POST("api/downloadDailyQuestionClassRank")
    Observable<ResponseBody> downloadDailyQuestionClassRank();

    @POST("api/downloadUndoDailyQuestionStudentList")
    Observable<ResponseBody> downloadUndoDailyQuestionStudentList();

    @POST("api/downloadScoreNoticeStatus")
    Observable<ResponseBody> downloadScoreNoticeStatus();

    /**
     * notice_id limits the student list to one notice; the calls that follow take the same id.
     */
    @FormUrlEncoded
    @POST("api/downloadSpecialCourseStudent")
    Observable<ResponseBody> downloadSpecialCourseStudent(@Field("notice_id") int noticeId);

    @FormUrlEncoded
    @POST("api/downloadFinalCommentStudents")
    Observable<ResponseBody> downloadFinalCommentStudents(@Field("notice_id") int noticeId);

    /**
     * Keyed by both student_id and notice_id, so a student's scores are held separately for each
     * notice.
     */
    @FormUrlEncoded
    @POST("api/downloadSpecialCourseScore")
    Observable<ResponseBody> downloadSpecialCourseScore(@Field("student_id") int studentId, @Field("notice_id") int noticeId);

    /**
     * The names and scores go out as two separate JSON-array strings, and nothing here checks that
     * the two have the same length.
     */
    @FormUrlEncoded
    @POST("api/uploadSpecialCourseScore")
    Observable<ResponseBody> uploadSpecialCourseScore(@Field("student_id") int studentId, @Field("notice_id") int noticeId,
            @Field("course_name_list") String courseNameList, @Field("course_score_list") String courseScoreList);

    /**
     * Names the course by its String name, the same kind of value sent in course_name_list.
     */
    @FormUrlEncoded
    @POST("api/uploadDeleteSpecialCourseScore")
    Observable<ResponseBody> uploadDeleteSpecialCourseScore(@Field("student_id") int studentId,
            @Field("notice_id") int noticeId, @Field("course_name") String courseName);

    @FormUrlEncoded
    @POST("api/downloadTeacherFinalComment")
    Observable<ResponseBody> downloadTeacherFinalComment(@Field("student_id") int studentId, @Field("notice_id") int noticeId);

    /**
     * The comment is one free-text field; a null comment would be left out of the body.
     */
    @FormUrlEncoded
    @POST("api/uploadTeacherFinalComment")
    Observable<ResponseBody> uploadTeacherFinalComment(@Field("student_id") int studentId, @Field("notice_id") int noticeId,
            @Field("comment") String comment);

    // leave notes

    @FormUrlEncoded
    @POST("api/downloadLeaveNoteList")
    Observable<ResponseBody> downloadLeaveNoteList(@Field("type") int type);

    /**
     * agree goes out as the text true or false, and the note is named by the field id, not
     * note_id.
     */
    @FormUrlEncoded
    @POST("api/uploadTeacherAgreeOrdisagreeLeaveNote")
    Observable<ResponseBody> uploadTeacherAgreeOrdisagreeLeaveNote(@Field("id") int noteId, @Field("agree") boolean agree);

    // exams

    @POST("api/downloadExamList")
    Observable<ResponseBody> downloadExamList();

    @POST("api/downloadSchoolExamCourses")
    Observable<ResponseBody> downloadSchoolExamCourses();

    /**
     * exam_course and full_score each hold a JSON array, so one exam can cover several courses;
     * the full scores are Strings, not numbers.
     */
    @FormUrlEncoded
    @POST("api/uploadCreateExam")
    Observable<ResponseBody> uploadCreateExam(@Field("exam_name") String examName, @Field("exam_time") String examTime,
            @Field("exam_course") String examCourse, @Field("full_score") String fullScore);

    @FormUrlEncoded
    @POST("api/downloadExamScoreStudent")
    Observable<ResponseBody> downloadExamScoreStudent(@Field("exam_id") int examId);

    /**
     * exam_score holds a JSON array of Strings for one student in one exam, so each student needs
     * a separate request.
     */
    @FormUrlEncoded
    @POST("api/uploadStudentExamScore")
    Observable<ResponseBody> uploadStudentExamScore(@Field("exam_id") int examId, @Field("student_id") int studentId,
            @Field("exam_score") String examScore);

    /**
     * Takes only exam_id, the same id that uploadStudentExamScore keys its scores by.
     */
    @FormUrlEncoded
    @POST("api/uploadReleaseExamScore")
    Observable<ResponseBody> uploadReleaseExamScore(@Field("exam_id") int examId);

    // class news, campus news, sharing

    @FormUrlEncoded
    @POST("api/downloadClassNewsList")
    Observable<ResponseBody> downloadClassNewsList(@Field("page") int page, @Field("page_size") int pageSize);

    /**
     * news_type_url_list is always a JSON array, because ModelUtils turns a null list into an
     * empty one first; the video goes separately in news_video.
     */
    @FormUrlEncoded
    @POST("api/teacherSendCircleMsg")
    Observable<ResponseBody> teacherSendCircleMsg(@Field("news_type_url_list") String newsTypeUrlList,
            @Field("news_type") int newsType, @Field("news_text") String newsText, @Field("news_video") String newsVideo);

    /**
     * Retrofit URL-encodes comment_content, so spaces and non-ASCII characters arrive intact.
     */
    @FormUrlEncoded
    @POST("api/uploadClassNewsComment")
    Observable<ResponseBody> uploadClassNewsComment(@Field("class_news_id") int classNewsId,
            @Field("comment_content") String commentContent);

    @FormUrlEncoded
    @POST("api/uploadClassNewsThumbUp")
    Observable<ResponseBody> uploadClassNewsThumbUp(@Field("class_news_id") int classNewsId);

    @FormUrlEncoded
    @POST("api/uploadDeleteClassNews")
    Observable<ResponseBody> uploadDeleteClassNews(@Field("class_news_id") int classNewsId);

    @POST("api/shareFunction")
    Observable<ResponseBody> shareFunction();

    @POST("api/downloadCampusNewsList")
    Observable<ResponseBody> downloadCampusNewsList();

    @FormUrlEncoded
    @POST("api/downloadCampusNewsDetail")
    Observable<ResponseBody> downloadCampusNewsDetail(@Field("news_id") int newsId);

    // articles, about

    @POST("api/downloadTeacherArticleList")
    Observable<ResponseBody> downloadTeacherArticleList();

    @FormUrlEncoded
    @POST("api/uploadTeacherArticleDetail")
    Observable<ResponseBody> uploadTeacherArticleDetail(@Field("title") String title, @Field("author") String author,
            @Field("content") String content, @Field("detail_url") String detailUrl);

    /**
     * Publishing is a separate call keyed by article_id, so uploading and publishing an article
     * take two requests.
     */
    @FormUrlEncoded
    @POST("api/uploadPublishTeacherArticleDetail")
    Observable<ResponseBody> uploadPublishTeacherArticleDetail(@Field("article_id") int articleId);

    @FormUrlEncoded
    @POST("api/downloadTeacherArticleDetail")
    Observable<ResponseBody> downloadTeacherArticleDetail(@Field("article_id") int articleId);

    @POST("api/downloadAboutUsContent")
    Observable<ResponseBody> downloadAboutUsContent();

    // shop, addresses, orders

    @POST("api/getShoppingList")
    Observable<ResponseBody> getShoppingList();

    /**
     * Only page_size is sent, with no page number, unlike downloadClassNewsList, which sends both.
     */
    @FormUrlEncoded
    @POST("api/downloadSearchHotWordList")
    Observable<ResponseBody> downloadSearchHotWordList(@Field("page_size") int pageSize);

    @FormUrlEncoded
    @POST("api/uploadSearchActivityList")
    Observable<ResponseBody> uploadSearchActivityList(@Field("keyword") String keyword);

    @FormUrlEncoded
    @POST("api/downloadActivityDetail")
    Observable<ResponseBody> downloadActivityDetail(@Field("activity_id") int activityId);

    @FormUrlEncoded
    @POST("api/downloadGoodsDetail")
    Observable<ResponseBody> downloadGoodsDetail(@Field("goods_id") int goodsId);

    @FormUrlEncoded
    @POST("api/downloadPaymentList")
    Observable<ResponseBody> downloadPaymentList(@Field("type") int type);

    @POST("api/downloadAddressList")
    Observable<ResponseBody> downloadAddressList();

    /**
     * is_first goes out as true or false; there is no address_id, which only uploadUpdateAddress
     * carries.
     */
    @FormUrlEncoded
    @POST("api/uploadCreateAddress")
    Observable<ResponseBody> uploadCreateAddress(@Field("name") String name, @Field("tel") String tel,
            @Field("region") String region, @Field("detail_address") String detailAddress,
            @Field("is_first") boolean isFirst);

    /**
     * Same five fields as uploadCreateAddress, plus address_id in last place to name the address
     * being changed.
     */
    @FormUrlEncoded
    @POST("api/uploadUpdateAddress")
    Observable<ResponseBody> uploadUpdateAddress(@Field("name") String name, @Field("tel") String tel,
            @Field("region") String region, @Field("detail_address") String detailAddress,
            @Field("is_first") boolean isFirst, @Field("address_id") int addressId);

    /**
     * goods_type and goods_num are JSON arrays of ints, sent alongside the buyer's name, address
     * id and phone as plain fields.
     */
    @FormUrlEncoded
    @POST("api/handleAlipayOrderSignature")
    Observable<ResponseBody> handleAlipayOrderSignature(@Field("block_type") int blockType,
            @Field("pay_type_id") int payTypeId, @Field("goods_type") String goodsType, @Field("goods_num") String goodsNum,
            @Field("user_name") String userName, @Field("address_id") int addressId, @Field("user_phone") String userPhone);

    /**
     * Takes the same seven fields as handleAlipayOrderSignature; only the path differs.
     */
    @FormUrlEncoded
    @POST("api/handleWechatPayFirstSignature")
    Observable<ResponseBody> handleWechatPayFirstSignature(@Field("block_type") int blockType,
            @Field("pay_type_id") int payTypeId, @Field("goods_type") String goodsType, @Field("goods_num") String goodsNum,
            @Field("user_name") String userName, @Field("address_id") int addressId, @Field("user_phone") String userPhone);

    /**
     * Second of the two handleWechatPay calls; it carries only prepay_id, so the order fields go
     * only with handleWechatPayFirstSignature.
     */
    @FormUrlEncoded
    @POST("api/handleWechatPaySecondSignature")
    Observable<ResponseBody> handleWechatPaySecondSignature(@Field("prepay_id") String prepayId);

    /**
     * order is a String here, unlike the int order_id used by downloadOrderDetail.
     */
    @FormUrlEncoded
    @POST("api/handleOrderPayCheckResult")
    Observable<ResponseBody> handleOrderPayCheckResult(@Field("order") String order);

    @FormUrlEncoded
    @POST("api/downloadOrderDetail")
    Observable<ResponseBody> downloadOrderDetail(@Field("order_id") int orderId);
}
