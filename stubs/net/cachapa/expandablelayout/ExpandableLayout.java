package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for cachapa ExpandableLayout (net.cachapa.expandablelayout, not on Maven Central):
 * shows its children when expanded and hides them when collapsed. The layout attribute
 * app:el_expanded sets the start state (collapsed when absent).
 */
public class ExpandableLayout extends FrameLayout {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private boolean expanded;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setExpanded(attrs != null && attrs.getAttributeBooleanValue(APP_NS, "el_expanded", false));
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expand) {
        this.expanded = expand;
        setVisibility(expand ? VISIBLE : GONE);
    }

    public void setExpanded(boolean expand, boolean animate) {
        // The animate flag is ignored here, while cachapa's layout animates the height change.
        setExpanded(expand);
    }

    public void expand() {
        setExpanded(true);
    }

    public void collapse() {
        setExpanded(false);
    }

    public void toggle() {
        setExpanded(!expanded);
    }
}
