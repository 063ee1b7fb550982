/*
 * Holds typed references to the views of a question-and-answer row, plus a protected mData slot
 * for a QueryUserBrowseQuestionRespBean.Data item; a concrete subclass hands in every view through
 * the constructor and nothing is bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.QueryUserBrowseQuestionRespBean;

public abstract class BrowseQuestionBinding extends ViewDataBinding {
    public final TextView answer;
    public final ImageView arrow;
    public final LinearLayout askLayout;
    public final TextView question;
    protected QueryUserBrowseQuestionRespBean.Data mData;
    public final TextView time;

    /**
     * Views arrive in the order askLayout, arrow, question, answer, time, which differs from the
     * field order. Answer, question and time are all TextViews, so swapping two of them at the
     * call still compiles.
     */
    protected BrowseQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout askLayout2, ImageView arrow2, TextView question2, TextView answer2, TextView time2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answer = answer2;
        this.arrow = arrow2;
        this.askLayout = askLayout2;
        this.question = question2;
        this.time = time2;
    }
}
