/*
 * Shows the organizational ranking for the signed-in agent: the top three names plus the agent's
 * own rank. onActivityCreated schedules a load 200 ms later. loadCompanyRank fills the shared
 * request bean. requestRank posts that bean as JSON and forwards the result to an ApiCallback,
 * whose success handler copies the list into rankResult and binds it. rankResult and the two flags
 * live on the fragment instance, so a later onActivityCreated can rebind the cached result without
 * a new request.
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

import app.databinding.RankItemBinding;

public class CompanyRankFragment extends BindingFragment<RankItemBinding> {

	/**
	 * Becomes true only after a successful response with non-null data has been bound; errors and
	 * empty bodies leave it false, so the next onActivityCreated loads again.
	 */
	private boolean dataLoaded = false;
	public boolean firstLoadPending = true;
	RankNativeBean rankResult = new RankNativeBean();
	RankRequestBean rankRequest = new RankRequestBean();

	/**
	 * Lets the delayed Runnable reach the private loader through the given instance.
	 */
	static void refreshRank(final CompanyRankFragment object) {
		object.loadCompanyRank();
	}

	private void loadCompanyRank() {
		// The same request bean is reused for every load; both fields are overwritten on each
		// call.
		this.rankRequest.setMember_id(AccountUtils.getAgentCode());
		this.rankRequest.setLogoCode("organizational");
		this.requestRank(new ApiCallback() {
			@Override
			public void onError(final Response response) {
				super.onError(response);
				CompanyRankFragment.this.showError();
			}

			@Override
			public void onSuccess(final Response response) {
				// Content is shown before the body is checked, so a success without data shows
				// whatever rankResult already holds.
				CompanyRankFragment.this.showContent();
				if (response.body() != null && ((LzyResponse) response.body()).data != null) {
					final List list = (List) ((LzyResponse) response.body()).data;
					// Entries 0-2 are the top three, entry 3 is the current member's own rank
					if (list.size() == 4) {
						if (list.get(0) != null) {
							CompanyRankFragment.this.rankResult.setOneName(((RankBean) list.get(0)).getAngetName());
						}
						if (list.get(1) != null) {
							CompanyRankFragment.this.rankResult.setTwoName(((RankBean) list.get(1)).getAngetName());
						}
						if (list.get(2) != null) {
							CompanyRankFragment.this.rankResult
									.setThreeName(((RankBean) list.get(2)).getAngetName());
						}
						if (list.get(3) != null) {
							CompanyRankFragment.this.rankResult
									.setMyRank(((RankBean) list.get(3)).getRankingNmuber());
						}
					}
					CompanyRankFragment.this.rankResult.setMyName(AccountUtils.getUserName());
					// The binding holds rankResult itself, so the view reflects the values set
					// above.
					CompanyRankFragment.this.binding.setRank(CompanyRankFragment.this.rankResult);
					CompanyRankFragment.this.dataLoaded = true;
				}
			}
		}, this.rankRequest);
	}

	@Override
	public int getLayoutRes() {
		// layout resource id
		return R.layout.fragment_company_rank;
	}

	public void requestRank(final ApiCallback listener, final RankRequestBean rankRequestBean) {
		// The typed JsonCallback parses the reply into LzyResponse<List<RankBean>> before it is
		// handed to the listener.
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
		return this.eventPrefix + CompanyRankFragment.class.getName();
	}

	@Override
	protected TitleBarModel createHeader() {
		return null;
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Guard keeps the ranking from reloading once it has been loaded for this same
		// fragment instance.
		if (this.firstLoadPending || !this.dataLoaded) {
			// The load runs 200 ms later, on the root view's message queue.
			this.binding.rootLayout.postDelayed(new Runnable() {
				@Override
				public void run() {
					refreshRank(CompanyRankFragment.this);
				}
			}, 200L);
			// Cleared right away, before the delayed load has run, so only dataLoaded decides
			// whether later calls reload.
			this.firstLoadPending = false;
		} else {
			// The binding for this view gets the ranking kept from an earlier successful load.
			this.binding.setRank(this.rankResult);
			this.showContent();
		}
	}
}
