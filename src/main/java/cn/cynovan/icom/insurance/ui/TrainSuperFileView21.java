/*
 * A FrameLayout that fills its whole area with a TbsReaderView for displaying files and registers
 * itself as that view's ReaderCallback. Every callback action it receives is only written to the
 * error log together with its action type.
 */
package cn.cynovan.icom.insurance.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.cynovan.icom.insurance.utils.SuperLog;

import com.tencent.smtt.sdk.TbsReaderView;

/**
 * 用于文件阅读器展示文件
 */
public class TrainSuperFileView21 extends FrameLayout implements TbsReaderView.ReaderCallback {
    private Context context;
    private int cachedValue = -1;
    private TbsReaderView readerView;

    public TrainSuperFileView21(Context context) {
        this(context, null);
    }

    public TrainSuperFileView21(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrainSuperFileView21(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The one- and two-argument constructors chain here, so the reader view is always created,
        // with this as its callback, and added at match-parent size to cover the frame.
        readerView = new TbsReaderView(context, this);
        this.addView(readerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        this.context = context;
    }

    public interface OnGetFilePathListener {

    }
    public void setOnGetFilePathListener(OnGetFilePathListener mOnGetFilePathListener) {
    }

    @Override
    public void onCallBackAction(Integer actionType, Object o, Object t1) {

        SuperLog.logError("****************************************************" + actionType);

    }

}
