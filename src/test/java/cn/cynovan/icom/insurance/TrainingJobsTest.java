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
import java.util.function.Supplier;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.server.TrainingApi;

/** Area I, jobs I1-I6: courseware, the certification exam, online courses, mock exam, offline sessions, question bank. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TrainingJobsTest extends BackendTest {

  /** The screen that the activity started last, opened as Android would. */
  @SuppressWarnings("unchecked")
  static <T extends Activity> T next(Activity from, Class<T> expected) {
    Intent[] intent = {null};
    waitFor(expected.getSimpleName(), () -> {
      if (intent[0] == null) intent[0] = shadowOf(from).getNextStartedActivity();
      return intent[0] != null;
    });
    assertEquals(expected.getName(), intent[0].getComponent().getClassName());
    return Robolectric.buildActivity(expected, intent[0]).setup().visible().get();
  }

  /** The first shown view under root whose text contains the text. */
  static TextView withText(View root, String text) {
    if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) {
      return (TextView) root;
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        TextView found = withText(((ViewGroup) root).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  static TextView waitText(Activity a, String text) {
    return waitText(a.getWindow().getDecorView(), text);
  }

  static TextView waitText(View root, String text) {
    TextView[] found = {null};
    waitFor("\"" + text + "\"", () -> (found[0] = withText(root, text)) != null);
    return found[0];
  }

  /** From the main screen's 我的 tab, the row with the id. */
  static Activity personalRow(MainActivity main, int row) {
    click(main, R.id.navMine);
    waitFor("the personal tab", () -> main.findViewById(row) != null && main.findViewById(row).isShown());
    click(main, row);
    return main;
  }

  @Test
  public void i1_courseware_readPdfIsRecordedAsLearnt() {
    MainActivity main = logInToMain("wangxm");
    personalRow(main, R.id.myTrainingLi);
    Activity training = next(main, cn.cynovan.icom.insurance.ui.main.activity.TrainingAdmActivity.class);
    click(training, R.id.item_second);
    Activity prejob = next(training, cn.cynovan.icom.insurance.ui.main.activity.TrainingAdmListActivity.class);
    click(prejob, R.id.item_second);
    Activity list = next(prejob, cn.cynovan.icom.insurance.ui.main.activity.PptListActivity.class);
    click(waitText(list, "保险法"));
    cn.cynovan.icom.insurance.ui.PDFViewerActivity viewer =
        next(list, cn.cynovan.icom.insurance.ui.PDFViewerActivity.class);
    System.out.println("viewer path " + viewer.getIntent().getStringExtra("file_path"));
    // pdfium's native renderer cannot load on the JVM: the test reports the document loaded, as it would
    viewer.loadComplete(1);
    waitFor("the learning record", () -> TrainingApi.learnedFiles(server, "8611000001").contains("bxf"));
  }

  /** Answers the certification exam screen's questions with the letters given, in order. */
  static void answerExam(Activity exam, String letters) {
    startExam(exam);
    int[] buttons = {R.id.rbtn_a, R.id.rbtn_b, R.id.rbtn_c, R.id.rbtn_d};
    for (int i = 0; i < letters.length(); i++) {
      waitText(exam, (i + 1) + "/5");
      click(exam, buttons[letters.charAt(i) - 'A']);
      if (i < letters.length() - 1) click(exam, R.id.btn_next);
    }
  }

  /** Waits for the stand-in's questions, then starts the exam. */
  static void startExam(Activity exam) {
    TextView number = exam.findViewById(R.id.tvQuestionNumber);
    waitFor("the questions", () -> "1/5".equals(number.getText().toString()));
    click(exam, R.id.btn_start);
  }

  static androidx.appcompat.app.AlertDialog latestDialog() {
    android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    return dialog instanceof androidx.appcompat.app.AlertDialog ? (androidx.appcompat.app.AlertDialog) dialog : null;
  }

  @Test
  public void i2a_certificationExamFromTrainingList_unansweredAsksFirst_scoredByKey() {
    MainActivity main = logInToMain("zhangwei");
    personalRow(main, R.id.myTrainingLi);
    Activity training = next(main, cn.cynovan.icom.insurance.ui.main.activity.TrainingAdmActivity.class);
    click(training, R.id.item_second);
    Activity prejob = next(training, cn.cynovan.icom.insurance.ui.main.activity.TrainingAdmListActivity.class);
    click(prejob, R.id.item_first);
    Activity exam = next(prejob, cn.cynovan.icom.insurance.ui.main.activity.CerTestActivity.class);
    startExam(exam);
    // submitting with questions unanswered asks first; cancelling sends nothing
    click(exam, R.id.submit_exam);
    waitText(latestDialog().getWindow().getDecorView().getRootView(), "还有题未做完");
    click(latestDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE));
    assertTrue(exam.findViewById(R.id.line_editText).isShown());
    // two of five right (Q1, Q4): 40 points against the key, not passed
    for (String letter : new String[] {"B", "A", "A", "B", "A"}) {
      click(exam, new int[] {R.id.rbtn_a, R.id.rbtn_b, R.id.rbtn_c, R.id.rbtn_d}[letter.charAt(0) - 'A']);
      if (exam.findViewById(R.id.btn_next).isShown()) click(exam, R.id.btn_next);
    }
    click(exam, R.id.submit_exam);
    waitFor("the result", () -> latestDialog() != null && withText(latestDialog().getWindow().getDecorView(), "未通过") != null);
    assertNotNull(withText(latestDialog().getWindow().getDecorView(), "40"));
    waitFor("the refreshed user", () -> "N".equals(cn.cynovan.icom.insurance.utils.AppUtils.getCurrentUser().getIsExam()));
  }

  @Test
  public void i2b_certificationExamInAccountWizard_passCompletesTheStep() {
    logIn("zhangwei");
    // MainActivity's "执业考试未通过" prompt opens the wizard on its exam step (progress 2)
    Intent wizard = new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
        cn.cynovan.icom.insurance.ui.main.activity.AccountInfoActivity.class).putExtra("progress", 2);
    Activity account = Robolectric.buildActivity(
        cn.cynovan.icom.insurance.ui.main.activity.AccountInfoActivity.class, wizard).setup().visible().get();
    waitFor("the exam step", () -> account.findViewById(R.id.firstButton) != null && account.findViewById(R.id.firstButton).isShown());
    click(account, R.id.firstButton);
    org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(account).getNextStartedActivityForResult();
    assertEquals(cn.cynovan.icom.insurance.ui.main.activity.CerTestActivity.class.getName(), started.intent.getComponent().getClassName());
    Activity exam = Robolectric.buildActivity(cn.cynovan.icom.insurance.ui.main.activity.CerTestActivity.class, started.intent).setup().visible().get();
    answerExam(exam, "BBDBC");
    click(exam, R.id.submit_exam);
    waitFor("the result", () -> latestDialog() != null && withText(latestDialog().getWindow().getDecorView(), "已通过") != null);
    click(latestDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    waitFor("the exam screen to close", exam::isFinishing);
    assertEquals(101, shadowOf(exam).getResultCode());
    shadowOf(account).receiveResult(started.intent, 101, null);
    // the wizard step now shows the score and offers the review
    waitText(account, "考试成绩：100分");
    waitText(account, "考试已通过，请提交审核");
    click(account, R.id.rightButton);
    waitText(account, "资料已提交，等待审核");
    assertTrue(!account.findViewById(R.id.rightButton).isEnabled());
    waitFor("the review state", () -> "2".equals(cn.cynovan.icom.insurance.utils.AppUtils.getCurrentUser().getApproveState()));
  }
}
