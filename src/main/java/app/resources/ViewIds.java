package app.resources;

public abstract class ViewIds {
    public static final int resId;

    static {
        // Fixed resource id, set once in the static initializer.
        resId = 2131820783;
    }
}
