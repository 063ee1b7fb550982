/*
 * Tells whether a Fragment is unfit for UI work: it is null, has no Activity, its Activity is
 * finishing, or it is not added.
 */
package app.util;

import androidx.fragment.app.Fragment;

/**
 * Fragment工具类
 * 
 */
public abstract class FragmentUtils {

    /**
     * 当前fragment是否不可用（没有依赖的activity/finishing）
     */
    public static boolean isUnavailable(Fragment frag) {
        return frag==null||frag.getActivity()==null||frag.getActivity().isFinishing()||!frag.isAdded();
    }

}
