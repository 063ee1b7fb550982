package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for aakira ExpandableWeightLayout (com.github.aakira:expandable-layout, not on Maven
 * Central): shows its children when expanded and hides them when collapsed. The layout
 * attribute app:ael_expanded sets the start state (collapsed when absent).
 */
public class ExpandableWeightLayout extends RelativeLayout {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private boolean expanded;

    public ExpandableWeightLayout(Context context) {
        this(context, null);
    }

    public ExpandableWeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setExpanded(attrs != null && attrs.getAttributeBooleanValue(APP_NS, "ael_expanded", false));
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // The change is instant here. aakira's layout animates its children in and out instead of
        // only switching visibility.
        setVisibility(expanded ? VISIBLE : GONE);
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
