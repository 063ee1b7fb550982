/*
 * Pages through a list of answered questions. onCreate takes the list passed as "dataAnswerList"
 * and a start index "curSelPage", builds one AnalogyParsingFragment per index, and moves the pager
 * to the start page. A page-change listener keeps currentPage and the one-based indicator in step,
 * while the nav buttons move one page at a time through goToPage. One control, hidden when every
 * question reports a changed answer code, closes with result 202; another closes with no result
 * set.
 */
package cn.cynovan.icom.insurance.ui.main.activity.exam;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.base.BindingActivity;
import app.base.TitleBarModel;
import app.databinding.ViewPagerLayoutBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.adapter.FragmentListPagerAdapter;
import cn.cynovan.icom.insurance.network.bean.TrainExamInfoResponseBean;
import cn.cynovan.icom.insurance.ui.main.fragment.AnalogyParsingFragment;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;
import cn.cynovan.icom.insurance.widget.FixedSpeedScroller;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AnalogyExaminationParsingActivity extends BindingActivity {

    /**
     * Questions received from the caller, exposed through getAnswerList.
     */
    private List answerList;
    private final List fragments = new ArrayList();
    /**
     * Zero-based. It is set from the intent in onCreate and afterwards only by onPageSelected, not
     * by goToPage.
     */
    private int currentPage;
    /**
     * Offset seen by the previous onPageScrolled call. Starting at 1 keeps the very first callback
     * from showing an edge toast.
     */
    private int scrollOffsetPixels = 1;

    public int getCurrentPage() {
        return currentPage;
    }

    public List getAnswerList() {
        return answerList;
    }

    /**
     * Takes a one-based page. Page 1 hides the previous container and page totalPages hides the
     * next container, e.g. 4 of 4 reads 4/4 with only previous shown.
     */
    private void updateIndicator(int currentPage, int totalPages) {
        String indicatorText = currentPage + "/" + totalPages;
        ((ViewPagerLayoutBinding) contentBinding).noteText.setText(indicatorText);

        if (currentPage == 1) {
            ((ViewPagerLayoutBinding) contentBinding).secondaryContainer.setVisibility(View.GONE);
        } else {
            ((ViewPagerLayoutBinding) contentBinding).secondaryContainer.setVisibility(View.VISIBLE);
        }
        if (currentPage == totalPages) {
            ((ViewPagerLayoutBinding) contentBinding).buttonsContainer.setVisibility(View.GONE);
        } else {
            ((ViewPagerLayoutBinding) contentBinding).buttonsContainer.setVisibility(View.VISIBLE);
        }
    }

    // Swaps the pager's internal scroller through reflection
    private void setPagerScroller() {
        // Puts a FixedSpeedScroller into ViewPager's private mScroller. Any reflection failure is
        // swallowed and the default scroller stays.
        try {
            Field declaredField = ViewPager.class.getDeclaredField("mScroller");
            declaredField.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(((ViewPagerLayoutBinding) contentBinding).contentPager.getContext());
            declaredField.set(((ViewPagerLayoutBinding) contentBinding).contentPager, scroller);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException localException) {
        }
    }

    private void setupPager() {
        ((ViewPagerLayoutBinding) contentBinding).firstCheckBox.setVisibility(isAllAnswerChanged() ? View.INVISIBLE : View.VISIBLE);
        ((ViewPagerLayoutBinding) contentBinding).contentPager.setOffscreenPageLimit(answerList.size() - 1);
        // Sets the indicator before the listener is attached, so the start page is shown even if
        // no selection callback follows.
        updateIndicator(currentPage + 1, answerList.size());
        for (int i = 0; i < answerList.size(); i++) {
            fragments.add(AnalogyParsingFragment.newInstance(i));
        }
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        ((ViewPagerLayoutBinding) contentBinding).contentPager.setAdapter(adapter);
        ((ViewPagerLayoutBinding) contentBinding).contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // A toast appears only when this callback and the previous one both report zero
                // offset at the first or last position. The stored offset is updated after the
                // check.
                if (position == 0 && positionOffsetPixels == 0 && scrollOffsetPixels == 0) {
                    ToastUtils.showLong("当前是第一页");
                } else if (position == answerList.size() - 1 && positionOffsetPixels == 0 && scrollOffsetPixels == 0) {
                    ToastUtils.showLong("当前是最后一页");
                }
                scrollOffsetPixels = positionOffsetPixels;
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes and goToPage both end up here, which keeps currentPage and the indicator
                // in step.
                currentPage = position;
                updateIndicator(currentPage + 1, answerList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private boolean isAllAnswerChanged() {
        int i = 0;
        for (TrainExamInfoResponseBean.Data data : (List<TrainExamInfoResponseBean.Data>) answerList) {
            if (data.isChangeAnswerCode()) {
                i++;
            }
        }
        // An empty list counts as all changed, since 0 == 0.
        return i == answerList.size() ? true : false;
    }

    public ThrottledClickListener navClickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            int id = v.getId();
            // told apart by view: the listener sits on these four (onCreate)
            if (v == ((ViewPagerLayoutBinding) contentBinding).secondCheckBox) {
                finish();
            } else if (v == ((ViewPagerLayoutBinding) contentBinding).secondaryContainer) {
                if (getCurrentPage() == 0) {
                    ToastUtils.showLong("当前是第一页");
                } else {
                    goToPage(currentPage - 1);
                }
            } else if (v == ((ViewPagerLayoutBinding) contentBinding).buttonsContainer) {
                // No bound check is needed here because updateIndicator hides this container on
                // the last page.
                goToPage(currentPage + 1);
            } else if (v == ((ViewPagerLayoutBinding) contentBinding).firstCheckBox) {
                // Closes with result 202. AnalogyExaminationActivity reloads its questions when it
                // receives 202 for its request 333.
                setResult(202);
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analogy_examination_parsing);
        showContent();
        answerList = (List) getIntent().getSerializableExtra("dataAnswerList");
        // The start index defaults to 0. setupPager uses it for the indicator before goToPage
        // moves there.
        currentPage = getIntent().getIntExtra("curSelPage", 0);
        ((ViewPagerLayoutBinding) contentBinding).secondaryContainer.setOnClickListener(navClickListener);
        ((ViewPagerLayoutBinding) contentBinding).buttonsContainer.setOnClickListener(navClickListener);
        ((ViewPagerLayoutBinding) contentBinding).secondCheckBox.setOnClickListener(navClickListener);
        ((ViewPagerLayoutBinding) contentBinding).firstCheckBox.setOnClickListener(navClickListener);
        setupPager();
        goToPage(currentPage);
        setPagerScroller();
    }

    @Override
    public void onTitleLeftClick(View v) {
        super.onTitleLeftClick(v);
        finish();
    }

    @Override
    public String getPageName() {
        return AnalogyExaminationParsingActivity.class.getName();
    }

    @Override
    protected TitleBarModel createHeader() {
        return null;
    }

    /**
     * Only asks the pager to move. currentPage and the indicator follow through onPageSelected.
     */
    public void goToPage(int targetPage) {
        ((ViewPagerLayoutBinding) contentBinding).contentPager.setCurrentItem(targetPage);
    }
}
