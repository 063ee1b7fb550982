package cn.cynovan.icom.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import cn.cynovan.icom.insurance.ui.main.MainActivity;
import cn.cynovan.icom.insurance.ui.main.activity.PptListBeforeAgainActivity;
import cn.cynovan.icom.insurance.ui.main.activity.exam.AnalogyExaminationActivity;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.TrainingApi;

/** Courseware, the certification exam, online courses, mock exam, offline sessions, question bank. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp") // a tall screen: the course cards are long
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TrainingJobsTest extends BackendTest {

  /** The first shown view under root whose text contains the text. */
  static TextView withText(View root, String text) {
    // Matches a substring, not the whole text, and skips hidden views, so a matching label on a
    // screen that is not shown is never returned.
    return (TextView) find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text) && v.isShown());
  }

  static TextView waitText(Activity a, String text) {
    return waitText(a.getWindow().getDecorView(), text);
  }

  static TextView waitText(View root, String text) {
    TextView[] found = {null};
    // The one-slot array lets the lambda hand back the view it found; the wait's label quotes the
    // text so a timeout names it.
    waitFor("\"" + text + "\"", () -> (found[0] = withText(root, text)) != null);
    return found[0];
  }

  /**
   * Shown wangxm runs first, being i1; methods run in name order, so i2a also runs before i2b,
   * both as zhangwei.
   */
  @Test
  public void i1_courseware_readPdfIsRecordedAsLearnt() throws Exception {
    MainActivity main = logInToMain("wangxm");
    clickMineRow(main, R.id.myTrainingLi);
    Activity training = next(cn.cynovan.icom.insurance.ui.main.activity.TrainingAdmActivity.class);
    click(training, R.id.item_second);
    Activity prejob = next(cn.cynovan.icom.insurance.ui.main.activity.TrainingAdmListActivity.class);
    click(prejob, R.id.item_second);
    Activity list = next(cn.cynovan.icom.insurance.ui.main.activity.PptListActivity.class);
    click(waitText(list, "保险法"));
    cn.cynovan.icom.insurance.ui.PDFViewerActivity viewer =
        next(cn.cynovan.icom.insurance.ui.PDFViewerActivity.class);
    System.out.println("viewer path " + viewer.getIntent().getStringExtra("file_path"));
    // pdfium's native renderer cannot load on the JVM: the test reports the document loaded, as it would
    viewer.loadComplete(1);
    // The record is keyed by agent code and lists the file name without its ".pdf".
    waitFor("the learning record", () -> TrainingApi.learnedFiles(server, "8611000001").contains("bxf"));
    // the ninth row: the professional ethics course and its own PDF
    click(waitText(list, "保险经纪人从业人员职业道德"));
    viewer = next(cn.cynovan.icom.insurance.ui.PDFViewerActivity.class);
    String path = viewer.getIntent().getStringExtra("file_path");
    assertTrue(path, path.endsWith("cyryzydd.pdf"));
    // The saved file holds the marker naming this course's PDF, so the right file was downloaded,
    // not just a file with the right name.
    assertTrue(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(path)), "US-ASCII").contains("courseware: cyryzydd.pdf"));
    viewer.loadComplete(1);
    waitFor("its learning record", () -> TrainingApi.learnedFiles(server, "8611000001").contains("cyryzydd"));
  }

  /** Answers the certification exam screen's questions with the letters given, in order. */
  static void answerExam(Activity exam, String letters) {
    startExam(exam);
    // Index = letter - 'A', so only A to D are valid; any other letter throws.
    int[] buttons = {R.id.rbtn_a, R.id.rbtn_b, R.id.rbtn_c, R.id.rbtn_d};
    for (int i = 0; i < letters.length(); i++) {
      // The counter moving to the next number shows the previous "next" took effect; this assumes
      // five questions.
      waitText(exam, (i + 1) + "/5");
      click(exam, buttons[letters.charAt(i) - 'A']);
      // No "next" after the last answer, so the caller can submit straight away.
      if (i < letters.length() - 1) click(exam, R.id.btn_next);
    }
  }

  /** Waits for the stand-in's questions, then starts the exam. */
  static void startExam(Activity exam) {
    TextView number = exam.findViewById(R.id.tvQuestionNumber);
    // The questions load asynchronously; the counter reads 1/5 only once they have arrived.
    waitFor("the questions", () -> "1/5".equals(number.getText().toString()));
    click(exam, R.id.btn_start);
  }

  static androidx.appcompat.app.AlertDialog latestDialog() {
    android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    // Null when no dialog was shown, or when the latest one is not an androidx AlertDialog.
    return dialog instanceof androidx.appcompat.app.AlertDialog ? (androidx.appcompat.app.AlertDialog) dialog : null;
  }

  @Test
  public void i2a_certificationExamFromTrainingList_unansweredAsksFirst_scoredByKey() {
    MainActivity main = logInToMain("zhangwei");
    clickMineRow(main, R.id.myTrainingLi);
    Activity training = next(cn.cynovan.icom.insurance.ui.main.activity.TrainingAdmActivity.class);
    click(training, R.id.item_second);
    Activity prejob = next(cn.cynovan.icom.insurance.ui.main.activity.TrainingAdmListActivity.class);
    click(prejob, R.id.item_first);
    Activity exam = next(cn.cynovan.icom.insurance.ui.main.activity.CerTestActivity.class);
    startExam(exam);
    // submitting with questions unanswered asks first; cancelling sends nothing
    click(exam, R.id.submit_exam);
    // A dialog has its own window, so the exam screen's decor view would not contain this text.
    waitText(latestDialog().getWindow().getDecorView().getRootView(), "还有题未做完");
    click(latestDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE));
    // The exam is still open with its answers shown after cancelling.
    assertTrue(exam.findViewById(R.id.line_editText).isShown());
    // two of five right (Q1, Q4): 40 points against the key, not passed
    for (String letter : new String[] {"B", "A", "A", "B", "A"}) {
      click(exam, new int[] {R.id.rbtn_a, R.id.rbtn_b, R.id.rbtn_c, R.id.rbtn_d}[letter.charAt(0) - 'A']);
      // "Next" is hidden on the last question, so the loop checks visibility rather than the
      // index.
      if (exam.findViewById(R.id.btn_next).isShown()) click(exam, R.id.btn_next);
    }
    click(exam, R.id.submit_exam);
    waitFor("the result", () -> latestDialog() != null && withText(latestDialog().getWindow().getDecorView(), "未通过") != null);
    // Each question is worth 20: 2 × 20 = 40.
    assertNotNull(withText(latestDialog().getWindow().getDecorView(), "40"));
    waitFor("the refreshed user", () -> "N".equals(cn.cynovan.icom.insurance.utils.AppUtils.getCurrentUser().getIsExam()));
  }

  @Test
  public void i2b_certificationExamInAccountWizard_passCompletesTheStep() {
    logIn("zhangwei");
    // MainActivity's "执业考试未通过" prompt opens the wizard on its exam step (progress 2)
    Intent wizard = new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
        cn.cynovan.icom.insurance.ui.main.activity.AccountInfoActivity.class).putExtra("progress", 2);
    // Built directly, which skips MainActivity's prompt; the extra puts the wizard on step 2.
    Activity account = Robolectric.buildActivity(
        cn.cynovan.icom.insurance.ui.main.activity.AccountInfoActivity.class, wizard).setup().visible().get();
    waitFor("the exam step", () -> account.findViewById(R.id.firstButton) != null && account.findViewById(R.id.firstButton).isShown());
    click(account, R.id.firstButton);
    // Robolectric only records activities started for a result, so the exam is built from the
    // recorded intent and its result handed back by hand.
    org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(account).getNextStartedActivityForResult();
    assertEquals(cn.cynovan.icom.insurance.ui.main.activity.CerTestActivity.class.getName(), started.intent.getComponent().getClassName());
    Activity exam = Robolectric.buildActivity(cn.cynovan.icom.insurance.ui.main.activity.CerTestActivity.class, started.intent).setup().visible().get();
    // The key itself: 5 × 20 = 100 points, the score the wizard shows afterwards.
    answerExam(exam, "BBDBC");
    click(exam, R.id.submit_exam);
    waitFor("the result", () -> latestDialog() != null && withText(latestDialog().getWindow().getDecorView(), "已通过") != null);
    click(latestDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    waitFor("the exam screen to close", exam::isFinishing);
    assertEquals(101, shadowOf(exam).getResultCode());
    // Robolectric does not deliver the finished screen's result on its own.
    shadowOf(account).receiveResult(started.intent, 101, null);
    // the wizard step now shows the score and offers the review
    waitText(account, "考试成绩：100分");
    waitText(account, "考试已通过，请提交审核");
    click(account, R.id.rightButton);
    waitText(account, "资料已提交，等待审核");
    // After submitting, the review button stays disabled so it cannot be sent twice.
    assertTrue(!account.findViewById(R.id.rightButton).isEnabled());
    waitFor("the review state", () -> "2".equals(cn.cynovan.icom.insurance.utils.AppUtils.getCurrentUser().getApproveState()));
  }

  /** The view itself or the nearest parent that listens for clicks (a list row). */
  static View clickable(View v) {
    while (!v.hasOnClickListeners()) v = (View) v.getParent();
    // The text must sit inside a view that listens for clicks, or the walk climbs off the view
    // tree.
    return v;
  }

  /** The button of the list row (a card) that shows the text. */
  static View rowButton(Activity a, String text) {
    View v = waitText(a, text);
    while (!(v instanceof androidx.cardview.widget.CardView)) v = (View) v.getParent();
    // The card must contain a Button; the first one found is used.
    return first(v, android.widget.Button.class);
  }

  /** The next started screen's controller (for screens whose pause or return the job needs). */
  static <T extends Activity> org.robolectric.android.controller.ActivityController<T> nextController(
      Class<T> expected) {
    Intent intent = waitStarted(expected.getSimpleName());
    assertEquals(expected.getName(), intent.getComponent().getClassName());
    // A controller, unlike a plain activity, lets the test pause, stop, restart or destroy the
    // screen.
    return Robolectric.buildActivity(expected, intent).setup().visible();
  }

  /** From the personal tab to the online-course list of the 合规培训 content type. */
  static org.robolectric.android.controller.ActivityController<PptListBeforeAgainActivity> onlineCourses(
      MainActivity main) {
    clickMineRow(main, R.id.myTrainingLi);
    Activity training = next(cn.cynovan.icom.insurance.ui.main.activity.TrainingAdmActivity.class);
    click(training, R.id.item_first);
    Activity onJob = next(cn.cynovan.icom.insurance.ui.main.activity.TrainingAdmAfterListActivity.class);
    click(onJob, R.id.item_second);
    Activity types = next(cn.cynovan.icom.insurance.ui.main.activity.PptListBeforeActivity.class);
    click(rowButton(types, "合规培训"));
    return nextController(PptListBeforeAgainActivity.class);
  }

  /** Plays the course video to its end, as the player reports it (the stand-in player decodes nothing). */
  static void playToEnd(Activity video) throws ReflectiveOperationException {
    java.lang.reflect.Field callback = com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer.class
        .getDeclaredField("mVideoAllCallBack");
    // The callback field is private; reflection is the only way to fire the player's events.
    callback.setAccessible(true);
    View player = video.findViewById(R.id.video_display_activity_video_view);
    ((com.shuyu.gsyvideoplayer.listener.VideoAllCallBack) callback.get(player)).onAutoComplete("", "");
  }

  @Test
  public void i3_onlineCourses_documentAndVideoTimeRecordedAndShown() throws Exception {
    MainActivity main = logInToMain("lijing");
    org.robolectric.android.controller.ActivityController<PptListBeforeAgainActivity> list = onlineCourses(main);
    // the document: read for a minute, then leave
    click(rowButton(list.get(), "反洗钱基础知识"));
    org.robolectric.android.controller.ActivityController<cn.cynovan.icom.insurance.ui.TrainFileDisplayActivity> doc =
        nextController(cn.cynovan.icom.insurance.ui.TrainFileDisplayActivity.class);
    // Just over a minute; the total below counts this document as 60 s.
    pass(61_000);
    // Leaving the screen is what saves the reading time.
    doc.pause().stop().destroy();
    cn.cynovan.icom.insurance.network.bean.StudyDetailListResponseBean.Data read =
        (cn.cynovan.icom.insurance.network.bean.StudyDetailListResponseBean.Data) doc.get().getIntent().getSerializableExtra("dataBill");
    waitFor("the reading time saved", () -> "Y".equals(read.getStudyFinish())); // before the list reloads
    list.pause().stop().restart().resume(); // back on the list: it reloads from the stand-in
    waitText(list.get(), "已完成");
    // the video: played to its end, its time is reported and the course's exam opens
    click(rowButton(list.get(), "销售行为规范"));
    Activity video = next(cn.cynovan.icom.insurance.ui.main.activity.videoControl.TrainVideoDisplayActivity.class);
    // once the video is ready its progress bar still can't be dragged ahead
    java.lang.reflect.Field callback = com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer.class
        .getDeclaredField("mVideoAllCallBack");
    callback.setAccessible(true);
    com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer player = video.findViewById(R.id.video_display_activity_video_view);
    ((com.shuyu.gsyvideoplayer.listener.VideoAllCallBack) callback.get(player)).onPrepared("");
    // The progress bar stays disabled, so a course video cannot be skipped ahead.
    org.junit.Assert.assertFalse(player.getProgressSeekBar().isEnabled());
    playToEnd(video);
    // The end of the video opens the course's mock exam.
    next(AnalogyExaminationActivity.class);
    // the content type's progress: 60 s of the document and 120 s of the video
    Activity types = Robolectric.buildActivity(cn.cynovan.icom.insurance.ui.main.activity.PptListBeforeActivity.class)
        .setup().visible().get();
    // 60 s + 120 s = 180 s, shown as 03分00秒.
    waitText(types, "学习时长：03分00秒");
  }

  @Test
  public void i4_courseMockExam_answeredAgainstTheKey_resultAndReview() throws Exception {
    MainActivity main = logInToMain("wangxm");
    org.robolectric.android.controller.ActivityController<PptListBeforeAgainActivity> list = onlineCourses(main);
    click(rowButton(list.get(), "销售行为规范"));
    Activity video = next(cn.cynovan.icom.insurance.ui.main.activity.videoControl.TrainVideoDisplayActivity.class);
    playToEnd(video);
    AnalogyExaminationActivity exam = next(AnalogyExaminationActivity.class);
    waitText(exam, "向客户介绍产品时应当");
    // moving on without an answer is refused
    click(exam, R.id.buttonsContainer);
    assertEquals("请选择答案", toastText());
    // The answer text itself does not listen for clicks; its row does.
    click(clickable(waitText(exam, "如实说明保险责任和免责条款")));
    click(clickable(waitText(exam, "协助客户办理")));
    // The button reads 交卷 only on the last question.
    waitText(exam, "交卷");
    click(exam, R.id.buttonsContainer);
    Activity result = next(cn.cynovan.icom.insurance.ui.main.activity.exam.AnalogyExaminationResultActivity.class);
    waitText(result, "测验通过");
    waitText(result, "全部答对");
    // a question's row opens the review at that question
    View second = find(result.getWindow().getDecorView(), v -> v.getId() == R.id.linearLayout && "2".equals(v.getTag()));
    click(second);
    // The review page index is zero-based: question 2 is page 1.
    assertEquals(1, next(cn.cynovan.icom.insurance.ui.main.activity.exam.AnalogyExaminationParsingActivity.class)
        .getIntent().getIntExtra("curSelPage", -1));
    // the answer review: each question with its explanation
    click(result, R.id.bottomBar_5);
    Activity review = next(cn.cynovan.icom.insurance.ui.main.activity.exam.AnalogyExaminationParsingActivity.class);
    waitText(review, "销售时须如实说明保险责任和免责条款。");
    // the stand-in recorded the pass: the course shows finished
    list.pause().stop().restart().resume(); // back on the list: it reloads from the stand-in
    waitText(list.get(), "已通过");
  }

  @Test
  public void i5_offlineSessions_listedWithAttendance() {
    MainActivity main = logInToMain("wangxm");
    clickMineRow(main, R.id.myTrainingLi);
    Activity training = next(cn.cynovan.icom.insurance.ui.main.activity.TrainingAdmActivity.class);
    click(training, R.id.item_first);
    Activity onJob = next(cn.cynovan.icom.insurance.ui.main.activity.TrainingAdmAfterListActivity.class);
    click(onJob, R.id.item_first);
    Activity sessions = next(cn.cynovan.icom.insurance.ui.main.activity.PptListAfterActivity.class);
    waitText(sessions, "新人岗前集中培训");
    waitText(sessions, "车险理赔实务");
    waitText(sessions, "已完成"); // attended: the row reads its finish word
  }

  @Test
  public void i6_questionBankPageOpensForTheAgent() {
    // the question bank row is shown to assessors
    MainActivity main = logInToMain("zhaomin");
    clickMineRow(main, R.id.cloudExam);
    Activity web = next(cn.cynovan.icom.insurance.ui.main.activity.ebao.AnswerWebActivity.class);
    String url = web.getIntent().getStringExtra("mUrl");
    // The page address carries the agent's code and name.
    assertTrue(url, url.contains("/questionanswering?agentCode=8611000004&name=赵敏"));
    android.webkit.WebView page = first(web.getWindow().getDecorView(), android.webkit.WebView.class);
    // The WebView loaded exactly the address passed in, unchanged.
    assertEquals(url, shadowOf(page).getLastLoadedUrl());
  }
}
