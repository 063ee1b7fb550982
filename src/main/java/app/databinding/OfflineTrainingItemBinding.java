/*
 * Declares an abstract binding base for a list item with one title TextView. It has an abstract
 * setData that takes an OfflineTrainingListResponseBean.Data and a protected field of that type
 * for implementations to use.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.OfflineTrainingListResponseBean;

public abstract class OfflineTrainingItemBinding extends ViewDataBinding {

    // 标题文本
    public final TextView titleText;

    /**
     * Only the title view is passed in. localFieldCount is forwarded to ViewDataBinding unchanged.
     */
    protected OfflineTrainingItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }


    /**
     * 设置线下培训 Bean
     *
     * @param data Bean
     */
    public abstract void setData(OfflineTrainingListResponseBean.Data data);

    /**************************************** Common ****************************************/
    /**************************************** Common ****************************************/

    /**************************************** Item ****************************************/

    protected OfflineTrainingListResponseBean.Data data;

    /**************************************** Item ****************************************/
}
