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
    TextView[] found = {null};
    waitFor("\"" + text + "\"", () -> (found[0] = withText(a.getWindow().getDecorView(), text)) != null);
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
}
