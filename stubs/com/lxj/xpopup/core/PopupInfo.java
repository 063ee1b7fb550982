package com.lxj.xpopup.core;

/**
 * Stand-in for XPopup's PopupInfo (com.github.li-xiaojun:XPopup, jitpack only): the options the
 * builder hands to a popup.
 */
public class PopupInfo {

    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public boolean enableDrag = true;
    public boolean isDestroyOnDismiss = false;
}
