/*
 * Passes three values, in argument order, as one array to ListUtils.listOf and returns its list.
 */
package cn.cynovan.icom.insurance.ui.main.activity;

import java.util.List;

public abstract class ThreeElementList {
    public static List toList(Object first, Object second,Object third) {
        return ListUtils.listOf(new Object[]{first, second,third});
    }
}
