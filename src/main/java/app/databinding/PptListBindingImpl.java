/*
 * Binds a list of nine text labels, each paired with an image view, and routes every label's
 * clicks to the download listener of the bound activity. The constructor maps 19 slots, tags each
 * label with a string resource and calls invalidateAll. setActivity, or setVariable with ID 4,
 * stores the activity and sets flag 0x1. executeBindings copies and clears the flags. If either
 * bit was set, it reads activity.downloadClickListener, or null when no activity is set, and
 * attaches it to all nine labels.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.cynovan.icom.insurance.R;

public class PptListBindingImpl extends PptListBinding3  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the nine image views are listed; the root and the labels in slots 0 to 9 are
        // located by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView8, 10);
        sViewsWithIds.put(R.id.appCompatImageView9, 11);
        sViewsWithIds.put(R.id.appCompatImageView10, 12);
        sViewsWithIds.put(R.id.appCompatImageView11, 13);
        sViewsWithIds.put(R.id.appCompatImageView12, 14);
        sViewsWithIds.put(R.id.appCompatImageView13, 15);
        sViewsWithIds.put(R.id.appCompatImageView14, 16);
        sViewsWithIds.put(R.id.appCompatImageView15, 17);
        sViewsWithIds.put(R.id.appCompatImageView16, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The labels are held here rather than in the base class, and executeBindings reaches them
     * only through these fields.
     */
    @NonNull
    private final android.widget.TextView labelOne;
    @NonNull
    private final android.widget.TextView labelTwo;
    @NonNull
    private final android.widget.TextView labelThree;
    @NonNull
    private final android.widget.TextView labelFour;
    @NonNull
    private final android.widget.TextView labelFive;
    @NonNull
    private final android.widget.TextView labelSix;
    @NonNull
    private final android.widget.TextView labelSeven;
    @NonNull
    private final android.widget.TextView labelEight;
    @NonNull
    private final android.widget.TextView labelNine;

    public PptListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0, the nine labels at 1 to 9 and the nine image views at 10 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private PptListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the image views go to the base class; their slots 10 to 18 are passed in order,
        // matching the table above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelOne = (android.widget.TextView) bindings[1];
        // Each label gets a string resource as its tag. The click listener receives the clicked
        // view, so it can read this tag to tell the labels apart.
        this.labelOne.setTag(labelOne.getResources().getString(2131755126));
        this.labelTwo = (android.widget.TextView) bindings[2];
        this.labelTwo.setTag(labelTwo.getResources().getString(2131755129));
        this.labelThree = (android.widget.TextView) bindings[3];
        this.labelThree.setTag(labelThree.getResources().getString(2131755128));
        this.labelFour = (android.widget.TextView) bindings[4];
        this.labelFour.setTag(labelFour.getResources().getString(2131755138));
        this.labelFive = (android.widget.TextView) bindings[5];
        this.labelFive.setTag(labelFive.getResources().getString(2131755951));
        this.labelSix = (android.widget.TextView) bindings[6];
        this.labelSix.setTag(labelSix.getResources().getString(2131755132));
        this.labelSeven = (android.widget.TextView) bindings[7];
        this.labelSeven.setTag(labelSeven.getResources().getString(2131755131));
        this.labelEight = (android.widget.TextView) bindings[8];
        this.labelEight.setTag(labelEight.getResources().getString(2131755125));
        this.labelNine = (android.widget.TextView) bindings[9];
        // The last label's tag comes from a named resource constant while the other eight use
        // numeric resource IDs; both resolve through getString the same way.
        this.labelNine.setTag(labelNine.getResources().getString(R.string.course_ethics));
        setRootTag(root);
        // Schedules a first pass, so the labels get a listener even before an activity is bound;
        // with no activity that listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it drops any pending activity bit, but
                // executeBindings tests both bits together with mask 0x3, so the pass still reads
                // the current activity.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 4 is the ID this binding uses for the activity variable; any other ID returns false,
            // so the caller learns the variable is not part of this layout.
            if (4 == variableId) {
                setActivity((cn.cynovan.icom.insurance.ui.main.activity.PptListActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable cn.cynovan.icom.insurance.ui.main.activity.PptListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same ID 4 that setVariable matches.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setActivity call during the pass sets a
            // fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        cn.cynovan.icom.insurance.ui.main.activity.PptListActivity activity = mActivity;
        cn.cynovan.icom.insurance.utils.ThrottledClickListener activityDownloadClickListenerAndroidViewViewOnClickListener = null;

        // Example: after setActivity the flags are 0x1, and 0x1 & 0x3 is nonzero, so the listener
        // is read; after a full invalidate they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // read activity.downloadClickListener
                    activityDownloadClickListenerAndroidViewViewOnClickListener = activity.downloadClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All nine labels share one listener instance, so binding a different activity rewires
            // every label in the same pass.
            this.labelOne.setOnClickListener(activityDownloadClickListenerAndroidViewViewOnClickListener);
            this.labelTwo.setOnClickListener(activityDownloadClickListenerAndroidViewViewOnClickListener);
            this.labelThree.setOnClickListener(activityDownloadClickListenerAndroidViewViewOnClickListener);
            this.labelFour.setOnClickListener(activityDownloadClickListenerAndroidViewViewOnClickListener);
            this.labelFive.setOnClickListener(activityDownloadClickListenerAndroidViewViewOnClickListener);
            this.labelSix.setOnClickListener(activityDownloadClickListenerAndroidViewViewOnClickListener);
            this.labelSeven.setOnClickListener(activityDownloadClickListenerAndroidViewViewOnClickListener);
            this.labelEight.setOnClickListener(activityDownloadClickListenerAndroidViewViewOnClickListener);
            this.labelNine.setOnClickListener(activityDownloadClickListenerAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
