package cn.cynovan.icom.insurance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import cn.cynovan.icom.insurance.ui.main.MainActivity;
import cn.cynovan.icom.insurance.ui.main.activity.claim.ClaimListActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Area G: claim projects (索赔管理) and their assessment (公估管理), G1 to G6. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class ClaimJobsTest extends BackendTest {

  /** The texts of the views with this id under the view, in layout order. */
  private static List<String> texts(View view, int id) {
    List<String> found = new ArrayList<>();
    if (view.getId() == id && view instanceof TextView) found.add(((TextView) view).getText().toString());
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(texts(((ViewGroup) view).getChildAt(i), id));
    }
    return found;
  }

  /** Waits until the claim list under the view shows exactly these projects. */
  private static void waitForProjects(View root, String... projectNos) {
    waitFor("projects " + Arrays.toString(projectNos), () -> texts(root, R.id.projectNoText).equals(Arrays.asList(projectNos)));
  }

  /** The agent's list from the personal tab's row, by stage; the assessor's from the home tab. */
  @Test
  public void g1_listsClaimProjectsByStage() {
    MainActivity main = logInToMain("wangxm");
    click(main, R.id.navMine);
    waitFor("the personal tab", () -> main.findViewById(R.id.claimLi) != null);
    click(main, R.id.claimLi);
    Intent started = shadowOf(main).getNextStartedActivity();
    assertEquals(ClaimListActivity.class.getName(), started.getComponent().getClassName());
    ClaimListActivity list = Robolectric.buildActivity(ClaimListActivity.class, started).setup().visible().get();
    View root = list.getWindow().getDecorView();
    waitForProjects(root, "CLM2024001", "CLM2024002");
    ((Spinner) list.findViewById(R.id.statusSpinner)).setSelection(1);
    waitForProjects(root, "CLM2024003");

    MainActivity assessor = logInToMain("zhaomin");
    View home = assessor.getWindow().getDecorView();
    waitForProjects(home, "CLM2024005");
    Spinner stage = (Spinner) home.findViewById(R.id.statusSpinner);
    stage.setSelection(1);
    waitForProjects(home, "CLM2024004");
    stage.setSelection(2);
    waitForProjects(home, "CLM2024006");
  }
}
