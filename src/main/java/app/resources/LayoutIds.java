/*
 * Holds one layout resource id as a constant assigned in a static initializer.
 */
package app.resources;

public abstract class LayoutIds {
    public static final int layoutResId;

    static {
        layoutResId = 2130903207;
    }
}
