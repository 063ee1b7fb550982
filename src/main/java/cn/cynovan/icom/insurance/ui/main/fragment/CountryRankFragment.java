/*
 * Shows the national ranking for the signed-in agent: the top three names plus the agent's own
 * rank. The first onActivityCreated on an instance calls loadCountryRank directly. That method
 * fills the shared request bean, and requestRank posts the bean as JSON and forwards the result to
 * an ApiCallback. On success the list is copied into rankResult and bound. Later onActivityCreated
 * calls on the same instance rebind rankResult and show content without another request.
 */
package cn.cynovan.icom.insurance.ui.main.fragment;

import com.google.gson.Gson;

import android.os.Bundle;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.RankBean;
import cn.cynovan.icom.insurance.network.bean.RankNativeBean;
import cn.cynovan.icom.insurance.network.bean.RankRequestBean;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.utils.AccountUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

import app.base.ApiCallback;
import app.base.BindingFragment;
import app.base.TitleBarModel;

import app.databinding.RankBindingBase;

public class CountryRankFragment extends BindingFragment<RankBindingBase> {

	private boolean dataLoaded = false;
	/**
	 * True until the first onActivityCreated starts a load; after that only the first-load flag
	 * decides, and the cached rankResult is rebound.
	 */
	public boolean firstLoadPending = true;
	RankNativeBean rankResult = new RankNativeBean();
	RankRequestBean rankRequest = new RankRequestBean();

	private void loadCountryRank() {
		this.rankRequest.setMember_id(AccountUtils.getAgentCode());
		// Only this logo code differs from the request sent by the company ranking screen; the
		// endpoint is the same.
		this.rankRequest.setLogoCode("national");
		this.requestRank(new ApiCallback() {
			@Override
			public void onError(final Response response) {
				super.onError(response);
				CountryRankFragment.this.showError();
			}

			@Override
			public void onSuccess(final Response response) {
				// Content is shown even when the body or its data is null; the binding then keeps
				// its previous ranking.
				CountryRankFragment.this.showContent();
				if (response.body() != null && ((LzyResponse) response.body()).data != null) {
					final List list = (List) ((LzyResponse) response.body()).data;
					// Entries 0-2 are the top three, entry 3 is the current member's own rank
					if (list.size() == 4) {
						if (list.get(0) != null) {
							CountryRankFragment.this.rankResult.setOneName(((RankBean) list.get(0)).getAngetName());
						}
						if (list.get(1) != null) {
							CountryRankFragment.this.rankResult.setTwoName(((RankBean) list.get(1)).getAngetName());
						}
						if (list.get(2) != null) {
							CountryRankFragment.this.rankResult
									.setThreeName(((RankBean) list.get(2)).getAngetName());
						}
						if (list.get(3) != null) {
							CountryRankFragment.this.rankResult
									.setMyRank(((RankBean) list.get(3)).getRankingNmuber());
						}
					}
					// The user name is set whenever data is present, whatever the list size.
					CountryRankFragment.this.rankResult.setMyName(AccountUtils.getUserName());
					((RankBindingBase) CountryRankFragment.this.binding).setRankBean(CountryRankFragment.this.rankResult);
				}
			}
		}, this.rankRequest);
	}

	@Override
	public int getLayoutRes() {
		// layout resource id
		return R.layout.fragment_country_rank;
	}

	public void requestRank(final ApiCallback listener, final RankRequestBean rankRequestBean) {
		// Posts the bean as JSON; errors first reach the JsonCallback's own onError, then the
		// listener's.
		OkGo.<LzyResponse<List<RankBean>>>post(ApiUrls.getInstance().getPolicySortUrl())
				.upJson(new Gson().toJson(rankRequestBean))
				.execute(new JsonCallback<LzyResponse<List<RankBean>>>() {


					@Override
					public void onError(final Response<LzyResponse<List<RankBean>>> response) {
						super.onError(response);
						listener.onError(response);
					}

					@Override
					public void onSuccess(final Response<LzyResponse<List<RankBean>>> response) {
						listener.onSuccess(response);
					}
				});
	}

	@Override
	public String getPageName() {
		return this.eventPrefix + CountryRankFragment.class.getName();
	}

	@Override
	protected TitleBarModel createHeader() {
		return null;
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (this.firstLoadPending) {
			// Unlike the company screen, the load starts at once, with no delay.
			this.loadCountryRank();
			// Cleared after the load is started so a recreated activity does not reload this
			// instance; the new binding gets the loaded ranking instead.
			this.firstLoadPending = false;
		} else {
			((RankBindingBase) this.binding).setRankBean(this.rankResult);
			// Content is shown immediately, even if the first load failed and rankResult is still
			// empty.
			this.showContent();
		}
	}
}
