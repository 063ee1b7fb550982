/*
 * Exposes two color resource ids from the generated R class as constants, assigned in a static
 * initializer.
 */
package app.resources;

import cn.cynovan.icom.insurance.R;

public abstract class PairIds {
    public static final int firstResId;
    public static final int secondResId;

    static {
        firstResId = R.color.pair_first_color;
        secondResId = R.color.pair_second_color;
    }
}
