package app.resources;

public abstract class PairIds {
    public static final int firstResId;
    public static final int secondResId;

    static {
        // Two fixed resource ids, set once in the static initializer.
        firstResId = 2131034233;
        secondResId = 2131034234;
    }
}
