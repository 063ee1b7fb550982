/*
 * Shows one SaveNotificationMSGInfoResBean as three texts: title, release date and content.
 * setSaveNotificationMsgInfo stores the bean and sets dirty bit 0x1, while invalidateAll sets 0x2,
 * and both request a rebind. executeBindings then clears the bits under the lock and rewrites all
 * three texts whenever either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.cynovan.icom.insurance.network.bean.push.SaveNotificationMSGInfoResBean;

public class NotificationMsgBinding extends SaveNotificationMsgBinding {

    /**
     * Null because every mapped view is found through binding tags, so this layout has no id-only
     * views.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private long mDirtyFlags = -1L;

    public NotificationMsgBinding(DataBindingComponent bindingComponent, View root) {
        // The array holds 4 views: the root and the three texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NotificationMsgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: the bean is stored, not registered, so changes inside it show only
        // after the setter is called again or invalidateAll runs.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        // Sets bit 0x2 so the first pass writes all three texts even with no bean set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setSaveNotificationMsgInfo(SaveNotificationMSGInfoResBean saveNotificationMsgInfo) {
        this.mSaveNotificationMsgInfo = saveNotificationMsgInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under id 225, the same id setVariable accepts.
        notifyPropertyChanged(225);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = mDirtyFlags;
            // Taking the flags and clearing them under one lock lets a setter call made during the
            // bind schedule a new pass instead of being lost.
            mDirtyFlags = 0;
        }

        SaveNotificationMSGInfoResBean saveNotificationMsgInfo = mSaveNotificationMsgInfo;
        String saveNotificationMsgInfoMsgContent = null;
        String saveNotificationMsgInfoMsgTitle = null;
        String saveNotificationMsgInfoReleaseDate = null;

        if ((dirtyFlagsLocal & 0x3L) != 0) {
                // A null bean leaves all three strings null, and setText then blanks any text the
                // views still show.
                if (saveNotificationMsgInfo != null) {
                    // read saveNotificationMsgInfo.msgContent
                    saveNotificationMsgInfoMsgContent = saveNotificationMsgInfo.getMsgContent();
                    // read saveNotificationMsgInfo.msgTitle
                    saveNotificationMsgInfoMsgTitle = saveNotificationMsgInfo.getMsgTitle();
                    // read saveNotificationMsgInfo.releaseDate
                    saveNotificationMsgInfoReleaseDate = saveNotificationMsgInfo.getReleaseDate();
                }
        }
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, saveNotificationMsgInfoMsgTitle);
            TextViewBindingAdapter.setText(this.mboundView2, saveNotificationMsgInfoReleaseDate);
            TextViewBindingAdapter.setText(this.mboundView3, saveNotificationMsgInfoMsgContent);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 225 is stored; any other id returns false, and a value of another type fails the
        // cast.
        if (225 == variableId) {
            setSaveNotificationMsgInfo((SaveNotificationMSGInfoResBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
