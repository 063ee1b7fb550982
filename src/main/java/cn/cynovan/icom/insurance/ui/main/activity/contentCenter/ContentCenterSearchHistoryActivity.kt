/*
 * Search entry page. Back, the search icon, the keyboard's search action and taps on either
 * keyword list all lead to openSearchResults. That method reads the edit box and opens
 * ContentCenterActivity in SEARCH mode. Each onResume posts the agent code as employeeId and fills
 * the history and hot lists from the reply. Both lists share one click listener that copies the
 * tapped word into the edit box before searching, so the box is the single source of the query.
 */
package cn.cynovan.icom.insurance.ui.main.activity.contentCenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import B2.ItemViewHolder
import app.base.BindingActivity
import app.base.TitleBarModel
import app.databinding.SearchListBinding3
import cn.cynovan.icom.insurance.ApiUrls
import cn.cynovan.icom.insurance.R
import cn.cynovan.icom.insurance.http.callback.JsonCallback
import cn.cynovan.icom.insurance.network.bean.ContentCenterHistoryBean
import cn.cynovan.icom.insurance.network.response.ScrmResponse
import cn.cynovan.icom.insurance.utils.AccountUtils
import cn.cynovan.icom.insurance.utils.ToastHelper
import com.blankj.utilcode.util.GsonUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import x2.BaseRecyclerAdapter

/**
 * @Description 搜索页
 */
class ContentCenterSearchHistoryActivity : BindingActivity<SearchListBinding3>() {
    /**
     * Two instances of the same adapter: history feeds listView, and hot feeds secondListView.
     */
    private val historyAdapter = KeywordAdapter()
    private val hotAdapter = KeywordAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.search_list)
        showContent()
        // The title bar is hidden: the page's own search bar takes its place.
        setContentVisibility(View.GONE)

        bindingView.titleText.setOnClickListener { v -> onBackClick(v) }
        bindingView.searchIcon.setOnClickListener { v -> onSearchClick(v) }
        bindingView.searchEdit.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
        // 点击历史或热门关键词即按该词搜索
        val keywordClick = BaseRecyclerAdapter.OnItemClickListener { adapter, _, position ->
            bindingView.searchEdit.setText(adapter.getItem(position) as String)
            // The text is set first because openSearchResults reads the query from the edit box,
            // not from the tapped item.
            openSearchResults()
        }
        historyAdapter.setOnItemClickListener(keywordClick)
        hotAdapter.setOnItemClickListener(keywordClick)
        bindingView.listView.layoutManager = LinearLayoutManager(this)
        bindingView.listView.adapter = historyAdapter
        bindingView.secondListView.layoutManager = LinearLayoutManager(this)
        bindingView.secondListView.adapter = hotAdapter
        bindingView.searchEdit.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Posting delays showSoftInput until after the current layout pass, when the focused edit
        // box is attached to a window.
        bindingView.searchEdit.post { showKeyboard(imm) }
    }

    /** 每次回到该页时请求一次搜索历史 */
    override fun onResume() {
        super.onResume()
        requestSearchHistory()
    }

    override fun getPageName(): String {
        return ContentCenterSearchHistoryActivity::class.java.name
    }

    override fun createHeader(): TitleBarModel {
        return TitleBarModel("", "", "", 0, 0)
    }

    private fun requestSearchHistory() {
        // The request body is the JSON object {"employeeId": agentCode}.
        OkGo.post<ScrmResponse<ContentCenterHistoryBean>>(ApiUrls.getInstance().getSearchHistoryUrl())
            .upJson(GsonUtils.toJson(mapOf("employeeId" to AccountUtils.getAgentCode())))
            .execute(object : JsonCallback<ScrmResponse<ContentCenterHistoryBean>>() {
                override fun onSuccess(response: Response<ScrmResponse<ContentCenterHistoryBean>>?) {
                    // A null response, body or data keeps whatever the lists showed before.
                    val data: ContentCenterHistoryBean = response?.body()?.data ?: return
                    historyAdapter.submitList(data.historyList)
                    hotAdapter.submitList(data.hotList)
                }
                override fun onError(response: Response<ScrmResponse<ContentCenterHistoryBean>>?) {
                }
            })
    }

    private fun onBackClick(v: View?) {
        finish()
    }

    private fun onSearchClick(v: View?) {
        openSearchResults()
    }


    private fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Only the IME search action is consumed. Returning false for other actions leaves them to
        // the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            openSearchResults()
            return true
        }
        return false
    }

    private fun openSearchResults() {
        val keyword: String = bindingView.searchEdit.text.toString()
        // Empty or whitespace-only input shows a toast. Other input is passed untrimmed, so " car
        // " is searched with its spaces.
        if (keyword.isBlank()) {
            ToastHelper.show("请输入搜索内容")
            return
        }
        // This page is not finished, so returning from the results comes back here and onResume
        // asks for the history again.
        val intent = Intent(this, ContentCenterActivity::class.java)
        intent.putExtra("contentCenterType", "SEARCH")
        intent.putExtra("searchKey", keyword)
        startActivity(intent)
    }

    private fun showKeyboard(imm: InputMethodManager) {
        imm.showSoftInput(bindingView.searchEdit, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * 搜索历史、热门搜索的关键词
     */
    class KeywordAdapter : BaseRecyclerAdapter<String>() {
        /**
         * Each row uses the platform's one-line layout, and convertItem writes the keyword into
         * its text1 view.
         */
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(android.R.layout.simple_list_item_1, parent)
        }

        override fun convertItem(holder: ItemViewHolder, position: Int, item: String?) {
            holder.setText(android.R.id.text1, item)
        }
    }
}
