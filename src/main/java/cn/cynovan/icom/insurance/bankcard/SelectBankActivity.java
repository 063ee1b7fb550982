/*
 * Lets the user search for a bank branch by name within a city passed in the intent, and pick it
 * from a list that loads more pages on scroll. Each edit in the search box resets paging and
 * fetches page 1, replacing the list, while each load-more fetches the next page and appends to
 * it. Both paths share pageNo and the records list, and both choose between two response shapes
 * depending on PrefsHelper.isAgentLevel(). A search response is dropped if the box text has
 * changed since its request was sent.
 */
package cn.cynovan.icom.insurance.bankcard;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BindingActivity;
import app.base.TitleBarModel;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.JsonMapperHolder;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.BankAddressAdapter;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.BankBindBankAddressReq;
import cn.cynovan.icom.insurance.network.bean.BankBindBankAddressResp;
import cn.cynovan.icom.insurance.network.response.LzyResponse;
import cn.cynovan.icom.insurance.utils.PrefsHelper;

import com.blankj.utilcode.util.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import app.databinding.SearchListBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectBankActivity extends BindingActivity {
    /**
     * Adapter built in onCreate over records. It must exist before initRecyclerView, which
     * attaches it.
     */
    private BankAddressAdapter adapter;
    /**
     * City from the "city" intent extra, appended after a space to every search term, so searching
     * "abc" in city "X" sends "abc X".
     */
    private String city;
    final int pageSize = 20;
    /**
     * Last page requested for the current search text. It is reset to 1 on each edit and raised by
     * load-more.
     */
    private int pageNo = 1;
    /**
     * Results shown by the list. Callbacks clear and fill this same object in place and then
     * notify the adapter, rather than assigning a new list.
     */
    private List records = new ArrayList();

    /**
     * Sets up the list for paged scrolling. Pull-to-refresh is off and load-more is on, so
     * onRefresh does nothing and only onLoadMore fetches data.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ((SearchListBinding) this.contentBinding).resultList.setLayoutManager(linearLayoutManager);
        ((SearchListBinding) this.contentBinding).resultList.setPullRefreshEnabled(false);
        ((SearchListBinding) this.contentBinding).resultList.setHasFixedSize(true);
        ((SearchListBinding) this.contentBinding).resultList.setItemAnimator(new DefaultItemAnimator());
        ((SearchListBinding) this.contentBinding).resultList.setAdapter(this.adapter);
        ((SearchListBinding) this.contentBinding).resultList.setPullRefreshEnabled(false);
        ((SearchListBinding) this.contentBinding).resultList.setLoadingMoreEnabled(true);
        ((SearchListBinding) this.contentBinding).resultList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            // Loads the next page for the current search text
            @Override
            public void onLoadMore() {
                // pageNo is incremented before the request is sent, and a failed request rolls it
                // back.
                SelectBankActivity.this.pageNo = SelectBankActivity.this.pageNo + 1;
                // The page number is captured so the error handlers can tell whether a newer
                // search has reset pageNo since this request was sent.
                final int requestedPage = SelectBankActivity.this.pageNo;
                BankBindBankAddressReq bankBindBankAddressReq = new BankBindBankAddressReq();
                // Sends the current box text and city with the raised page number and a page size
                // of 20.
                bankBindBankAddressReq.setBankName(((SearchListBinding) SelectBankActivity.this.contentBinding).searchInput.getText().toString() + " " + SelectBankActivity.this.city);
                bankBindBankAddressReq.setPageNo(SelectBankActivity.this.pageNo);
                bankBindBankAddressReq.setPageSize(20);
                // Agent-level users get the records wrapped in LzyResponse's data field, while
                // others get a bare response read through getList.
                if (PrefsHelper.isAgentLevel()) {
                    ((PostRequest) OkGo.post(ApiUrls.getInstance().getCnapsUrl()).upJson(JsonMapperHolder.getMapper().toJson(bankBindBankAddressReq))).execute(new JsonCallback<LzyResponse<BankBindBankAddressResp>>() {
                        @Override
                        public void onError(Response<LzyResponse<BankBindBankAddressResp>> response) {
                            super.onError(response);
                            ((SearchListBinding) SelectBankActivity.this.contentBinding).resultList.loadMoreComplete();
                            // The rollback applies only while pageNo still equals this request's
                            // page. For example, after a search pageNo is 1; load-more asks for 2
                            // and fails, so pageNo goes back to 1 and the next load-more asks for
                            // 2 again. If the user typed in between, pageNo is already 1 and stays
                            // unchanged.
                            if (SelectBankActivity.this.pageNo == requestedPage) {
                                SelectBankActivity.this.pageNo = requestedPage - 1;
                            }
                        }

                        @Override
                        public void onSuccess(Response<LzyResponse<BankBindBankAddressResp>> response) {
                            ((SearchListBinding) SelectBankActivity.this.contentBinding).resultList.loadMoreComplete();
                            if (response.body() != null) {
                                // Non-empty records are appended, and a missing or empty page ends
                                // paging with setNoMore. A null body leaves both the list and the
                                // paging state as they are.
                                if (((LzyResponse) response.body()).data != null && ((BankBindBankAddressResp) ((LzyResponse) response.body()).data).getRecords() != null && !((BankBindBankAddressResp) ((LzyResponse) response.body()).data).getRecords().isEmpty()) {
                                    List<BankBindBankAddressResp.ListBean> records = ((BankBindBankAddressResp) ((LzyResponse) response.body()).data).getRecords();
                                    SelectBankActivity.this.records.addAll(records);
                                    SelectBankActivity.this.adapter.notifyDataSetChanged();
                                } else {
                                    ((SearchListBinding) SelectBankActivity.this.contentBinding).resultList.setNoMore(true);
                                }
                            }
                        }
                    });
                } else {
                    ((PostRequest) OkGo.post(ApiUrls.getInstance().getCnapsUrl()).upJson(JsonMapperHolder.getMapper().toJson(bankBindBankAddressReq))).execute(new JsonCallback<BankBindBankAddressResp>() {
                        @Override
                        public void onError(Response<BankBindBankAddressResp> response) {
                            super.onError(response);
                            ((SearchListBinding) SelectBankActivity.this.contentBinding).resultList.loadMoreComplete();
                            if (SelectBankActivity.this.pageNo == requestedPage) {
                                SelectBankActivity.this.pageNo = requestedPage - 1;
                            }
                        }

                        @Override
                        public void onSuccess(Response<BankBindBankAddressResp> response) {
                            ((SearchListBinding) SelectBankActivity.this.contentBinding).resultList.loadMoreComplete();
                            if (response.body() != null) {
                                // In this branch only a null list ends paging; an empty list
                                // appends nothing and paging stays open.
                                if (response.body().getList() == null) {
                                    ((SearchListBinding) SelectBankActivity.this.contentBinding).resultList.setNoMore(true);
                                } else {
                                    List<BankBindBankAddressResp.ListBean> list = response.body().getList();
                                    SelectBankActivity.this.records.addAll(list);
                                    SelectBankActivity.this.adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_select_bank);
        initContentView();
        // The adapter is created over the shared records list before initRecyclerView attaches it.
        this.adapter = new BankAddressAdapter(this.records, this);
        initRecyclerView();
        // Read after the list setup but before any search can run, since requests come only from
        // edits and load-more.
        this.city = getIntent().getStringExtra("city");
        ((SearchListBinding) this.contentBinding).searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Spaces are removed from the search text
                if (charSequence.toString().contains(" ")) {
                    String[] split = charSequence.toString().split(" ");
                    String str = "";
                    for (int index = 0; index < split.length; index++) {
                        str = str + split[index];
                    }
                    ((SearchListBinding) SelectBankActivity.this.contentBinding).searchInput.setText(str);
                    ((SearchListBinding) SelectBankActivity.this.contentBinding).searchInput.setSelection(start);
                }
                // Every text change resets paging to page 1 and clears the no-more state, so the
                // next load-more asks for page 2.
                SelectBankActivity.this.pageNo = 1;
                ((SearchListBinding) SelectBankActivity.this.contentBinding).resultList.setNoMore(false);
                // The text is captured so each response can be checked against the box. If the
                // user has typed since, the stale response is dropped and does not overwrite newer
                // results.
                final String query = charSequence.toString();
                BankBindBankAddressReq bankBindBankAddressReq = new BankBindBankAddressReq();
                bankBindBankAddressReq.setBankName(query + " " + SelectBankActivity.this.city);
                bankBindBankAddressReq.setPageNo(SelectBankActivity.this.pageNo);
                bankBindBankAddressReq.setPageSize(20);
                if (PrefsHelper.isAgentLevel()) {
                    ((PostRequest) OkGo.post(ApiUrls.getInstance().getCnapsUrl()).upJson(JsonMapperHolder.getMapper().toJson(bankBindBankAddressReq))).execute(new JsonCallback<LzyResponse<BankBindBankAddressResp>>() {
                        @Override
                        public void onSuccess(Response<LzyResponse<BankBindBankAddressResp>> response) {
                            if (!query.equals(((SearchListBinding) SelectBankActivity.this.contentBinding).searchInput.getText().toString())) {
                                return;
                            }
                            // In the agent-level branch, a missing body, data or record list
                            // leaves the current results untouched. Otherwise the list is cleared,
                            // an empty result shows a toast, and the adapter is notified either
                            // way.
                            if (response.body() == null || ((LzyResponse) response.body()).data == null || ((BankBindBankAddressResp) ((LzyResponse) response.body()).data).getRecords() == null) {
                                return;
                            }
                            SelectBankActivity.this.records.clear();
                            List<BankBindBankAddressResp.ListBean> records = ((BankBindBankAddressResp) ((LzyResponse) response.body()).data).getRecords();
                            if (records.isEmpty()) {
                                ToastUtils.showShort("没查询到结果");
                            } else {
                                SelectBankActivity.this.records.addAll(records);
                            }
                            SelectBankActivity.this.adapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    ((PostRequest) OkGo.post(ApiUrls.getInstance().getCnapsUrl()).upJson(JsonMapperHolder.getMapper().toJson(bankBindBankAddressReq))).execute(new JsonCallback<BankBindBankAddressResp>() {
                        @Override
                        public void onSuccess(Response<BankBindBankAddressResp> response) {
                            if (!query.equals(((SearchListBinding) SelectBankActivity.this.contentBinding).searchInput.getText().toString())) {
                                return;
                            }
                            // For other users only a null body is ignored; a null or empty list
                            // clears the results and shows the toast.
                            if (response.body() != null) {
                                SelectBankActivity.this.records.clear();
                                List<BankBindBankAddressResp.ListBean> list = response.body().getList();
                                if (list == null || list.size() == 0) {
                                    ToastUtils.showShort("没查询到结果");
                                } else {
                                    SelectBankActivity.this.records.addAll(list);
                                }
                                SelectBankActivity.this.adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);
        finish();
    }

    @Override
    public String getPageName() {
        // The page name is the fully qualified class name.
        return SelectBankActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        // Title bar with the page title and a back icon on the left.
        return new TitleBarModel("选择开户行", "", "", R.drawable.ic_title_back, 0);
    }
}
