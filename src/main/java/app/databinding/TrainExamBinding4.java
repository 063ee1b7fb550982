/*
 * Abstract binding base for an exam item layout that holds a frame and a label in public final
 * fields. It also declares two bindable properties: an exam name string and a
 * TrainExamInfoResponseBean.Data entry. Only the name has an abstract setter, setIndex, which a
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.TrainExamInfoResponseBean;

public abstract class TrainExamBinding4 extends ViewDataBinding {
    @NonNull
    public final FrameLayout examFrame;
    @NonNull
    public final TextView examLabel;
    @Bindable
    protected String mExamName;
    @Bindable
    protected TrainExamInfoResponseBean.Data mExamData;
    protected TrainExamBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout examFrame, TextView examLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.examFrame = examFrame;
        this.examLabel = examLabel;
    }
    public abstract void setIndex(@Nullable String examName);
}
