package me.shaohui.advancedluban;

import java.io.File;

/**
 * Stand-in for AdvancedLuban's OnCompressListener (me.shaohui.advancedluban, not on Maven
 * Central).
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
