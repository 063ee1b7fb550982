package me.pqpo.smartcameralib;

import android.graphics.Rect;

/**
 * Stand-in for SmartCamera's MaskViewImpl (com.github.pqpo:SmartCamera, jitpack only): the frame
 * the scanner looks inside.
 */
public interface MaskViewImpl {

    Rect getMaskRect();
}
