/*
 * Shows the graded answers of a practice exam as a grid and reports back to the launching screen
 * through result codes. The answer list arrives as the serializable extra "dataAnswerList" and
 * goes both to the grid adapter and to the parsing screen. Every way out first calls
 * checkAllAnswersChanged. When every item has its answer-change flag set the result is 301;
 * otherwise done, the back key and the title arrow return 100, and retake returns 202. A 202
 * coming back from the parsing screen is passed straight up.
 */
package cn.cynovan.icom.insurance.ui.main.activity.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.AnalogyResultAdapter;
import cn.cynovan.icom.insurance.network.bean.TrainExamInfoResponseBean;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import java.io.Serializable;
import java.util.List;

import app.base.BindingActivity;
import app.base.TitleBarModel;

import app.databinding.ListPageBinding;

public class AnalogyExaminationResultActivity extends BindingActivity {


    /**
     * Raw list read from the intent in onCreate; each element is cast to
     * TrainExamInfoResponseBean.Data when iterated, so any other element type fails there with
     * ClassCastException.
     */
    private List answerList;

    private ResultClickHandler clickHandler;

    /**
     * 检查是否所有的答案都修改了
     */
    private boolean checkAllAnswersChanged() {

        // Counts items flagged by isChangeAnswerCode; the method returns true only when the count
        // equals the list size, so an empty list also yields true (0 == 0).
        int changedSize = 0;

        for (TrainExamInfoResponseBean.Data data : (List<TrainExamInfoResponseBean.Data>) answerList) {

            if (data.isChangeAnswerCode()) {

                changedSize++;
            }
        }

        if (changedSize == answerList.size()) {
            return true;
        }

        return false;
    }


    /**
     * 设置表格布局
     */
    private void setupGrid() {

        // Caps the grid at four columns but uses fewer when there are fewer answers: 10 answers
        // give 4 columns over 3 rows, 3 answers give one row of 3.
        int minSpanCount = Math.min(answerList.size(), 4);
        ((ListPageBinding) contentBinding).recyclerView.setLayoutManager(new GridLayoutManager(this, minSpanCount));
        ((ListPageBinding) contentBinding).recyclerView.setPullRefreshEnabled(false);
        ((ListPageBinding) contentBinding).recyclerView.setLoadingMoreEnabled(false);
        ((ListPageBinding) contentBinding).recyclerView.setHasFixedSize(true);
        ((ListPageBinding) contentBinding).recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter receives clickHandler, so item views it wires up go through the same
        // throttled listener as the header, footer and content layouts.
        AnalogyResultAdapter resultAdapter = new AnalogyResultAdapter(this, clickHandler, answerList);
        ((ListPageBinding) contentBinding).recyclerView.setAdapter(resultAdapter);

    }

    /**
     * 打开解析界面
     *
     * @param curSelPage 解析页面
     */
    private void openParsingPage(int curSelPage) {
        Intent intent = new Intent(this, AnalogyExaminationParsingActivity.class);
        // Hands the whole answer list to the parsing screen with the page to open first; request
        // code 100 is what onActivityResult matches on the way back.
        intent.putExtra("dataAnswerList", (Serializable) answerList);
        intent.putExtra("curSelPage", curSelPage);

        startActivityForResult(intent, 100);
    }

    /**
     * 反馈 成绩界面的信息
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a 202 returned for request 100 is relayed: it is set as this screen's result and
        // the screen closes, while any other result leaves the grid open.
        if (requestCode == 100 && resultCode == 202) {

            setResult(202);
            finish();

        }
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.list_page);
        // Must run before setupGrid and the expanded binding, since both read answerList.
        answerList = (List) getIntent().getSerializableExtra("dataAnswerList");

        // Created before setupGrid because the adapter is given this handler.
        clickHandler = new ResultClickHandler();

        setupGrid();

        // 触发数据绑定
        ((ListPageBinding) contentBinding).setExpanded(checkAllAnswersChanged());

        showContent();


        ((ListPageBinding) contentBinding).footerLayout.setOnClickListener(clickHandler.clickListener);
        ((ListPageBinding) contentBinding).headerLayout.setOnClickListener(clickHandler.clickListener);
        ((ListPageBinding) contentBinding).contentLayout.setOnClickListener(clickHandler.clickListener);
    }


    /**
     * 测试查询界面的点击事件
     */
    public class ResultClickHandler {

        // 初始化点击事件处理器（单次点击）
        public ThrottledClickListener clickListener = new ThrottledClickListener() {

            @Override
            protected void onThrottledClick(View v) {
                int viewId = v.getId();

                // Views are matched by identity against the binding, so only these exact layout
                // instances take these branches; grid cells fall through to the id check below.
                if (v == ((ListPageBinding) contentBinding).contentLayout) { // 完成

                    // 先判断是否全部都修改答案了
                    if (checkAllAnswersChanged()) {
                        // 修改了所有的答案
                        setResult(301);
                    } else {
                        // Done path: 301 when every answer was changed, otherwise 100; the back
                        // key and the title arrow use the same pair.
                        setResult(100);
                    }

                    finish();

                } else if (v == ((ListPageBinding) contentBinding).headerLayout) { // 重新测验

                    // 先判断是否全部都修改答案了
                    if (checkAllAnswersChanged()) {
                        setResult(301);
                    } else {
                        // Retake differs from done only in the not-all-changed case, returning 202
                        // instead of 100.
                        setResult(202);
                    }

                    finish();

                } else if (v == ((ListPageBinding) contentBinding).footerLayout) { // 查看解析

                    // 查看答案
                    openParsingPage(0);

                } else if (viewId == R.id.linearLayout) {

                    // Grid cells carry their question number as a String tag counted from 1, so a
                    // tag of "3" opens page 2; cells whose tag is not a String are ignored.
                    if (v.getTag() instanceof String) {

                        String checkIndex = (String) v.getTag();
                        openParsingPage(Integer.parseInt(checkIndex) - 1);

                    }
                }
            }
        };

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // 先判断是否全部都修改答案了
            if (checkAllAnswersChanged()) {
                // 修改了所有的答案
                setResult(301);
            } else {
                setResult(100);
            }

            finish();
            // The back key never reaches super.onKeyDown; its result code is set above before
            // finish.
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);

        // 先判断是否全部都修改答案了
        if (checkAllAnswersChanged()) {
            // 修改了所有的答案
            setResult(301);
        } else {
            setResult(100);
        }

        finish();

    }


    @Override
    public String getPageName() {
        return AnalogyExaminationResultActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return new TitleBarModel("考试成绩", "", "", R.drawable.black_left_arrow, 0);
    }
}
