/*
 * Shows and edits an account's basic profile: contact fields, birthday, four code-list spinners
 * and four photos (ID photo, ID card front and back, graduation certificate), then submits them
 * for approval. onCreate reads the approval state and the cached user. onActivityCreated binds the
 * controller and calls bindUserInfo, which fills the text fields, fetches a fresh user and the two
 * photo URLs, and only then loads the spinner code lists. A photo click records imageType and
 * opens a sheet; the picker result may be cropped, is then compressed by Luban and sent by
 * uploadPhoto, and each upload or deletion ends in another bindUserInfo. The fields user,
 * imageType, certPhoto, gradPhoto and the *Default and *Code fields are shared by these
 * asynchronous callbacks and carry state across rebinds.
 */
package cn.cynovan.icom.insurance.ui.main.fragment.accountInfo;

import com.orhanobut.dialogplus.ViewHolder;

import com.orhanobut.dialogplus.DialogPlus;

import app.util.FragmentUtils;

import app.util.AppFileUtils;

import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.TimeUtils;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.DialogCallback;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.QueryCodeValueRespBean;
import cn.cynovan.icom.insurance.network.bean.RemovePhotoBean;
import cn.cynovan.icom.insurance.network.bean.UpdateUserInfoBean;
import cn.cynovan.icom.insurance.network.bean.UploadUserPhotoRespBean;
import cn.cynovan.icom.insurance.network.bean.UserPhotoRespBean;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.ui.main.activity.AccountInfoActivity;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.DialogUtils;
import cn.cynovan.icom.insurance.utils.MediaPermissionHelper;
import cn.cynovan.icom.insurance.utils.PrefsHelper;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;
import cn.cynovan.icom.insurance.utils.ToastHelper;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.base.ApiCallback;
import app.base.BindingFragment;
import app.base.TitleBarModel;

import app.databinding.BasicInformationBinding;

import callback.AccountCallback;

import com.google.gson.Gson;

import app.AppContext;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.RegexUtils;

import com.bigkoo.pickerview.TimePickerView;

import static android.app.Activity.RESULT_OK;

/**
 * Data-bound fragment whose layout wires its buttons and spinners to the inner
 * BasicInfoController. Network results land in callbacks that write the shared fields below.
 */
public class BasicInformationFragment extends BindingFragment<BasicInformationBinding> {
    /**
     * Profile being edited. It starts as the cached user from onCreate and is replaced by each
     * successful fetch in bindUserInfo. Spinners, the birthday picker and deletions write into it,
     * and the next button reads it to build the save request.
     */
    private LoginUser user;
    /**
     * ID-photo URL from the photo endpoint, passed to the binding through setPhoneNumber. It is
     * set to "" after a deletion, and submit is refused while it is empty.
     */
    private String certPhoto;

    /**
     * Graduation-certificate URL, passed to the binding through setEmail. Submit requires it
     * unless the degree code is "99".
     */
    private String gradPhoto;
    /**
     * Raw code lists for the spinners, filled by loadCodeOptions. A spinner position indexes
     * straight into its list, because the display names are added to the spinner in list order.
     */
    private List sexList;
    private List polityList;
    private List degreeList;
    private List nationalityList;
    private BasicInfoController basicInfoController;
    /**
     * Comes from the fragment arguments and is overwritten by fetchApproveState after a save. The
     * next button compares it with "1", "2" and "4" to decide whether to validate.
     */
    private String approveState;
    /**
     * Last code the user picked in each spinner. When a later fetch returns an empty value for
     * that field, the fetch callback copies the pick into the fresh user, so the choice survives a
     * rebind that happens before saving.
     */
    private String polityCode = null;
    private String degreeCode = null;
    private String nationalityCode = null;
    /**
     * Latest trimmed text of each contact field, kept by text watchers. bindUserInfo falls back to
     * these when the server value is empty, so unsaved typing is not wiped by a rebind.
     */
    private String emailDefault = "";
    private String qqDefault = "";
    private String wechatDefault = "";
    /**
     * Target of the current photo pick: 1 ID photo, 2 ID card front, 3 ID card back, 4 graduation
     * certificate, 0 before any click. A click handler sets it before opening the sheet, and
     * onActivityResult, compressAndUpload and uploadPhoto read it later, so it must not change
     * while a pick is in flight.
     */
    private int imageType = 0;

    @Override
    public int getLayoutRes() {
        return R.layout.basic_information;
    }

    @Override
    protected TitleBarModel createHeader() {
        return null;
    }

    @Override
    public String getPageName() {
        // Page name for events: the inherited eventPrefix followed by the fully qualified class
        // name.
        return eventPrefix + BasicInformationFragment.class.getName();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shows the content state right away; bindUserInfo may switch to the error state if the
        // user fetch fails.
        showContent();

        // The controller is built here, after the binding exists, because its listeners reach into
        // binding views and fragment fields.
        basicInfoController = new BasicInfoController();

        binding.setController(basicInfoController);

        // Starts every fetch for this page; the spinners are filled later from the user-fetch
        // callback.
        bindUserInfo();

        // On a first create both URLs are still null here; the photo-URL callbacks push the real
        // values into the binding when they arrive.
        binding.setPhoneNumber(certPhoto);
        binding.setEmail(gradPhoto);

    }

    /**
     * Loads a photo into a view from either a URL or an inline base64 string. A path starting with
     * "http" goes to Glide as a URL. A path longer than 30 characters that contains "base64" is
     * split on "base64,", and the part after it is decoded to bytes, e.g.
     * "data:image/jpeg;base64,AAAA" yields the bytes of "AAAA". Any other path, including null or
     * empty, leaves the view untouched. Glide is bound to the application context, not to a
     * fragment.
     */
    public static void loadImage(ImageView imageView, String path) {
        if (!TextUtils.isEmpty(path)) {
            if (path.startsWith("http")) {
                Glide.with(AppContext.getContext()).load(path).into(imageView);

            } else if (path.length() > 30 && path.contains("base64")) {
                String[] p = path.split("base64,");
                path = p[1];
                byte[] imageAsBytes = Base64.decode(path, Base64.DEFAULT);
                Glide.with(AppContext.getContext()).load(imageAsBytes).into(imageView);
            }

        }

    }

