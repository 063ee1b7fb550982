/*
 * Runs a two-mode question search screen in which recyclerView2 shows suggestions and
 * recyclerView1 shows search results. Each edit of the search box posts the text to the suggestion
 * endpoint. A search runs when a suggestion is picked, when empty_text is tapped, or when the
 * screen opens with a "questionContent" extra, and it posts to the results endpoint. Every request
 * serializes the single shared queryBean, so each entry point sets its questionContent first. When
 * a search comes back empty, the detail screen opens with request code 100, and a result code of
 * 100 from it closes this screen with result 100 as well.
 */
package cn.cynovan.icom.insurance.ui.main.activity.ebao;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.ApiCallback;
import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.RecyclerListBinding;

import cn.cynovan.icom.insurance.ApiUrls;
import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.QaAdapter;
import cn.cynovan.icom.insurance.adapter.QuestionAdapter;
import cn.cynovan.icom.insurance.http.callback.JsonCallback;
import cn.cynovan.icom.insurance.network.bean.MoveQueryQuestionReqBean;
import cn.cynovan.icom.insurance.network.bean.qa.QAInfo;
import cn.cynovan.icom.insurance.network.bean.qa.QAInfoList;
import cn.cynovan.icom.insurance.network.response.LzyResponseV2;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import com.google.gson.Gson;
import app.AppContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EBaoClassicSearchActivity extends BindingActivity {
    //搜索
    private QuestionAdapter resultAdapter  ;
    //搜索
    private QaAdapter suggestionAdapter;
    /**
     * Assigned at the end of onCreate and used only by the empty_text click handler to hide the
     * keyboard.
     */
    private InputMethodManager inputMethodManager;
    /**
     * searchQuestions replaces this with a new list on every search, so results reach the adapter
     * through setData rather than through the list first given to QuestionAdapter.
     */
    private List resultList = new ArrayList<>();
    /**
     * The same instance is handed to QaAdapter, so loadSuggestions clears and refills it in place
     * and then calls notifyDataSetChanged.
     */
    private List suggestionList = new ArrayList<>();

    /**
     * One bean shared by both requests; its questionContent is overwritten before each call, and
     * Gson reads it when the request is built.
     */
    private MoveQueryQuestionReqBean queryBean = new MoveQueryQuestionReqBean();

    /**
     * Posts queryBean to the remark-question URL and forwards both error and success to the
     * caller's ApiCallback, letting JsonCallback's own error handling run first.
     */
    private void requestSearchResults(final ApiCallback listener, MoveQueryQuestionReqBean queryBean){
        OkGo.<LzyResponseV2<QAInfoList>>post( ApiUrls.getInstance().getQuestionRemarkUrl())
                .upJson(GsonUtils.toJson(queryBean))
                .execute(new JsonCallback<LzyResponseV2<QAInfoList>>() {
                    @Override
                    public void onError(Response<LzyResponseV2<QAInfoList>> response) {
                        super.onError(response);
                        listener.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponseV2<QAInfoList>> responseV) {
                        listener.onSuccess(responseV);
                    }
                });
    }

    /**
     * Same flow as requestSearchResults but against the question URL, serializing with a new Gson
     * instance instead of GsonUtils.
     */
    private void requestSuggestions(final ApiCallback listener, MoveQueryQuestionReqBean queryBean){
        OkGo.<LzyResponseV2<QAInfoList>>post( ApiUrls.getInstance().getQuestionUrl())
                .upJson(new Gson().toJson(queryBean))
                .execute(new JsonCallback<LzyResponseV2<QAInfoList>>() {
                    @Override
                    public void onError(Response<LzyResponseV2<QAInfoList>> response) {
                        super.onError(response);
                        listener.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponseV2<QAInfoList>> responseV) {
                        listener.onSuccess(responseV);
                    }
                });
    }

    /**
     * Shows results for whatever queryBean holds. A successful call with data fills a fresh list,
     * an empty answer triggers the no-result path, and a failed status only shows the server
     * message.
     */
    private void searchQuestions(){

          requestSearchResults(new ApiCallback() {
              @Override
              public void onSuccess(Response response) {
                  showContent();
                  resultList = new ArrayList<>();
                  if(((LzyResponseV2)response.body()).isResponseSuccess()){
                      if (((LzyResponseV2)response.body()).data != null){
                          // Only a success status with non-null data adds rows, so a success with
                          // null data falls through to the no-result branch below.
                          resultList.addAll( (Collection)((LzyResponseV2)response.body()).data);
                      }
                  //显示结果
                  if(resultList.size() > 0){
                      // Results found: hide the empty container and show recyclerView1 with the
                      // new list.
                      applyEmptyVisibility( View.GONE);
                      ((RecyclerListBinding) contentBinding).recyclerView1.setVisibility(View.VISIBLE);
                      resultAdapter.setData(resultList);
                  }
                  //显示无结果
                  else {
                      // No results: show the empty container, hand the adapter the empty list to
                      // clear old rows, and open the detail screen if the input has text.
                      applyEmptyVisibility( View.VISIBLE);
                      resultAdapter.setData(resultList);
                      ((RecyclerListBinding) contentBinding).recyclerView1.setVisibility(View.VISIBLE);
                      // This reads the input field, not queryBean, so after a suggestion pick
                      // (which does not change the input) the detail screen gets the typed text
                      // rather than the picked question.
                      String searchInput = ((RecyclerListBinding) contentBinding).searchInput.getText().toString();
                      if (!TextUtils.isEmpty(searchInput)){
                          QAInfo info = new QAInfo();
                          info.setQuestionContent(searchInput);
                          // Request code 100 matches the check in onActivityResult.
                          EBaoClassicSearchDetailActivity.launchForResult(EBaoClassicSearchActivity.this, info,true, 100);
                      }
                  }
                  //提示错误
              }else {
                      // On a failed status the list on screen is left unchanged; a toast appears
                      // only when the server sent a message.
                      if (!TextUtils.isEmpty(((LzyResponseV2)response.body()).getStatusMessage()))
                          ToastUtils.showLong( ((LzyResponseV2)response.body()).getStatusMessage());
                  }
            }},queryBean);

    }

    /**
     * Builds both lists: recyclerView2 holds suggestions through QaAdapter and recyclerView1 holds
     * results through QuestionAdapter. It must run before bindListeners, which needs both
     * adapters.
     */
    private void initRecyclerViews() {
        // 智能提示
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        ((RecyclerListBinding) contentBinding).recyclerView2.setLayoutManager(manager2);
        ((RecyclerListBinding) contentBinding).recyclerView2.setPullRefreshEnabled(false);
        ((RecyclerListBinding) contentBinding).recyclerView2.setHasFixedSize(true);
        ((RecyclerListBinding) contentBinding).recyclerView2.setLoadingMoreEnabled(true);
        ((RecyclerListBinding) contentBinding).recyclerView2.setItemAnimator(new DefaultItemAnimator());
        // Shares suggestionList by reference, which is why loadSuggestions mutates that list
        // instead of replacing it.
        suggestionAdapter = new QaAdapter(this,suggestionList);
        ((RecyclerListBinding) contentBinding).recyclerView2.setAdapter(suggestionAdapter);
        ((RecyclerListBinding) contentBinding).emptyText.setOnClickListener(searchClickListener);

        // 搜索结果
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ((RecyclerListBinding) contentBinding).recyclerView1.setLayoutManager(manager);
        ((RecyclerListBinding) contentBinding).recyclerView1.setPullRefreshEnabled(false);
        ((RecyclerListBinding) contentBinding).recyclerView1.setHasFixedSize(true);
        ((RecyclerListBinding) contentBinding).recyclerView1.setLoadingMoreEnabled(true);
        ((RecyclerListBinding) contentBinding).recyclerView1.setItemAnimator(new DefaultItemAnimator());
        resultAdapter = new QuestionAdapter(this,resultList);
        ((RecyclerListBinding) contentBinding).recyclerView1.setAdapter(resultAdapter);
    }

    /**
     * Replaces the suggestion rows with the server's answer for queryBean's current text. The list
     * is cleared before the status check, so a failed call also empties the visible suggestions.
     */
    private void loadSuggestions(){
        requestSuggestions(new ApiCallback() {
            @Override
            public void onSuccess(Response response) {
                showContent();
                suggestionList.clear();
                if(((LzyResponseV2)response.body()).isResponseSuccess()){
                    if (((LzyResponseV2)response.body()).data != null){
                        suggestionList.addAll((Collection)((LzyResponseV2)response.body()).data);
                    }
                    suggestionAdapter.notifyDataSetChanged();
                }else {
                    suggestionAdapter.notifyDataSetChanged();
                    if (!TextUtils.isEmpty(((LzyResponseV2)response.body()).getStatusMessage()))
                        ToastUtils.showLong( ((LzyResponseV2)response.body()).getStatusMessage());
                }
            }
        },queryBean);

    }

    /**
     * Routes adapter taps: a suggestion runs a search, and a result opens its detail.
     */
    private void bindListeners() {
        suggestionAdapter.setListener(qa -> onSuggestionPicked(qa));
        resultAdapter.setListener(qa -> onResultOpened(qa));
    }

    /**
     * Switches from suggestion mode to result mode and searches with the picked question's text.
     */
    private void onSuggestionPicked(QAInfo info) {
        ((RecyclerListBinding) contentBinding).recyclerView2.setVisibility(View.GONE);
        applyEmptyVisibility( View.GONE);
        ((RecyclerListBinding) contentBinding).recyclerView1.setVisibility(View.VISIBLE);

        queryBean.setQuestionContent(info.getQuestionContent());
        searchQuestions();
    }

    /**
     * Uses request code 100 so that a result code of 100 from the detail screen also closes this
     * screen.
     */
    private void onResultOpened(QAInfo info) {
        EBaoClassicSearchDetailActivity.launchForResult(this, info,true, 100);
    }


    private void applyEmptyVisibility(int visibility) {
        ((RecyclerListBinding) contentBinding).container.setVisibility( visibility);
    }


    /**
     * Only the pair of request code 100 and result code 100 is acted on; it passes 100 back to
     * this screen's caller and finishes. Any other result leaves the screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 100){
            if (resultCode == 100){
                setResult(100);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView ( R.layout.activity_client_recycler_view_claim);
        showContent();
        // The extra is optional; when it is present the screen starts directly in result mode with
        // the input pre-filled.
        String questionContent = getIntent().getStringExtra("questionContent");
        initRecyclerViews();
        applyEmptyVisibility( View.GONE);
        // The TextWatcher is added after this block, so pre-filling the input here does not
        // request suggestions or hide the results.
        if (!TextUtils.isEmpty(questionContent)) {
            ((RecyclerListBinding) contentBinding).recyclerView2.setVisibility(View.GONE);
            ((RecyclerListBinding) contentBinding).recyclerView1.setVisibility(View.VISIBLE);
            queryBean.setQuestionContent(questionContent);
            ((RecyclerListBinding) contentBinding).searchInput.setText(questionContent);
            searchQuestions();

        }
        ((RecyclerListBinding) contentBinding).searchInput.addTextChangedListener(new TextWatcher() {
            // Any edit switches back to suggestion mode and hides old results, so they cannot stay
            // visible for text they no longer match.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //搜索列表重置  恢复文本 需要重新搜索
                ((RecyclerListBinding) contentBinding).recyclerView1.setVisibility(View.GONE);
                applyEmptyVisibility( View.GONE);
                ((RecyclerListBinding) contentBinding).recyclerView2.setVisibility(View.VISIBLE);
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only non-empty text requests suggestions; clearing the field leaves the last
                // suggestions in place.
                if (s.length() > 0) {
                    queryBean.setQuestionContent(s.toString());
                    loadSuggestions();
                }
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });

        bindListeners();

        inputMethodManager =
            (InputMethodManager)AppContext.getContext().getSystemService(INPUT_METHOD_SERVICE);
    }
    /**
     * Tap handler for empty_text, set on it in initRecyclerViews. It hides the keyboard and runs a
     * search for the current input, even when the input is empty.
     */
    ThrottledClickListener searchClickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            if (v.getId()==R.id.empty_text) {
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                ((RecyclerListBinding) contentBinding).recyclerView2.setVisibility(View.GONE);
                ((RecyclerListBinding) contentBinding).recyclerView1.setVisibility(View.VISIBLE);
                String content = ((RecyclerListBinding) contentBinding).searchInput.getText().toString();
                queryBean.setQuestionContent(content);
                searchQuestions();
            }
        }
    };

    @Override
    public void onTitleLeftClick(View view) {
        super.onTitleLeftClick(view);finish();
    }


    @Override  public String getPageName() {
        return   EBaoClassicSearchActivity.class.getName();
    }

    @Override  protected TitleBarModel createHeader() {
        return new TitleBarModel("E保百问", "", "", R.drawable.fanhui, 0);
    }
}
