/*
 * Declares an abstract binding base for a form with three MaterialEditText inputs, an ImageView
 * and a Button. It also has a protected DanZhengDelReqBean field and an abstract setDanZhengBean
 * that each concrete subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.DanZhengDelReqBean;

import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class DanZhengDelBinding2 extends ViewDataBinding {
    // 主体容器
    public final LinearLayout container;
    // 起始编码，结束编码，原因
    public final MaterialEditText startNoInput, endNoInput, reasonInput;
    // 提示图标
    public final ImageView hintIcon;
    // 删除按钮
    public final Button submitButton;

    // 需要一个删单证业务 Bean
    protected DanZhengDelBinding2(Object bindingComponent, View root
            , int localFieldCount, LinearLayout container
            , MaterialEditText endNoInput, ImageView hintIcon, MaterialEditText reasonInput
            , MaterialEditText startNoInput, Button submitButton) {
        // The views arrive in a different order from the field declarations: endNoInput, then
        // hintIcon, reasonInput and startNoInput. Callers must follow this signature.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.endNoInput = endNoInput;
        this.hintIcon = hintIcon;
        this.reasonInput = reasonInput;
        this.startNoInput = startNoInput;
        this.submitButton = submitButton;
    }

    public abstract void setDanZhengBean(DanZhengDelReqBean bean);

    // 删单证业务 Bean
    protected DanZhengDelReqBean danZhengBean;
}
