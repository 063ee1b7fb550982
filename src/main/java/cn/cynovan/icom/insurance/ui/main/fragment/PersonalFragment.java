package cn.cynovan.icom.insurance.ui.main.fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import app.base.BindingFragment;
import app.base.TitleBarModel;
import app.databinding.PersonalCenterBinding;
import app.util.FragmentUtils;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.UserPhotoRespBean;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.network.param.AgentParams;
import cn.cynovan.icom.insurance.ui.main.MainActivity;
import cn.cynovan.icom.insurance.ui.main.activity.PersornalMessageCenterActivity;
import cn.cynovan.icom.insurance.ui.main.controller.PersonalController;
import cn.cynovan.icom.insurance.utils.AppUtils;
import cn.cynovan.icom.insurance.utils.DataPointUtils;
import cn.cynovan.icom.insurance.utils.NewMessageBroadcast;
import cn.cynovan.icom.insurance.utils.PrefsHelper;
import cn.cynovan.icom.insurance.widget.ObservableScrollView;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import config.FeatureFlags;

public class PersonalFragment extends BindingFragment<PersonalCenterBinding> {

    private PersonalController controller;
    private boolean photoLoaded = false;

    /**
     * Loads the current user's info, sets up the controller and shows the version name.
     */
    private void loadUserInfo() {
        LoginUser user = AppUtils.getCurrentUser();
        controller = new PersonalController(this);
        setUnreadCount(AppUtils.countUnread(""));
        setMessageBadge(AppUtils.countUnread(""));
        binding.setController(controller);
        binding.setUser(user);
        try{
            // If the package lookup throws, the version text is not set and levelText's visibility
            // is left untouched.
            PackageInfo packageInfo = requireActivity().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0);
            String version = packageInfo.versionName;
            binding.nameText.setText(version);
            if(FeatureFlags.instance.isEnabled()){
                binding.levelText.setVisibility(View.GONE);
            }else{
                binding.levelText.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void refreshCounts() {
        setUnreadCount(AppUtils.countUnread(""));
        setMessageBadge(AppUtils.countUnread(""));
    }

    private void loadUserPhoto(){
        //用户头像已经加载过则不再请求
        if(photoLoaded){
            return;
        }
        OkGo.<UserPhotoRespBean>post(ApiUrls.getInstance().getPictureOssUrl())
                .upJson(GsonUtils.toJson(new AgentParams()))
                .execute(new JsonCallback<UserPhotoRespBean>() {
                    @Override
                    public void onSuccess(Response<UserPhotoRespBean> response) {
                        if (FragmentUtils.isUnavailable(PersonalFragment.this)) return;
                        String photoUrl = response.body().getData();
                        if (!TextUtils.isEmpty(photoUrl)){
                            // The flag is set only when a non-empty value arrives. An empty reply
                            // or an error lets the next onResume request the photo again.
                            photoLoaded = true;
                            // A value starting with "http" is loaded by Glide with a circle crop.
                            // A value containing "base64" is decoded and cropped by hand. Anything
                            // else shows nothing.
                            if (photoUrl.startsWith("http")) {
                                Glide.with(PersonalFragment.this)
                                        .load(photoUrl)
                                        .apply(
                                                RequestOptions.bitmapTransform(new CircleCrop())
                                        )
                                        .into(binding.levelImage);
                            }else if(photoUrl.contains("base64")){
                                Bitmap bitmap = decodeBase64Bitmap(photoUrl);
                                if(bitmap!=null) {
                                    Bitmap circleBitmap = toCircleBitmap(bitmap);
                                    binding.levelImage.setImageBitmap(circleBitmap);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<UserPhotoRespBean> response) {
                        if (FragmentUtils.isUnavailable(PersonalFragment.this)) return;
                        super.onError(response);
                    }
                });
    }

    private void updateSystemSwitch() {
        binding.itemV2.setVisibility(PrefsHelper.canBack() ? View.VISIBLE : View.GONE);
        // Visibility follows canBack, and the label follows isAgentLevel.
        binding.itemV2.setTextContent(PrefsHelper.isAgentLevel() ? "返回1.0系统" : "进入3.0系统");
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_personal;
    }

    public Bitmap decodeBase64Bitmap(String base64Str) {
        if(TextUtils.isEmpty(base64Str)){
            return null;
        }
        if(base64Str.contains("base64")){
            // The payload is taken as the part after the first comma, as in a data URI of the form
            // "data:...;base64,<payload>".
            String[] arr = base64Str.split(",");
            byte[] decode = Base64.decode(arr[1], Base64.DEFAULT);
            // BitmapFactory returns null when the bytes are not a decodable image. The caller then
            // leaves the image unchanged.
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            return bitmap;
        }else{
            return null;
        }
    }

    public void setMessageBadge(int count) {
        binding.messageItem.setRedNumber(count);
    }

    public void setUnreadCount(int count){
        // Counts 1–9 are shown as the number, 10 and above as "...", and zero or negative hides
        // the badge.
        if(count > 0 && count < 10){
            titleBinding.badgeText.setVisibility(View.VISIBLE);
            titleBinding.badgeText.setText(String.valueOf(count));
        }else if(count >= 10){
            titleBinding.badgeText.setVisibility(View.VISIBLE);
            titleBinding.badgeText.setText("...");
        }else{
            titleBinding.badgeText.setVisibility(View.GONE);
        }
    }
    public Bitmap toCircleBitmap(Bitmap source) {
        // The source is scaled to exactly 400×400 px, so its aspect ratio is not kept.
        int diameter = 400;
        Bitmap scaled = Bitmap.createScaledBitmap(source, diameter, diameter, true); // 👈 缩小图像
        Bitmap output = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The circle is drawn first to act as a mask. SRC_IN then keeps bitmap pixels only inside
        // it, so the order of these two draws matters.
        canvas.drawCircle(diameter / 2f, diameter / 2f, diameter / 2f, paint);
        // Reset so the circle above was drawn without the transfer mode. This also clears the
        // anti-alias flag for the bitmap draw.
        paint.reset();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(scaled, 0, 0, paint);
        return output;
    }


    @Override
    public String getPageName() {
        return eventPrefix + PersonalFragment.class.getName();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Delay loading user info
    new Handler(Looper.getMainLooper()).postDelayed(this::loadUserInfo, 100);
    binding.scrollView.setOnScrollStatusListener(new ObservableScrollView.OnScrollStatusListener() {
        @Override
        public void onScrolled() {
            // While scrolling, index 1 switches to 0 and the floating button is hidden.
            // onScrollStopped reverses both.
            if (((MainActivity) requireActivity()).getSelectedIndex() == 1) {
                ((MainActivity) requireActivity()).setSelectedIndex(0);
                ((MainActivity) requireActivity()).setFloatingButtonVisible(false);
            }
        }

        @Override
        public void onScrollStopped() {
            if (((MainActivity) requireActivity()).getSelectedIndex() == 0) {
                ((MainActivity) requireActivity()).setSelectedIndex(1);
                ((MainActivity) requireActivity()).setFloatingButtonVisible(true);
            }
        }
    });

    updateSystemSwitch();
        showContent();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        setUnreadCount(AppUtils.countUnread(""));
        setMessageBadge(AppUtils.countUnread(""));
    }


    @Override
    public void onResume() {
        super.onResume();
        loadUserPhoto();
        // Registered on every resume, so the badges refresh when a new message arrives.
        NewMessageBroadcast.registerNewMessageReceiver(this::refreshCounts);
        setUnreadCount(AppUtils.countUnread(""));
        setMessageBadge(AppUtils.countUnread(""));

    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("个人中心", "", "", 0, R.drawable.ic_title_setting);
    }

    @Override
    public void onTitleRightClick(View v) {
        super.onTitleRightClick(v);
        DataPointUtils.reportClick("546c6825-f782-11ec-b51d-52540142041a", PersonalFragment.class.getName());
        Intent intent = new Intent(getActivity(), PersornalMessageCenterActivity.class);
        requireActivity().startActivity(intent);
    }
}