    /**
     * Factory that stores the approval state under "APPROVE_STATE"; onCreate reads the same key
     * back.
     */
    public static Fragment newInstance(String approveState) {
        Fragment fragment = new BasicInformationFragment();
        Bundle arguments = new Bundle();
        arguments.putString("APPROVE_STATE", approveState);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Requests an image through pickImageFromFragment under request code 10001, which
     * onActivityResult handles.
     */
    private void takePhoto() {
        MediaPermissionHelper.pickImageFromFragment(this, 10001);
    }

    /**
     * Requests an image through chooseImageWithCameraFromFragment with the same code 10001, so
     * both sheet entries share one result path.
     */
    private void pickPhoto() {
        MediaPermissionHelper.chooseImageWithCameraFromFragment(this, 10001);
    }

    /**
     * Rebinds the whole page. It runs on creation and again after every upload, deletion and save.
     * The contact fields are filled synchronously from the cached user, and the fresh user, the
     * photo URLs and then the code lists arrive asynchronously.
     */
    private void bindUserInfo() {
        final LoginUser _user = AppUtils.getCurrentUser();
        if (TextUtils.isEmpty(_user.getEmail())) {
            if (TextUtils.isEmpty(emailDefault)) {
                binding.emailEditText.setText(_user.getEmail());
            } else {
                binding.emailEditText.setText(emailDefault);
            }

        } else {
            binding.emailEditText.setText(_user.getEmail());
        }

        if (TextUtils.isEmpty(_user.getQq())) {
            if (TextUtils.isEmpty(qqDefault)) {
                binding.qqEditText.setText(_user.getQq());
            } else {
                binding.qqEditText.setText(qqDefault);
            }

        } else {
            binding.qqEditText.setText(_user.getQq());
        }

        if (TextUtils.isEmpty(_user.getWechatNo())) {
            if (TextUtils.isEmpty(wechatDefault)) {
                binding.wechatEditText.setText(_user.getWechatNo());
            } else {
                binding.wechatEditText.setText(wechatDefault);
            }

        } else {
            binding.wechatEditText.setText(_user.getWechatNo());
        }

        // Each watcher stores the trimmed text after every change. The setText calls above also
        // fire watchers added by earlier bindUserInfo calls, so the defaults follow whatever the
        // field shows, not only what was typed.
        binding.emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                emailDefault = editable.toString().trim();
            }
        });

        binding.qqEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                qqDefault = editable.toString().trim();
            }
        });

        binding.wechatEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                wechatDefault = editable.toString().trim();
            }
        });

        // Fetches the current user for the agent code; the callback drives the rest of the page.
        AccountUtils.fetchUserInfo(requireActivity(), AccountUtils.getAgentCode(), new AccountCallback() {
            @Override
            public void onSuccess(LoginUser loginUser) {
                // From here on, spinners, uploads and validation work on the server copy rather
                // than the cached one.
                user = loginUser;
                binding.setUser(loginUser);

                try {
                    // A stored birthday is shown as is; otherwise one is derived from the ID
                    // number.
                    if (!TextUtils.isEmpty(loginUser.getBrithday())) {
                        binding.birthdayText.setText(loginUser.getBrithday());
                    } else {
                        // derive the birthday (yyyyMMdd) from digits 7-14 of the ID number
                        String idno = loginUser.getIdno();
                        if (!TextUtils.isEmpty(idno)) {
                            String birthday = idno.substring(6, 14);
                            // Characters "YYYYMMDD" become "YYYY-MM-DD". An ID shorter than 14
                            // characters makes substring throw, and the catch below leaves the
                            // birthday unset.
                            String newBirthday = birthday.substring(0, 4) + "-" + birthday.substring(4, 6) + "-" + birthday.substring(6);
                            binding.birthdayText.setText(newBirthday);
                            // Storing the derived value lets the save request and the age checks
                            // on the political-status spinner use it.
                            loginUser.setBrithday(newBirthday);
                        }
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Backfills empty codes with the user's last spinner picks, so a rebind does not
                // lose a selection that has not been saved yet.
                if (TextUtils.isEmpty(loginUser.getDegree())) {
                    loginUser.setDegree(degreeCode);
                }
                if (TextUtils.isEmpty(loginUser.getNationality())) {
                    loginUser.setNationality(nationalityCode);
                }
                if (TextUtils.isEmpty(loginUser.getPolityVisage())) {
                    loginUser.setPolityVisage(polityCode);
                }

                // Saves the user 250 ms later on the photo view's message queue. The saved copy
                // already holds the derived birthday and the backfilled codes.
                binding.idCardBackView.postDelayed(()-> persistUser(loginUser), 250);

                showContent();

                // The code lists load only after the user arrives, because each spinner preselects
                // by comparing its codes with this user's values.
                loadCodeOptions();
            }

            @Override
            public void onError(String s, String s1) {
                // On failure the error state is shown and the spinners are never filled.
                showError();
            }

            private static void persistUser(LoginUser loginUser) {
                AppUtils.saveUser(loginUser);
            }


        });

        // Fetches the ID-photo URL with a hand-built body of the form {"agentCode":"<code>"}; an
        // empty result keeps the previous certPhoto.
        OkGo.<UserPhotoRespBean>post(ApiUrls.getInstance().getPictureOssUrl()).upJson("{\"agentCode\":\"" + AccountUtils.getAgentCode() + "\"}")
                .execute(new JsonCallback<UserPhotoRespBean>() {
                    @Override
                    public void onError(Response<UserPhotoRespBean> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<UserPhotoRespBean> response) {
                        // Only a non-empty URL replaces certPhoto, so a failed or empty response
                        // never clears a photo that is already shown.
                        if (!TextUtils.isEmpty(response.body().getData())) {
                            certPhoto = response.body().getData();
                            binding.setPhoneNumber(certPhoto);
                        }

                    }
                });
        // Same request shape for the graduation certificate; a non-empty result replaces gradPhoto
        // and the binding value.
        OkGo.<UserPhotoRespBean>post(ApiUrls.getInstance().getGraduateOssUrl()).upJson("{\"agentCode\":\"" + AccountUtils.getAgentCode() + "\"}")
                .execute(new JsonCallback<UserPhotoRespBean>() {
                    @Override
                    public void onError(Response<UserPhotoRespBean> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<UserPhotoRespBean> response) {
                        if (!TextUtils.isEmpty(response.body().getData())) {
                            gradPhoto = response.body().getData();
                            binding.setEmail(gradPhoto);
                        }

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 10001) {
            // Only the first selected item is used.
            ArrayList<LocalMedia> medias = PictureSelector.obtainSelectorList(data);

            // Only the ID photo (imageType 1) is cropped: the crop is locked to a 7:9 aspect
            // ratio, capped at 700×900 px and written to a timestamped temp JPEG in the external
            // cache directory. Its result comes back under 100010.
            if (imageType == 1) {
                UCrop option2 = UCrop.of(
                                Uri.fromFile(new File(medias.get(0).getRealPath())),
                                Uri.fromFile(new File(AppFileUtils.getExternalCacheDir(requireContext()), "temp_" + System.currentTimeMillis() + ".jpg"))
                        )
                        .withAspectRatio(7f, 9f)
                        .withMaxResultSize(700, 900);

                option2.start(requireContext(), this, 100010);

            } else {
                // Other photo types skip cropping and go straight to compression.
                final File file = new File(medias.get(0).getRealPath());

                compressAndUpload(file);
            }
        } else if (resultCode == RESULT_OK && requestCode == 100010) {
            // A null crop output means nothing was produced, so nothing is uploaded.
            Uri url = UCrop.getOutput(data);
            if (url != null) {
                compressAndUpload(new File(url.getPath()));
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = AppUtils.getCurrentUser();

        if (getArguments() != null) {
            approveState = getArguments().getString("APPROVE_STATE");
        }
    }

    /**
     * Sends four independent POSTs to the same code-value URL, each with a different codeType.
     * Their responses can arrive in any order. Each callback stores its list, fills the spinner
     * with display names, preselects the user's current code and then attaches a listener that
     * writes picks back into the user.
     */
    private void loadCodeOptions() {

        //sex
        OkGo.<QueryCodeValueRespBean>post(ApiUrls.getInstance().getQueryCodeValueUrl()).upJson("{\"codeType\":\"sex\"}")
                .execute(new JsonCallback<QueryCodeValueRespBean>() {
                    @Override
                    public void onSuccess(Response<QueryCodeValueRespBean> response) {
                        // A null response or body leaves the sex spinner unchanged.
                        if (response == null || response.body() == null) {
                            return;
                        }
                        sexList = response.body().getData();
                        // An empty or null list leaves the spinner without items and without a
                        // listener.
                        if (sexList != null && sexList.size() > 0) {
                            ArrayList spinnerItems = new ArrayList();

                            for (QueryCodeValueRespBean.DataBean item : (List<QueryCodeValueRespBean.DataBean>) sexList) {
                                spinnerItems.add(item.getCodeName());
                            }

                            binding.sexSpinner.setItems(spinnerItems);

                            // Preselection finds the entry whose code matches the user's, then
                            // looks up that entry's display name among the spinner items. The
                            // inner loop keeps the last index that matches and defaults to 0.
                            // Example: entries [code "1", name A] and [code "2", name B] with user
                            // sex "2" give name B, so index 1 is selected.
                            for (int y = 0; y < sexList.size(); y++) {
                                QueryCodeValueRespBean.DataBean item = (QueryCodeValueRespBean.DataBean) sexList.get(y);
                                if (TextUtils.equals(item.getCode(), user.getSex())) {
                                    //Spinner Selected
                                    String selectedItemText = item.getCodeName();

                                    List<Object> items = binding.sexSpinner.getItems();

                                    int pos = 0;
                                    for (int i = 0; i < items.size(); i++) {
                                        if (TextUtils.equals(selectedItemText, (String) items.get(i))) {
                                            pos = i;
                                        }
                                    }
                                    binding.sexSpinner.setSelectedIndex(pos);
                                }
                            }

                            // Writes the picked code into the user and tags the spinner with the
                            // whole entry.
                            binding.sexSpinner.setOnItemSelectedListener((view, position, id, item) -> {
                                user.setSex(((QueryCodeValueRespBean.DataBean) sexList.get(position)).getCode());
                                binding.sexSpinner.setTag(sexList.get(position));
                            });
                        }
                    }

                });

        //polity visage
        OkGo.<QueryCodeValueRespBean>post(ApiUrls.getInstance().getQueryCodeValueUrl()).upJson("{\"codeType\":\"polityVisage\"}")
                .execute(new JsonCallback<QueryCodeValueRespBean>() {
                    @Override
                    public void onSuccess(Response<QueryCodeValueRespBean> response) {
                        // A null list gives an empty spinner, but the listener below is attached
                        // only when the list is non-null, even if it is empty.
                        polityList = response.body().getData();

                        ArrayList spinnerItems = new ArrayList();

                        for (QueryCodeValueRespBean.DataBean item : (List<QueryCodeValueRespBean.DataBean>) (polityList != null ? polityList : new ArrayList())) {
                            spinnerItems.add(item.getCodeName());
                        }
                        binding.polityVisageSpinner.setItems(spinnerItems);
                        if (polityList != null) {
                            for (int i = 0; i < polityList.size(); i++) {
                                QueryCodeValueRespBean.DataBean item = (QueryCodeValueRespBean.DataBean) polityList.get(i);

                                if (TextUtils.equals(item.getCode(), user.getPolityVisage())) {
                                    //pSpinner Selected
                                    String selectedItemText = item.getCodeName();

                                    List<Object> items = binding.polityVisageSpinner.getItems();

                                    int pos = 0;
                                    for (int n = 0; n < items.size(); n++) {
                                        if (TextUtils.equals(selectedItemText, (String) items.get(n))) {
                                            pos = n;
                                        }
                                    }
                                    binding.polityVisageSpinner.setSelectedIndex(pos);
                                }
                            }

                            binding.polityVisageSpinner.setOnItemSelectedListener((view, position, id, item) -> {
                                // Picks are recorded only when the user has a birthday; without
                                // one the spinner changes but the user keeps its old political
                                // status.
                                if (user.getBrithday() != null) {
                                    // Position 2 for a user over 28 only shows a warning toast;
                                    // the pick is still recorded. The blocking check on code "03"
                                    // happens at submit.
                                    if (AppUtils.isAgeOver28(user.getBrithday()) && position == 2) {
                                        ToastUtils.showShort("年龄超过28周岁，政治面貌不能为共青团员");
                                    }
                                    user.setPolityVisage(((QueryCodeValueRespBean.DataBean) polityList.get(position)).getCode());
                                    // Kept so a rebind can backfill this choice into a freshly
                                    // fetched user.
                                    polityCode = ((QueryCodeValueRespBean.DataBean) polityList.get(position)).getCode();
                                    binding.polityVisageSpinner.setTag(polityList.get(position));
                                }
                            });
                        }

                    }
                });

        //degree
        OkGo.<QueryCodeValueRespBean>post(ApiUrls.getInstance().getQueryCodeValueUrl()).upJson("{\"codeType\":\"degree\"}")
                .execute(new JsonCallback<QueryCodeValueRespBean>() {
                    @Override
                    public void onSuccess(Response<QueryCodeValueRespBean> response) {
                        degreeList = response.body().getData();

                        ArrayList spinnerItems = new ArrayList();

                        for (QueryCodeValueRespBean.DataBean item : (List<QueryCodeValueRespBean.DataBean>) (degreeList != null ? degreeList : new ArrayList())) {
                            spinnerItems.add(item.getCodeName());
                        }

                        binding.degreeSpinner.setItems(spinnerItems);

                        // The degree spinner follows the same fill-and-preselect steps as the
                        // political-status spinner.
                        if (degreeList != null && degreeList.size() > 0) {
                            for (int i = 0; i < degreeList.size(); i++) {
                                QueryCodeValueRespBean.DataBean item = (QueryCodeValueRespBean.DataBean) degreeList.get(i);

                                if (TextUtils.equals(item.getCode(), user.getDegree())) {
                                    //pSpinner Selected
                                    String selectedItemText = item.getCodeName();

                                    List<Object> items = binding.degreeSpinner.getItems();

                                    int pos = 0;
                                    for (int n = 0; n < items.size(); n++) {
                                        if (TextUtils.equals(selectedItemText, (String) items.get(n))) {
                                            pos = n;
                                        }
                                    }
                                    binding.degreeSpinner.setSelectedIndex(pos);
                                }
                            }

                            binding.degreeSpinner.setOnItemSelectedListener((view, position, id, item) -> {
                                user.setDegree(((QueryCodeValueRespBean.DataBean) degreeList.get(position)).getCode());
                                // Kept so a rebind can restore the degree before saving; submit
                                // refuses a null degree.
                                degreeCode = ((QueryCodeValueRespBean.DataBean) degreeList.get(position)).getCode();
                                binding.degreeSpinner.setTag(degreeList.get(position));
                            });
                        }

                    }
                });

        // The codeType for the nationality list depends on PrefsHelper.isAgentLevel: "NATION" when
        // it is true, "nationality" otherwise. This body is serialized by Gson from the map, not
        // written as a literal.
        HashMap<String, String> params = new HashMap<>();
        if (PrefsHelper.isAgentLevel()) {
            params.put("codeType", "NATION");
        } else {
            params.put("codeType", "nationality");
        }

        OkGo.<QueryCodeValueRespBean>post(ApiUrls.getInstance().getQueryCodeValueUrl())
                .upJson(new Gson().toJson(params))
                .execute(new JsonCallback<QueryCodeValueRespBean>() {
                    @Override
                    public void onSuccess(Response<QueryCodeValueRespBean> response) {
                        nationalityList = response.body().getData();

                        ArrayList spinnerItems = new ArrayList();

                        for (QueryCodeValueRespBean.DataBean item : (List<QueryCodeValueRespBean.DataBean>) (nationalityList != null ? nationalityList : new ArrayList())) {
                            spinnerItems.add(item.getCodeName());
                        }

                        binding.nationalitySpinner.setItems(spinnerItems);

                        if (nationalityList != null && nationalityList.size() > 0) {

                            for (int i = 0; i < nationalityList.size(); i++) {
                                QueryCodeValueRespBean.DataBean item = (QueryCodeValueRespBean.DataBean) nationalityList.get(i);

                                if (TextUtils.equals(item.getCode(), user.getNationality())) {
                                    //pSpinner Selected
                                    String selectedItemText = item.getCodeName();

                                    List<Object> items = binding.nationalitySpinner.getItems();

                                    int pos = 0;
                                    for (int n = 0; n < items.size(); n++) {
                                        if (TextUtils.equals(selectedItemText, (String) items.get(n))) {
                                            pos = n;
                                        }
                                    }
                                    binding.nationalitySpinner.setSelectedIndex(pos);
                                }
                            }

                            binding.nationalitySpinner.setOnItemSelectedListener((view, position, id, item) -> {
                                // Unlike the political-status spinner, nationality picks are
                                // recorded whether or not a birthday is set.
                                nationalityCode = ((QueryCodeValueRespBean.DataBean) nationalityList.get(position)).getCode();
                                user.setNationality(nationalityCode);
                                binding.nationalitySpinner.setTag(nationalityList.get(position));
                            });
                        }
                    }
                });
    }


    /**
     * Refreshes the base config and copies its approval state into approveState. The result is
     * ignored if the fragment is no longer usable, and on error the old value is kept. The call is
     * asynchronous, so the post-save navigation reads the activity's user rather than this field.
     */
    private void fetchApproveState() {
        AccountUtils.refreshBaseConfig(requireActivity(), new AccountCallback() {

            @Override
            public void onError(String s, String s1) {
            }

            @Override
            public void onSuccess(LoginUser user) {
                if (FragmentUtils.isUnavailable(BasicInformationFragment.this)) {
                    return;
                }
                approveState = user.getApproveState();
            }
        });
    }

    /**
     * Compresses the picked or cropped file with Luban and then uploads it. The two branches
     * differ only in failure handling: the ID photo shows a toast, while the other types fail
     * silently.
     */
    private void compressAndUpload(File file) {
        if (imageType == 1) {
            Luban.compress(requireActivity(), file)
                    .launch(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // The isAdded guard skips the work after detachment, where
                            // requireActivity would throw IllegalStateException.
                            if (!isAdded()) {
                                return;
                            }

                            // Results are moved to the UI thread before touching views.
                            // uploadPhoto reads imageType at this moment, not at pick time.
                            requireActivity().runOnUiThread(() -> uploadCropped(file));



                        }

                        @Override
                        public void onError(Throwable e) {
                            if (!isAdded()) {
                                return;
                            }

                            // The toast is also posted to the UI thread, and only while the
                            // fragment is still attached.
                            requireActivity().runOnUiThread(() -> showCompressError());
                        }

                        private void uploadCropped(File file) {

                            uploadPhoto(imageType, file);

                        }

                        private static void showCompressError() {
                            // The toast reports that image compression failed.
                            ToastUtils.showShort("图片压缩异常");
                        }


                    });

        } else {
            Luban.compress(requireActivity(), file)
                    .launch(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            if (!isAdded()) {
                                return;
                            }

                            requireActivity().runOnUiThread(() -> uploadCompressed(file));


                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        private void uploadCompressed(File file) {

                            uploadPhoto(imageType, file);

                        }


                    });
        }
    }

    /**
     * Set as a binding variable, so the layout invokes these listeners. As an inner class it reads
     * and writes the fragment's binding, user, imageType and photo URLs directly.
     */
    public class BasicInfoController {
        public int photoType = 2;

        /**
         * One throttled click handler for every button, dispatched by view id.
         */
        public ThrottledClickListener itemClickListener = new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View view) {
                int buttonId = view.getId();

                if (buttonId == R.id.btn_next) {
                    // Approval states "1", "2" and "4" skip validation and go straight to the
                    // second step. Any other value, including "3", must pass validation and a save
                    // first.
                    if (approveState.equals("1") || approveState.equals("2") || approveState.equals("4")) {
                        ((AccountInfoActivity) requireActivity()).showSecondStep();
                    } else {
                        // Validation runs in a fixed order and stops at the first failure with a
                        // toast. The checks are: mobile number, email presence, email format,
                        // political status against age, ID front, ID back, ID photo, degree
                        // chosen, and graduation photo. The mobile pattern needs 11 digits
                        // starting with 1 followed by a digit from 3 to 9, so a number starting
                        // "12" fails.
                        if (RegexUtils.isMatch("^1[3456789]\\d{9}$", user.getMobile())) {
                            if (!TextUtils.isEmpty(binding.emailEditText.getText().toString().trim())) {
                                if (RegexUtils.isEmail(binding.emailEditText.getText().toString().trim())) {

                                    // Code "03" is refused for a user older than 28 by birthday,
                                    // with the same toast the spinner shows.
                                    if (user != null && TextUtils.equals("03", user.getPolityVisage())) {

                                        if (AppUtils.isAgeOver28(user.getBrithday())) {
                                            ToastUtils.showShort("年龄超过28周岁，政治面貌不能为共青团员");
                                            return;
                                        }

                                    }

                                    // Both ID-card fields are filled on the user by the server
                                    // after an upload and rebind; removePhoto clears them locally
                                    // to "".
                                    if (TextUtils.isEmpty(user.getIdcare_posi_photo())) {
                                        ToastUtils.showShort("请上传身份证正面照片");
                                        return;
                                    }

                                    if (TextUtils.isEmpty(user.getIdcard_nega_photo())) {
                                        ToastUtils.showShort("请上传身份证反面照片");
                                        return;
                                    }

                                    // The ID-photo and graduation checks read the fragment fields,
                                    // not the user, so a deletion that clears them blocks submit
                                    // at once.
                                    if (TextUtils.isEmpty(certPhoto)) {
                                        ToastUtils.showShort("请上传证件照");
                                        return;
                                    }

                                    if (user.getDegree() == null) {
                                        ToastUtils.showShort("请选择学历");
                                        return;
                                    }

                                    // Degree code "99" is the only value that does not require a
                                    // graduation photo.
                                    if (!user.getDegree().equals("99")) {
                                        if (TextUtils.isEmpty(gradPhoto)) {
                                            ToastUtils.showShort("请上传毕业证");
                                            return;
                                        }
                                    }

                                    if (user != null) {
                                        // The contact fields come trimmed from the edit texts;
                                        // everything else comes from the user, including a
                                        // birthday that may have been derived from the ID number.
                                        UpdateUserInfoBean.DataBean dataBean = new UpdateUserInfoBean.DataBean();
                                        dataBean.setAgentCode(user.getAgentCode());
                                        dataBean.setEMail(binding.emailEditText.getText().toString().trim());
                                        dataBean.setQQ(binding.qqEditText.getText().toString().trim());
                                        dataBean.setMobile(user.getMobile());
                                        dataBean.setWechat_no(binding.wechatEditText.getText().toString().trim());
                                        dataBean.setSex(user.getSex());
                                        dataBean.setDegree(user.getDegree());
                                        dataBean.setTbirthday(user.getBrithday());
                                        dataBean.setNationality(user.getNationality());
                                        dataBean.setPolityVisage(user.getPolityVisage());
                                        UpdateUserInfoBean userInfoBean = new UpdateUserInfoBean();
                                        userInfoBean.setData(dataBean);
                                        submitUserInfo(new ApiCallback() {
                                            @Override
                                            public void onError(Response response) {
                                                // Shows the exception message when there is one,
                                                // otherwise a generic save-failed toast.
                                                super.onError(response);
                                                if (response.getException() != null) {
                                                    ToastHelper.INSTANCE.show(response.getException().getMessage());
                                                } else {
                                                    ToastHelper.INSTANCE.show("保存失败!");
                                                }
                                            }

                                            @Override
                                            public void onSuccess(Response response) {
                                                if (response.body() != null) {
                                                    // Shows the server's message string from the
                                                    // response data.
                                                    ToastUtils.showLong((CharSequence) ((LzyResponse) response.body()).data);
                                                    // Both refreshes run asynchronously; the navigation
                                                    // below does not wait for them.
                                                    fetchApproveState();
                                                    bindUserInfo();

                                                    // The activity's own login user decides the next
                                                    // screen: state "3" resets progress and any other
                                                    // state moves to the second step. The activity's
                                                    // user is then refreshed.
                                                    if (((AccountInfoActivity) requireActivity()).getLoginUser().getApproveState().equals("3")) {
                                                        ((AccountInfoActivity) requireActivity()).resetProgress();
                                                    } else {
                                                        ((AccountInfoActivity) requireActivity()).showSecondStep();
                                                    }
                                                    ((AccountInfoActivity) requireActivity()).refreshLoginUser();

                                                } else {
                                                    // A null body counts as a failed save.
                                                    ToastUtils.showLong("保存失败!");
                                                }
                                            }
                                        }, userInfoBean);

                                    } else {
                                        ToastUtils.showLong("保存失败!");
                                    }

                                } else {
                                    ToastUtils.showLong("请输入正确的邮箱");
                                }
                            } else {
                                ToastUtils.showLong("请输入邮箱");
                            }
                        } else {
                            ToastUtils.showLong("请输入正确的手机号");

                        }
                    }

                } else if (buttonId == R.id.btn_id_card_front) {
                    // All four photo buttons share the same guard. With no user nothing happens;
                    // state "2" (under review) and state "4" (approved) refuse with a toast; state
                    // "3" refuses while an image is shown. Otherwise imageType is set and the
                    // sheet opens. Example: state "3" with an empty view is allowed, which lets a
                    // rejected photo be replaced after deleting it.
                    if (user == null) {
                        return;
                    }

                    if (TextUtils.equals("2", user.getApproveState())) {
                        ToastUtils.showLong("审核中,请勿操作");
                        return;
                    }

                    if (TextUtils.equals("3", user.getApproveState()) && binding.idCardFrontView.getDrawable() != null) {
                        ToastUtils.showLong("请删除后,重新上传");
                        return;
                    }

                    if (TextUtils.equals("4", user.getApproveState())) {
                        ToastUtils.showLong("审核通过,无法进行修改");
                        return;
                    }

                    if (user != null) {
                        // ID card front.
                        imageType = 2;
                        showPhotoSheet();
                    }
                } else if (buttonId == R.id.btn_id_card_back) {
                    if (user == null) {
                        return;
                    }

                    if (TextUtils.equals("2", user.getApproveState())) {
                        ToastUtils.showLong("审核中,请勿操作");
                        return;
                    }

                    if (TextUtils.equals("3", user.getApproveState()) && binding.idCardBackView.getDrawable() != null) {
                        ToastUtils.showLong("请删除后,重新上传");
                        return;
                    }

                    if (TextUtils.equals("4", user.getApproveState())) {
                        ToastUtils.showLong("审核通过,无法进行修改");
                        return;
                    }

                    if (user != null) {
                        // ID card back.
                        imageType = 3;
                        showPhotoSheet();
                    }
                } else if (buttonId == R.id.btn_graduate) {
                    if (user == null) {
                        return;
                    }

                    if (TextUtils.equals("2", user.getApproveState())) {
                        ToastUtils.showLong("审核中,请勿操作");
                        return;
                    }

                    if (TextUtils.equals("3", user.getApproveState()) && binding.graduatePhotoView.getDrawable() != null) {
                        ToastUtils.showLong("请删除后,重新上传");
                        return;
                    }

                    if (TextUtils.equals("4", user.getApproveState())) {
                        ToastUtils.showLong("审核通过,无法进行修改");
                        return;
                    }

                    if (user != null) {
                        // Graduation certificate.
                        imageType = 4;
                        showPhotoSheet();
                    }

                } else if (buttonId == R.id.btn_cert_photo) {
                    if (user == null) {
                        return;
                    }

                    if (TextUtils.equals("2", user.getApproveState())) {
                        ToastUtils.showLong("审核中,请勿操作");
                        return;
                    }

                    if (TextUtils.equals("3", user.getApproveState()) && binding.certPhotoView.getDrawable() != null) {
                        ToastUtils.showLong("请删除后,重新上传");
                        return;
                    }

                    if (TextUtils.equals("4", user.getApproveState())) {
                        ToastUtils.showLong("审核通过,无法进行修改");
                        return;
                    }

                    if (user != null) {
                        // ID photo; only this type is cropped before compression.
                        imageType = 1;
                        showPhotoSheet();
                    }

                } else if (buttonId == R.id.btnBirthday) {
                    // The date picker shows year, month and day only. The chosen date updates the
                    // label and user's birthday, which the save request sends.
                    TimePickerView pickerView = new TimePickerView.Builder(requireActivity(), (date, v1) -> {
                        //返回的日期
                        String birthday = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
                        binding.birthdayText.setText(birthday);
                        user.setBrithday(birthday);
                    })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .build();

                    // The picker opens at today's date, not at the user's stored birthday.
                    pickerView.setDate(Calendar.getInstance());
                    pickerView.show();
                }

            }
        };

        /**
         * A long press on a photo asks to delete it. States "2" and "4" refuse and state "3" is
         * allowed; a view with no image does nothing. Every path returns false, so the long press
         * is never reported as consumed.
         */
        public View.OnLongClickListener photoLongClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                int buttonId = view.getId();
                if (buttonId == R.id.btn_cert_photo) {


                    if (TextUtils.equals("2", user.getApproveState())) {
                        ToastUtils.showLong("审核中,请勿操作");
                        return false;
                    }
                    if (TextUtils.equals("4", user.getApproveState())) {
                        ToastUtils.showLong("审核通过,无法进行修改");
                        return false;
                    }

                    if (binding.certPhotoView.getDrawable() == null) {
                        return false;
                    }
                    // The ID photo has its own delete endpoint that takes the agent-code JSON. On
                    // a non-empty reply the page rebinds and the field and view are cleared, so
                    // submit then needs a new upload.
                    DialogUtils.showConfirmCancelDialog(requireActivity(), "是否删除证件照片?", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            OkGo.<UserPhotoRespBean>post(ApiUrls.getInstance().getRemovePersonPhotoUrl()).upJson("{\"agentCode\":\"" + AccountUtils.getAgentCode() + "\"}")
                                    .execute(new JsonCallback<UserPhotoRespBean>() {
                                        @Override
                                        public void onError(Response<UserPhotoRespBean> response) {
                                            super.onError(response);
                                        }

                                        @Override
                                        public void onSuccess(Response<UserPhotoRespBean> response) {
                                            if (!TextUtils.isEmpty(response.body().getData())) {
                                                ToastUtils.showShort(response.body().getData());
                                                bindUserInfo();

                                                certPhoto = "";
                                                binding.certPhotoView.setImageDrawable(null);
                                                binding.setPhoneNumber(certPhoto);
                                            }

                                        }
                                    });
                            // The dialog closes right away; the delete response is handled
                            // whenever it arrives.
                            dialogInterface.dismiss();
                        }
                    }, (dialogInterface, i) -> dialogInterface.dismiss()).create().show();
                } else if (buttonId == R.id.btn_id_card_front) {
                    if (TextUtils.equals("2", user.getApproveState())) {
                        ToastUtils.showLong("审核中,请勿操作");
                        return false;
                    }
                    if (TextUtils.equals("4", user.getApproveState())) {
                        ToastUtils.showLong("审核通过,无法进行修改");
                        return false;
                    }

                    if (binding.idCardFrontView.getDrawable() == null) {
                        return false;
                    }
                    DialogUtils.showConfirmCancelDialog(requireActivity(), "是否删除身份证正面照片?", (dialogInterface, i) -> {
                        // The front and back share removePhoto. The first constructor argument is
                        // the front field and the second the back: "" marks the side to delete and
                        // null leaves the other side alone. Here ("", null) deletes the front.
                        RemovePhotoBean removeBean = new RemovePhotoBean(new RemovePhotoBean.DataBean("", null));
                        removePhoto(removeBean);
                        dialogInterface.dismiss();
                    }, (dialogInterface, i) -> dialogInterface.dismiss()).create().show();
                } else if (buttonId == R.id.btn_id_card_back) {
                    if (TextUtils.equals("2", user.getApproveState())) {
                        ToastUtils.showLong("审核中,请勿操作");
                        return false;
                    }
                    if (TextUtils.equals("4", user.getApproveState())) {
                        ToastUtils.showLong("审核通过,无法进行修改");
                        return false;
                    }

                    if (binding.idCardBackView.getDrawable() == null) {
                        return false;
                    }

                    DialogUtils.showConfirmCancelDialog(requireActivity(), "是否删除身份证反面照片?", (dialogInterface, i) -> {
                        // (null, "") marks only the back for deletion.
                        RemovePhotoBean removeBean = new RemovePhotoBean(new RemovePhotoBean.DataBean(null, ""));
                        removePhoto(removeBean);
                        dialogInterface.dismiss();
                    }, (dialogInterface, i) -> dialogInterface.dismiss()).create().show();

                } else if (buttonId == R.id.btn_graduate) {
                    if (TextUtils.equals("2", user.getApproveState())) {
                        ToastUtils.showLong("审核中,请勿操作");
                        return false;
                    }
                    if (TextUtils.equals("4", user.getApproveState())) {
                        ToastUtils.showLong("审核通过,无法进行修改");
                        return false;
                    }

                    if (binding.graduatePhotoView.getDrawable() == null) {
                        return false;
                    }

                    // The graduation certificate uses its own delete endpoint and, on success,
                    // clears gradPhoto and the view.
                    DialogUtils.showConfirmCancelDialog(requireActivity(), "是否删除毕业证照片?", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            OkGo.<UserPhotoRespBean>post(ApiUrls.getInstance().getRemoveGraduateUrl()).upJson("{\"agentCode\":\"" + AccountUtils.getAgentCode() + "\"}")
                                    .execute(new JsonCallback<UserPhotoRespBean>() {
                                        @Override
                                        public void onError(Response<UserPhotoRespBean> response) {
                                            super.onError(response);
                                        }

                                        @Override
                                        public void onSuccess(Response<UserPhotoRespBean> response) {
                                            if (!TextUtils.isEmpty(response.body().getData())) {
                                                ToastUtils.showShort(response.body().getData());
                                                bindUserInfo();

                                                gradPhoto = "";
                                                binding.graduatePhotoView.setImageDrawable(null);
                                                binding.setEmail(gradPhoto);
                                            }

                                        }
                                    });

                            dialogInterface.dismiss();
                        }
                    }, (dialogInterface, i) -> dialogInterface.dismiss()).create().show();


                }


                // Reached after any dialog is shown, or for an unhandled view id.
                return false;
            }
        };

        /**
         * Opens a bottom sheet with camera, gallery and cancel entries. Each entry dismisses the
         * sheet before acting, and the caller must already have set imageType.
         */
        private void showPhotoSheet() {
            ViewHolder customView = new ViewHolder(R.layout.bottom_menu_layout);
            DialogPlus dialog = DialogPlus.newDialog(requireActivity())
                    .setContentHolder(customView)
                    .setCancelable(true)
                    .setGravity(Gravity.BOTTOM)
                    .create();

            // Makes the sheet's root transparent so only the menu layout's own background shows.
            dialog.getHolderView().getRootView().setBackgroundResource(R.color.transparent);

            dialog.findViewById(R.id.tv_select_camera).setOnClickListener(new ThrottledClickListener() {
                @Override
                protected void onThrottledClick(View view) {
                    dismissDialog(dialog);
                    takePhoto();
                }
            });

            dialog.findViewById(R.id.tv_select_from_gallery).setOnClickListener(new ThrottledClickListener() {
                @Override
                protected void onThrottledClick(View view) {
                    dismissDialog(dialog);
                    pickPhoto();
                }
            });

            dialog.findViewById(R.id.tv_cancel).setOnClickListener(new ThrottledClickListener() {
                @Override
                protected void onThrottledClick(View view) {
                    dismissDialog(dialog);
                }
            });

            dialog.show();
        }

        /**
         * Safe to call with null or with a dialog that is already closed.
         */
        public void dismissDialog(DialogPlus dialog) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        /**
         * Posts the Gson-serialized bean to the approve URL and forwards the outcome to
         * submitCallback. On error, JsonCallback's default handling runs first.
         */
        public void submitUserInfo(ApiCallback submitCallback, UpdateUserInfoBean userInfoBean) {
            OkGo.<LzyResponse<String>>post(ApiUrls.getInstance().getApproveUrl())
                    .upJson(new Gson().toJson(userInfoBean))
                    .execute(new JsonCallback<LzyResponse<String>>() {
                        @Override
                        public void onError(Response<LzyResponse<String>> response) {
                            super.onError(response);
                            submitCallback.onError(response);
                        }

                        @Override
                        public void onSuccess(Response<LzyResponse<String>> response) {
                            submitCallback.onSuccess(response);
                        }
                    });

        }

        /**
         * Adds the agent code to the request and posts it. On error the response goes to a
         * throwaway ApiCallback's onError. On success with non-null data the page rebinds, a
         * snackbar shows the message, and each side marked in the request is cleared.
         */
        public void removePhoto(RemovePhotoBean removePhotoBean) {
            removePhotoBean.getData().setAgentCode(AccountUtils.getAgentCode());

            OkGo.<LzyResponse<String>>post(ApiUrls.getInstance().getRemovePhotoUrl())
                    .upJson(new Gson().toJson(removePhotoBean))
                    .execute(new JsonCallback<LzyResponse<String>>() {
                        @Override
                        public void onError(Response<LzyResponse<String>> response) {
                            super.onError(response);
                            final ApiCallback apiCallback = new ApiCallback() {
                                @Override
                                public void onSuccess(Response response) {

                                }
                            };
                            apiCallback.onError(response);
                        }

                        @Override
                        public void onSuccess(Response<LzyResponse<String>> response) {
                            if (response.body().data != null) {
                                bindUserInfo();
                                SnackbarUtils.with(binding.snackbarAnchor)
                                        .setMessage(response.body().data)
                                        .show();

                                // A non-null field in the request means that side was asked for
                                // deletion, so only that view and that user field are reset.
                                if (removePhotoBean.getData().getIdcard_nega_photo() != null) {
                                    binding.idCardBackView.setImageDrawable(null);
                                    user.setIdcard_nega_photo("");
                                }

                                if (removePhotoBean.getData().getIdcare_posi_photo() != null) {
                                    binding.idCardFrontView.setImageDrawable(null);
                                    user.setIdcare_posi_photo("");
                                }
                            }
                        }
                    });
        }
    }

    // type 1: ID photo, 2: ID card front, 3: ID card back, 4: graduation certificate
    public void uploadPhoto(int type, File file) {
        // Types 1 and 4 send a multipart upload named "<idno>.jpg" to two separate endpoints, and
        // a non-empty error field in the reply means failure. Types 2 and 3 share one ID-card
        // endpoint, with direc set to "p" or "b". Any other type sends nothing. DialogCallback
        // shows an uploading message while each request runs.
        if (type == 1) {

            OkGo.<UploadUserPhotoRespBean>post(ApiUrls.getInstance().getUploadPictureOssUrl())
                    .isMultipart(true)
                    .params("agentCode", AccountUtils.getAgentCode())
                    .params("name", user.getIdno() + ".jpg")
                    .params("file", file)
                    .execute(new DialogCallback<UploadUserPhotoRespBean>(requireActivity(), "上传中....") {
                        @Override
                        public void onSuccess(Response<UploadUserPhotoRespBean> response) {
                            // A server error string is shown as a toast. Otherwise the local
                            // compressed file is displayed at once and a rebind refreshes the user
                            // and certPhoto.
                            if (!TextUtils.isEmpty(response.body().getError())) {
                                ToastUtils.showShort(response.body().getError());
                            } else {
                                binding.certPhotoView.setImageBitmap(ImageUtils.getBitmap(file));
                                bindUserInfo();
                            }
                        }

                        @Override
                        public void onError(Response<UploadUserPhotoRespBean> response) {
                            super.onError(response);
                            // Network failures for the ID photo get a toast on top of the default
                            // handling.
                            ToastUtils.showShort("网络异常");
                        }
                    });

        } else if (type == 2 || type == 3) {

            OkGo.<LzyResponse<String>>post(ApiUrls.getInstance().getUploadIdCardPhotoOssUrl())
                    .isMultipart(true)
                    .params("agentCode", AccountUtils.getAgentCode())
                    .params("direc", type == 2 ? "p" : "b")  //p(正面) b(反面)
                    .params("file", file)
                    .execute(new DialogCallback<LzyResponse<String>>(requireActivity(), "上传中....") {
                        @Override
                        public void onSuccess(Response<LzyResponse<String>> response) {

                            // Success requires non-null data. The message is shown and the
                            // uploaded file is displayed in the view for that side.
                            if (response.body() != null && response.body().data != null) {
                                ToastUtils.showLong(response.body().data);

                                if (type == 2) {
                                    binding.idCardFrontView.setImageBitmap(ImageUtils.getBitmap(file));
                                } else {
                                    binding.idCardBackView.setImageBitmap(ImageUtils.getBitmap(file));
                                }

                                // The rebind fetches the user again, so the ID-card fields checked
                                // at submit reflect the new upload.
                                bindUserInfo();
                            }
                        }

                        @Override
                        public void onError(Response<LzyResponse<String>> response) {
                            super.onError(response);

                            // Errors go to a throwaway ApiCallback's onError.
                            final ApiCallback apiCallback = new ApiCallback() {
                                @Override
                                public void onSuccess(Response response) {
                                }
                            };
                            apiCallback.onError(response);
                        }
                    });
        }

        // Type 4 is tested separately, but it matches none of the branches above, so at most one
        // upload runs per call.
        if (type == 4) {
            OkGo.<UploadUserPhotoRespBean>post(ApiUrls.getInstance().getUploadGraduateOssUrl())
                    .isMultipart(true)
                    .params("agentCode", AccountUtils.getAgentCode())
                    .params("name", user.getIdno() + ".jpg")
                    .params("file", file)
                    .execute(new DialogCallback<UploadUserPhotoRespBean>(requireActivity(), "上传中....") {
                        @Override
                        public void onSuccess(Response<UploadUserPhotoRespBean> response) {
                            if (!TextUtils.isEmpty(response.body().getError())) {
                                ToastUtils.showShort(response.body().getError());
                            } else {
                                // The graduation view shows the local file, and the rebind
                                // refetches gradPhoto.
                                binding.graduatePhotoView.setImageBitmap(ImageUtils.getBitmap(file));
                                bindUserInfo();
                            }
                        }

                        @Override
                        public void onError(Response<UploadUserPhotoRespBean> response) {
                            // Upload failures here get only JsonCallback's default handling, with
                            // no extra toast.
                            super.onError(response);


                        }
                    });

        }
    }
}
