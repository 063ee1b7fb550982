/*
 * Drives the claim screens through Robolectric against a backend server that is restarted before
 * each test. The tests cover an agent's claim list by stage, entering loss information with a
 * photo, uploading claim documents, and an assessor's document review, survey and report upload.
 * Each test logs in through BackendTest helpers and starts each screen from the intent the
 * previous screen fired. It then fills views, confirms pickers and checks both the toasts and the
 * project state read back through queryProjectInfo. The private helpers walk the view tree in
 * layout order, so a list's title views and action views can be paired by index.
 */
package cn.cynovan.icom.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;
import cn.cynovan.icom.insurance.ui.main.MainActivity;
import cn.cynovan.icom.insurance.ui.PDFViewerActivity;
import cn.cynovan.icom.insurance.ui.main.activity.claim.ClaimAssessmentActivityV2;
import cn.cynovan.icom.insurance.ui.main.activity.claim.ClaimAssessmentUploadActivity;
import cn.cynovan.icom.insurance.ui.main.activity.claim.ClaimDataCheckActivity;
import cn.cynovan.icom.insurance.ui.main.activity.claim.ClaimDataUploadActivityV2;
import cn.cynovan.icom.insurance.ui.main.activity.claim.ClaimInfoInputActivity;
import cn.cynovan.icom.insurance.ui.main.activity.claim.ClaimListActivity;
import cn.cynovan.icom.insurance.utils.PrefsHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Claim projects (索赔管理) and their assessment (公估管理). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class ClaimJobsTest extends BackendTest {

  /** Each job starts from the seeded claim projects: a fresh stand-in. */
  @Before
  public void freshStandIn() {
    // Tests change server data, such as a claim's state after a submit, so restarting here keeps
    // every expected list independent of test order.
    restartServer();
  }

  /** The texts of the views with this id under the view, in layout order. */
  private static List<String> texts(View view, int id) {
    // Depth-first and pre-order: a view's own text comes before its children's, and repeated texts
    // appear once per view.
    List<String> found = new ArrayList<>();
    // Only TextViews are collected, so a container carrying the id adds nothing itself, though its
    // children are still searched.
    if (view.getId() == id && view instanceof TextView) found.add(((TextView) view).getText().toString());
    if (view instanceof ViewGroup) {
      // Children are visited in index order, which makes two calls over the same rows line up by
      // position, as clickInRow and openFromList need.
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(texts(((ViewGroup) view).getChildAt(i), id));
    }
    return found;
  }

  /** The views with this id under the view, in layout order. */
  private static List<View> views(View view, int id) {
    List<View> found = new ArrayList<>();
    // Any view type matches, not just TextViews; confirmPicker passes View.NO_ID to collect every
    // view that has no id.
    if (view.getId() == id) found.add(view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(views(((ViewGroup) view).getChildAt(i), id));
    }
    return found;
  }

  /** Confirms the picker dialog on top (date or options) with its current choice. */
  private static void confirmPicker() {
    // Only the most recently shown dialog is searched, so the picker must be the last dialog
    // opened.
    View bar = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    // The confirm label is looked for among views without an id, so a button that had an id would
    // not be found here.
    for (View v : views(bar, View.NO_ID)) {
      // contentEquals needs the whole label to match, and only the first match is clicked before
      // returning.
      if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
        click(v);
        return;
      }
    }
    throw new AssertionError("no picker on screen");
  }

  /** The stand-in's view of a project (queryProjectInfo, as the signed-in agent). */
  private static JsonObject projectInfo(String projectNo) throws IOException {
    // The request carries the stored login token, so the query runs as whichever account logged in
    // last.
    Request request = new Request.Builder().url(server.origin() + "/ziom/zkr/api/v1/ins/lipei/queryProjectInfo")
        .header("loginToken", PrefsHelper.getLoginToken())
        .post(RequestBody.create(MediaType.parse("application/json"), "{\"clmProjectNo\":\"" + projectNo + "\"}")).build();
    try (Response response = new OkHttpClient().newCall(request).execute()) {
      // Only the response's data object is returned; try-with-resources closes the response after
      // its body is read.
      return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
    }
  }

  /** A small picture in the app's cache, as the gallery hands it back. */
  private static File picture(Activity activity, String name) throws IOException {
    // A 16 by 16 solid blue bitmap is enough for the screens, which only list the file by name.
    Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.BLUE);
    // The caller's file name is kept, because list rows later show it (for example "现场.png" in
    // g2).
    File file = new File(activity.getExternalCacheDir(), name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }

  /** Hands the picked file back as the file picker does, under its list extra. */
  private static void pickFile(Activity activity, String extra, File file) {
    // The picker intent is the next one started for a result, so this must run right after the
    // click that opens the picker, or the lookup finds nothing.
    Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
    ArrayList<String> paths = new ArrayList<>();
    paths.add(file.getPath());
    // One path is delivered with RESULT_OK under the caller's key: "SELECTED_DOCS" for documents,
    // "SELECTED_PHOTOS" for photos.
    shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(extra, paths));
  }

  /** Clicks the view with this id in the row of the list that shows the text under rowTextId. */
  private static void clickInRow(View root, int rowTextId, String rowText, int id) {
    // The row text's position among the rowTextId views picks the action view at the same
    // position. This assumes one of each per row; if the text is absent, indexOf gives -1 and get
    // throws.
    click(views(root, id).get(texts(root, rowTextId).indexOf(rowText)));
  }

  /** Opens the agent's (or assessor's) list screen and clicks the action of the project. */
  private static Intent openFromList(Activity list, String projectNo) {
    // The project's title view in the same row as its number is the one that starts the project
    // screen.
    View root = list.getWindow().getDecorView();
    waitFor(projectNo + " in the list", () -> texts(root, R.id.projectNoText).contains(projectNo));
    // The list is checked again after the pause because a late answer can redraw it, and the row
    // index is taken only after that check.
    pass(1000); // the click throttle; answers of an earlier query may still land meanwhile
    waitFor(projectNo + " in the list", () -> texts(root, R.id.projectNoText).contains(projectNo));
    views(root, R.id.titleText).get(texts(root, R.id.projectNoText).indexOf(projectNo)).performClick();
    Intent started = shadowOf(list).getNextStartedActivity();
    // The started screen must carry the chosen project under "projectNo"; the test then starts
    // that screen itself.
    assertEquals(projectNo, started.getStringExtra("projectNo"));
    return started;
  }

  /**
   * Waits until the claim list under the view shows exactly these projects, and the stage's other
   * loads (on resume, the spinner's first pick) have landed before a switch.
   */
  private void waitForProjects(View root, String... projectNos) {
    // equals checks order and count exactly, so with no numbers given it waits for an empty list.
    waitFor("projects " + Arrays.toString(projectNos), () -> texts(root, R.id.projectNoText).equals(Arrays.asList(projectNos)));
    // Pending requests are drained so that a later load cannot overwrite the list after the next
    // spinner switch.
    finishRequests();
  }

  /** The agent's list from the personal tab's row, by stage; the assessor's from the home tab. */
  @Test
  public void g1_listsClaimProjectsByStage() {
    // The agent reaches the list from the claim row of the personal tab. The list's first stage
    // holds two projects and its second stage one.
    MainActivity main = logInToMain("wangxm");
    clickMineRow(main, R.id.claimLi);
    Intent started = shadowOf(main).getNextStartedActivity();
    ClaimListActivity list = start(started, ClaimListActivity.class);
    View root = list.getWindow().getDecorView();
    waitForProjects(root, "CLM2024001", "CLM2024002");
    ((Spinner) list.findViewById(R.id.statusSpinner)).setSelection(1);
    waitForProjects(root, "CLM2024003");

    // The assessor's list sits on the home tab of the main screen itself. Spinner positions 0, 1
    // and 2 show CLM2024005, CLM2024004 and CLM2024006.
    MainActivity assessor = logInToMain("zhaomin");
    View home = assessor.getWindow().getDecorView();
    waitForProjects(home, "CLM2024005");
    Spinner stage = (Spinner) home.findViewById(R.id.statusSpinner);
    stage.setSelection(1);
    waitForProjects(home, "CLM2024004");
    stage.setSelection(2);
    waitForProjects(home, "CLM2024006");
  }

  /**
   * The loss information with a gallery photo (after a submit with the fields empty is refused):
   * submitted, the claim leaves the entry stage.
   */
  @Test
  public void g2_entersLossInformationWithPhotos() throws Exception {
    logIn("wangxm");
    ClaimListActivity list = Robolectric.buildActivity(ClaimListActivity.class).setup().visible().get();
    Intent started = openFromList(list, "CLM2024001");
    ClaimInfoInputActivity input = start(started, ClaimInfoInputActivity.class);
    // The form is filled only after the policy fields have loaded from the server, so later typing
    // is not overwritten.
    waitFor("the claim's policy", () -> "北".equals(text(input, R.id.optionsView)) && "王晓明".equals(text(input, R.id.guide_text)));

    // The first check on an empty form is the report time, so that toast comes first.
    click(input, R.id.tv_send);
    assertEquals("请填写报案时间！", toastText());
    // Each date picker is confirmed with its preset value; only the loss cause's value is checked
    // afterwards.
    click(input, R.id.tv_inDangerTime);
    confirmPicker();
    click(input, R.id.tv_reportTime);
    confirmPicker();
    type(input, R.id.esLossMoneyInput, "30000");
    type(input, R.id.accProcessInput, "暴雨导致仓库进水，货物受损");
    type(input, R.id.lossItemInput, "库存电子元件一批");
    // The loss-cause picker's current choice shows as "暴雨", which the server later stores as
    // "1-1-暴雨".
    click(input, R.id.tv_causedanger);
    confirmPicker();
    assertEquals("暴雨", text(input, R.id.tv_causedanger));

    // Robolectric reports runtime permissions as granted only after grantPermissions, so they are
    // granted before the attachment flow starts.
    shadowOf(input.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    click(input, R.id.tv_add_attachments);
    click(input, R.id.tv_local_source_image);
    Intent gallery = shadowOf(input).getNextStartedActivityForResult().intent;
    ArrayList<LocalMedia> picked = new ArrayList<>();
    picked.add(LocalMedia.generateLocalMedia(input, picture(input, "现场.png").getPath()));
    // PictureSelector.putIntentResult builds the result intent in the form the library's callers
    // read back.
    shadowOf(input).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    waitFor("the photo in the list", () -> texts(input.getWindow().getDecorView(), R.id.secondText).contains("现场.png"));

    click(input, R.id.tv_send);
    // The screen finishes itself after a successful submit; the server state is checked only after
    // that.
    waitFor("the submit", input::isFinishing);
    assertEquals("提交成功", toastText());
    JsonObject info = projectInfo("CLM2024001");
    assertEquals("02", info.get("ClmState").getAsString());
    assertEquals("1-1-暴雨", info.get("Causedanger").getAsString());
    // The loss amount is read as a double and compared with a delta of 0, so 30000 must come back
    // exactly.
    assertEquals(30000, info.get("EsLossMoney").getAsDouble(), 0);
    // Result code 1 is fed back to the list, which reloads; CLM2024001 has left this stage, so
    // only CLM2024002 remains.
    shadowOf(list).receiveResult(started, 1, null);
    waitForProjects(list.getWindow().getDecorView(), "CLM2024002");
  }

  /**
   * The document list: a template download, a submit with a required document missing refused,
   * each document attached, then submitted.
   */
  @Test
  public void g3_uploadsTheClaimDocuments() throws Exception {
    logIn("wangxm");
    ClaimListActivity list = Robolectric.buildActivity(ClaimListActivity.class).setup().visible().get();
    // The first stage's load must land before switching to stage 1, or its answer could replace
    // the stage-1 rows.
    waitForProjects(list.getWindow().getDecorView(), "CLM2024001", "CLM2024002");
    ((Spinner) list.findViewById(R.id.statusSpinner)).setSelection(1);
    Intent started = openFromList(list, "CLM2024003");
    ClaimDataUploadActivityV2 upload = start(started, ClaimDataUploadActivityV2.class);
    ExpandableListView documents = upload.findViewById(R.id.expandableList);
    // The screen shows three document groups; groups 0 and 1 are expanded so their rows exist in
    // the view tree.
    waitFor("the document list", () -> documents.getExpandableListAdapter().getGroupCount() == 3);
    documents.expandGroup(0);
    documents.expandGroup(1);
    View root = upload.getWindow().getDecorView();
    pass(100);

    // On this screen upload_button downloads the row's template, which the toast confirms with the
    // file's location.
    clickInRow(root, R.id.list_item_text, "索赔申请书", R.id.upload_button);
    // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
    // throwing.
    waitFor("the template", () -> String.valueOf(toastText()).startsWith("文件地址"));
    // titleText acts as the submit button here; with no document attached it is refused with the
    // missing document's name.
    click(upload, R.id.titleText);
    assertEquals("索赔申请书（资料暂缺）", toastText());

    // download_state opens the source chooser for the row; the album choice leads to the document
    // picker, the photo choice to the photo picker.
    clickInRow(root, R.id.list_item_text, "索赔申请书", R.id.download_state);
    click(upload, R.id.tv_choose_from_album);
    File application = new File(upload.getExternalCacheDir(), "索赔申请书.pdf");
    // A few bytes with a PDF header are enough for the upload.
    Files.write(application.toPath(), "%PDF-1.4 application".getBytes(StandardCharsets.US_ASCII));
    pickFile(upload, "SELECTED_DOCS", application);
    clickInRow(root, R.id.list_item_text, "损失清单", R.id.download_state);
    click(upload, R.id.tv_take_photo);
    pickFile(upload, "SELECTED_PHOTOS", picture(upload, "损失清单.png"));
    pass(100);
    // Six rows across the two expanded groups: the attached names show at positions 0 and 3, and
    // the other rows are empty.
    assertEquals(Arrays.asList("索赔申请书.pdf", "", "", "损失清单.png", "", ""), texts(root, R.id.file_name));

    click(upload, R.id.titleText);
    waitFor("the submit", upload::isFinishing);
    assertEquals("提交成功", toastText());
    // The state the server reports after this submit is "61", and the project then leaves the
    // list's second stage.
    assertEquals("61", projectInfo("CLM2024003").get("ClmState").getAsString());
    shadowOf(list).receiveResult(started, 1, null);
    waitForProjects(list.getWindow().getDecorView());
  }

  /** The assessor opens an uploaded document (a served PDF, in the PDF viewer) and approves. */
  @Test
  public void g4_reviewsTheDocumentsAndApproves() throws Exception {
    MainActivity main = logInToMain("zhaomin");
    View home = main.getWindow().getDecorView();
    // The first stage is loaded before the switch to stage 1, which lists CLM2024004.
    waitForProjects(home, "CLM2024005");
    ((Spinner) home.findViewById(R.id.statusSpinner)).setSelection(1);
    Intent started = openFromList(main, "CLM2024004");
    ClaimDataCheckActivity check = start(started, ClaimDataCheckActivity.class);
    ExpandableListView documents = check.findViewById(R.id.expandableList);
    // Two groups are loaded here; only group 1, which holds the uploaded document, is expanded.
    waitFor("the uploaded documents", () -> documents.getExpandableListAdapter().getGroupCount() == 2);
    documents.expandGroup(1);
    pass(100);
    View root = check.getWindow().getDecorView();
    assertEquals(Arrays.asList("损失清单.pdf"), texts(root, R.id.doc_name_text));

    click(views(root, R.id.face).get(0));
    // getNextStartedActivity consumes the intent it returns, so the array keeps the one the lambda
    // found.
    Intent[] viewer = {null};
    waitFor("the PDF viewer", () -> (viewer[0] = shadowOf(check).getNextStartedActivity()) != null);
    assertEquals(PDFViewerActivity.class.getName(), viewer[0].getComponent().getClassName());
    // The viewer gets a local file path; its PDF header shows the served document was saved to
    // that file.
    File pdf = new File(viewer[0].getStringExtra("file_path"));
    assertEquals("损失清单.pdf", pdf.getName());
    assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.US_ASCII).startsWith("%PDF-1.4"));

    click(check, R.id.agree);
    waitFor("the decision", check::isFinishing);
    assertEquals("操作成功", toastText());
    // After approval the server reports state "11".
    assertEquals("11", projectInfo("CLM2024004").get("ClmState").getAsString());
  }

  /**
   * The assessor's survey: refused without the estimate, then without a document ticked; then the
   * estimate and the documents the agent must supply.
   */
  @Test
  public void g5_entersTheSurveyResults() throws Exception {
    MainActivity main = logInToMain("zhaomin");
    Intent started = openFromList(main, "CLM2024005");
    ClaimAssessmentActivityV2 survey = start(started, ClaimAssessmentActivityV2.class);
    ExpandableListView documents = survey.findViewById(R.id.attachment_linear);
    // The wait also covers the assessor's name in nameEdit, so the form has finished loading
    // before any tap.
    waitFor("the document list", () -> documents.getExpandableListAdapter().getGroupCount() == 3
        && "赵敏".equals(text(survey, R.id.nameEdit)));
    documents.expandGroup(0);
    documents.expandGroup(1);
    pass(100);
    View root = survey.getWindow().getDecorView();

    // The amount is checked before the document ticks, so the two refusals come in this order.
    click(survey, R.id.submitBtn);
    assertEquals("请输入公估损失金额！", toastText());
    // phoneEdit is the field that takes the assessment amount on this screen.
    type(survey, R.id.phoneEdit, "42000");
    click(survey, R.id.submitBtn);
    assertEquals("请至少选择一条资料清单！", toastText());

    // Boxes are found by the row text under statusView_2, so ticking follows the document's name,
    // not its position.
    clickInRow(root, R.id.statusView_2, "索赔申请书", R.id.box);
    clickInRow(root, R.id.statusView_2, "现场照片", R.id.box);
    click(survey, R.id.submitBtn);
    waitFor("the submit", survey::isFinishing);
    assertEquals("提交成功", toastText());
    JsonObject info = projectInfo("CLM2024005");
    assertEquals("05", info.get("ClmState").getAsString());
    // The server keeps the ticked documents as "1.1,2.2" under DataLlist.
    assertEquals("1.1,2.2", info.get("DataLlist").getAsString());
  }

  /** The assessor's way to CLM2024006's report screen: the list's third stage, then the project. */
  private Intent openReportToUpload() {
    // The home list must show stage 0's project before switching to stage 2, which holds
    // CLM2024006.
    MainActivity main = logInToMain("zhaomin");
    View home = main.getWindow().getDecorView();
    waitForProjects(home, "CLM2024005");
    ((Spinner) home.findViewById(R.id.statusSpinner)).setSelection(2);
    return openFromList(main, "CLM2024006");
  }

  /** Picks a report file 公估报告.pdf on the report screen. */
  private static void pickReportFile(ClaimAssessmentUploadActivity report) throws Exception {
    // actionView opens the file choice and selectFile launches the document picker that pickFile
    // answers.
    click(report, R.id.actionView);
    click(report, R.id.selectFile);
    File file = new File(report.getExternalCacheDir(), "公估报告.pdf");
    Files.write(file.toPath(), "%PDF-1.4 report".getBytes(StandardCharsets.US_ASCII));
    pickFile(report, "SELECTED_DOCS", file);
  }

  /**
   * The assessor's report: refused without a result, then without a file; then result, amount,
   * basis, date and the report file picked, uploaded.
   */
  @Test
  public void g6_uploadsTheAssessmentReport() throws Exception {
    Intent started = openReportToUpload();
    ClaimAssessmentUploadActivity report = start(started, ClaimAssessmentUploadActivity.class);
    waitFor("the claim", () -> text(report, R.id.projectNoView).contains("CLM2024006"));

    // The result is checked first, before the file.
    click(report, R.id.btnCommit);
    assertEquals("请填写公估结果", toastText());
    // On this screen idEdit takes the result, nameEdit the amount and phoneEdit the basis.
    type(report, R.id.idEdit, "按保单约定赔付");
    type(report, R.id.nameEdit, "38000");
    type(report, R.id.phoneEdit, "现场勘察及维修报价");
    click(report, R.id.dateView);
    confirmPicker();
    click(report, R.id.btnCommit);
    assertEquals("请上传文件", toastText());

    pickReportFile(report);
    assertEquals("公估报告.pdf", text(report, R.id.reasonTitle));
    assertEquals("删除", text(report, R.id.actionView));

    click(report, R.id.btnCommit);
    waitFor("the upload", report::isFinishing);
    assertEquals("提交成功", toastText());
    JsonObject info = projectInfo("CLM2024006");
    // After the upload the server reports state "07", and keeps the file name and the amount as
    // the string "38000".
    assertEquals("07", info.get("ClmState").getAsString());
    assertEquals("公估报告.pdf", info.get("DocName").getAsString());
    assertEquals("38000", info.get("ClmMoney").getAsString());
  }

  /** A report once uploaded opens again with its date under 报告出具时间 and none under 报告邮寄时间. */
  @Test
  public void g6_uploadedReportOpensAgainWithItsDate() throws Exception {
    Intent started = openReportToUpload();
    ClaimAssessmentUploadActivity report = start(started, ClaimAssessmentUploadActivity.class);
    waitFor("the claim", () -> text(report, R.id.projectNoView).contains("CLM2024006"));
    type(report, R.id.idEdit, "按保单约定赔付");
    type(report, R.id.nameEdit, "38000");
    type(report, R.id.phoneEdit, "现场勘察及维修报价");
    click(report, R.id.dateView);
    confirmPicker();
    // The dateView row's second child holds the chosen date; it is read now to compare with the
    // reopened screen.
    String date = ((TextView) ((ViewGroup) report.findViewById(R.id.dateView)).getChildAt(1)).getText().toString();
    pickReportFile(report);
    click(report, R.id.btnCommit);
    waitFor("the upload", report::isFinishing);

    // The same intent starts a fresh screen, which must load the saved report from the server.
    ClaimAssessmentUploadActivity again = start(started, ClaimAssessmentUploadActivity.class);
    waitFor("the saved report", () -> "公估报告.pdf".equals(text(again, R.id.reasonTitle)));
    // The half-second lets the screen's later loads land before the date rows are read.
    pass(500);
    assertEquals(date, ((TextView) ((ViewGroup) again.findViewById(R.id.dateView)).getChildAt(1)).getText().toString());
    // The reasonView row's value child must be empty once the report has been saved.
    assertEquals("", ((TextView) ((ViewGroup) again.findViewById(R.id.reasonView)).getChildAt(1)).getText().toString());
  }
}
