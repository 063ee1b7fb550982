package me.pqpo.smartcameralib;

/**
 * Stand-in for SmartCamera's SmartScanner (jitpack only; edge detection runs in its native
 * library, which is not here). Holds the detection parameters; a scan never finds a card.
 */
public class SmartScanner {

    public static boolean DEBUG = false;
    public static int cannyThreshold1 = 20;
    public static int cannyThreshold2 = 50;
    public static int houghLinesThreshold = 130;
    public static int houghLinesMinLineLength = 80;
    public static int houghLinesMaxLineGap = 10;
    public static int gaussianBlurRadius = 3;
    public static float detectionRatio = 0.1f;
    public static float checkMinLengthRatio = 0.8f;
    public static float maxSize = 300;
    public static float angleThreshold = 5;

    private boolean preview;

    /** Applies the static parameters; the stand-in has no native scanner to hand them to. */
    public static void reloadParams() {
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    public boolean isPreview() {
        return preview;
    }
}
