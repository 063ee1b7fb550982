/*
 * Exposes one style resource id from the generated R class as a constant.
 */
package app.resources;

import cn.cynovan.icom.insurance.R;

public abstract class ViewIds {
    public static final int resId;

    static {
        resId = R.style.AppTextStyle;
    }
}
