/*
 * Statistics menu built on the settings layout: nine rows share one throttled click listener, and
 * each row opens a statistics screen or shows a toast. On creation and on every change of its
 * hidden state, it sends two JSON POST requests keyed by the logged-in agent code: one for the
 * current year's user statistics and one for a display-flag object. The flag response sets which
 * rows are visible and is stored in rpcShowFlag, which three screens receive as an intent extra.
 */
package cn.cynovan.icom.insurance.ui.main.fragment;

import errors.DataException;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.base.BindingFragment;
import app.base.TitleBarModel;
import app.databinding.SettingsBinding;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.JsonMapperHolder;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.AscriptionReqBean;
import cn.cynovan.icom.insurance.network.bean.GQYBFSJRespBean;
import cn.cynovan.icom.insurance.network.bean.StaPopulationResponse;
import cn.cynovan.icom.insurance.network.bean.StatisticRequestBean;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.ui.main.activity.statistic.BFSJActivity;
import cn.cynovan.icom.insurance.ui.main.activity.statistic.CPZLXSActivity;
import cn.cynovan.icom.insurance.ui.main.activity.statistic.DRBXXSDLActivity;
import cn.cynovan.icom.insurance.ui.main.activity.statistic.DYBXXSDLActivity;
import cn.cynovan.icom.insurance.ui.main.activity.statistic.GSFBNLJBFActivity;
import cn.cynovan.icom.insurance.ui.main.activity.statistic.GZQBNLJBFActivity;
import cn.cynovan.icom.insurance.ui.main.activity.statistic.KPIXlsActivity;
import cn.cynovan.icom.insurance.ui.main.activity.statistic.YGSXGXActivity;
import cn.cynovan.icom.insurance.utils.AccountUtils;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.Calendar;
import java.util.List;

public class StatisticBackupFragment extends BindingFragment<SettingsBinding> {

    /**
     * Null until the flag request succeeds with data, and set back to null when a response has no
     * body or no data; the screens that receive it then get null.
     */
    private GQYBFSJRespBean.RpcShowFlagBean rpcShowFlag;


    @Override
    public int getLayoutRes() {

        return R.layout.settings;
    }

    @Override
    public String getPageName() {

        return eventPrefix + StatisticBackupFragment.class.getName();


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // All nine rows use one listener that dispatches on the view id.
        binding.phoneText.setOnClickListener(this.clickListener);
        binding.nameText.setOnClickListener(this.clickListener);
        binding.versionText.setOnClickListener(this.clickListener);
        binding.cacheText.setOnClickListener(this.clickListener);
        binding.logoutText.setOnClickListener(this.clickListener);

        binding.passwordItem.setOnClickListener(this.clickListener);
        binding.accountItem.setOnClickListener(this.clickListener);
        binding.privacyItem.setOnClickListener(this.clickListener);
        binding.aboutItem.setOnClickListener(this.clickListener);

        requestData();

    }

    /**
     * Runs on both hide and show, since hidden is never checked, so each change of visibility
     * sends both requests again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {

        super.onHiddenChanged(hidden);

        requestData();
    }

    private void requestData() {

        // The year is sent as a decimal string, taken from the device clock when the request is
        // built.
        final StatisticRequestBean statisticRequestBean = new StatisticRequestBean(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));

        String userCode = AccountUtils.getAgentCode();

        statisticRequestBean.setAgentCode(userCode);

        PostRequest request = OkGo.post(ApiUrls.getInstance().getStatisticalMyUsersUrl()).upJson(JsonMapperHolder.createMapper().toJson(statisticRequestBean));

        request.execute(new JsonCallback<LzyResponse<List<StaPopulationResponse>>>() {

            @Override
            public void onSuccess(Response<LzyResponse<List<StaPopulationResponse>>> response) {

                // Content is shown only when a body arrives; the returned list does not change any
                // view here.
                if (response.body() != null) {

                    try {

                        showContent();

                        List<StaPopulationResponse> data = response.body().data;

                        if (data != null) {

                            data.size();
                        }

                    } catch (DataException e) {

                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onError(Response<LzyResponse<List<StaPopulationResponse>>> response) {

                // On failure this request only runs the base handler and, unlike the flag request,
                // does not switch to the error view.
                super.onError(response);
            }
        });

        AscriptionReqBean reqBean = new AscriptionReqBean();

        reqBean.setAgentCode(userCode);

        PostRequest ascriptionRequest = OkGo.post(ApiUrls.getInstance().getAscriptionUrl()).upJson(JsonMapperHolder.getMapper().toJson(reqBean));

        ascriptionRequest.execute(new JsonCallback<LzyResponse<GQYBFSJRespBean>>() {

            @Override
            public void onSuccess(Response<LzyResponse<GQYBFSJRespBean>> response) {


                // Content is shown before the body is checked, so the rows appear even when the
                // flag is missing.
                showContent();

                // A missing body or data is treated as no flag object.
                rpcShowFlag = response.body() != null && response.body().data != null ? response.body().data.getRpcShowFlag() : null;

                if (rpcShowFlag != null) {

                    //是否展示省名称
                    String show_province = rpcShowFlag.getShow_province();
                    //是否展示地区名称
                    String show_region = rpcShowFlag.getShow_region();

                    // The name row shows only for the exact string "1"; TextUtils.equals accepts
                    // null, so a missing value hides the row.
                    if (TextUtils.equals("1", rpcShowFlag.getShow_company())) {

                        binding.nameText.setVisibility(View.VISIBLE);

                    } else {

                        binding.nameText.setVisibility(View.GONE);
                    }

                    if (TextUtils.equals("1", show_province)) {

                        binding.privacyItem.setVisibility(View.GONE);

                    } else {

                        binding.privacyItem.setVisibility(View.GONE);
                    }

                    if (TextUtils.equals("1", show_region)) {

                        binding.aboutItem.setVisibility(View.GONE);

                    } else {

                        binding.aboutItem.setVisibility(View.GONE);
                    }

                } else {

                    // With no flag object, all three flag-controlled rows are hidden.
                    binding.nameText.setVisibility(View.GONE);

                    binding.privacyItem.setVisibility(View.GONE);

                    binding.aboutItem.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response<LzyResponse<GQYBFSJRespBean>> response) {
                super.onError(response);

                // Only a failed flag request switches the page to its error view.
                showError();

            }
        });
    }


    /**
     * Field initializers run before onActivityCreated, so this listener already exists when it is
     * attached to the rows.
     */
    private ThrottledClickListener clickListener = new ThrottledClickListener() {

        @Override
        protected void onThrottledClick(View v) {

            final int id = v.getId();

            switch (id) {

                case R.id.phone_text:

                    startActivity(new Intent(getActivity(), BFSJActivity.class));
                    break;

                case R.id.name_text:

                    // This row only shows a short toast and opens no screen.
                    ToastUtils.showShort("该功能暂未上线敬请期待");

                    break;


                case R.id.version_text:

                    startActivity(new Intent(getActivity(), DYBXXSDLActivity.class));

                    break;


                case R.id.cache_text:

                    startActivity(new Intent(getActivity(), DRBXXSDLActivity.class));

                    break;


                case R.id.logout_text:

                    startActivity(new Intent(getActivity(), GZQBNLJBFActivity.class));

                    break;


                case R.id.account_item:

                    startActivity(new Intent(getActivity(), GSFBNLJBFActivity.class));

                    break;


                case R.id.privacy_item:  //KPI

                    Intent intentKpi = new Intent(getActivity(), KPIXlsActivity.class);

                    // Passes the current rpcShowFlag, which is null if the flag request has not
                    // finished or returned no data.
                    intentKpi.putExtra("rpcShowFlag", rpcShowFlag);
                    startActivity(intentKpi);

                    break;


                case R.id.about_item:

                    Intent intentCPZLXS = new Intent(getActivity(), CPZLXSActivity.class);
                    intentCPZLXS.putExtra("rpcShowFlag", rpcShowFlag);
                    startActivity(intentCPZLXS);

                    break;


                // The passwordItem row opens the staff screen.
                case R.id.passwordItem:

                    // The passwordItem row opens YGSXGXActivity and passes the same flag object.
                    Intent intentYGSZ = new Intent(getActivity(), YGSXGXActivity.class);

                    intentYGSZ.putExtra("rpcShowFlag", rpcShowFlag);
                    startActivity(intentYGSZ);

                    break;

                default:

                    break;
            }
        }
    };

    @Override
    protected TitleBarModel createHeader() {

        // The header has a title only, with no left or right icons.
        return new TitleBarModel("数字服务", null, null, 0, 0);
    }

}
