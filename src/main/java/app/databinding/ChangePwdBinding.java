/*
 * Two-way binds a password-change request bean to one text view and three edit fields, and exposes
 * the confirm and cancel buttons through the base class. Setting the bean, or a property
 * notification from it, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * copies only the dirty bean fields into their views. In the other direction, four inverse
 * listeners installed on the first full rebind copy each view's text back into the current bean.
 * Bit layout: 1 whole bean, 2 agent code, 4 old, 8 new, 16 repeated password, 32 full rebind.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;


import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.ChangePwdReqBean;

import com.rengwuxian.materialedittext.MaterialEditText;

public class ChangePwdBinding extends ChangePwdBaseBinding {
    
    /**
     * Maps the two button ids to slots 5 and 6 of the bindings array; the other slots come from
     * the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    
    private final LinearLayout layoutRoot;
    
    private final TextView tvAgentCode;
    
    private final MaterialEditText etOldPwd;
    
    private final MaterialEditText etNewPwd;
    
    private final MaterialEditText etAgainPwd;
    
    /**
     * Each listener runs when its view's text changes and pushes that text into mBean. User input
     * is dropped while mBean is null.
     */
    private InverseBindingListener agentCodeWatcher;
    
    private InverseBindingListener oldPwdWatcher;
    
    private InverseBindingListener newPwdWatcher;
    
    private InverseBindingListener againPwdWatcher;
    
    /**
     * Bit set of pending work, read and written only inside synchronized(this).
     */
    private long mDirtyFlags;
    
    private ChangePwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the bean; slots 5 and 6 of the
        // mapped array are the buttons.
        super(bindingComponent, root, 1, ((Button) (bindings[5])), ((Button) (bindings[6])));
        this.agentCodeWatcher = new InverseBindingListener(){
        
            @Override
            public void onChange() {
                // Reads the current text of the view this listener is attached to; the other three
                // listeners repeat the same pattern.
                String callbackArg0 = TextViewBindingAdapter.getTextString(tvAgentCode);
                // mBean is read when the event fires, so edits go to whichever bean is bound at
                // that moment, not the one bound at construction.
                ChangePwdReqBean changePwdBeanObj = mBean;
                if ((changePwdBeanObj != null)) {
                    changePwdBeanObj.setAgentCode(callbackArg0);
                }
            }
        };
        this.oldPwdWatcher = new InverseBindingListener(){
        
            @Override
            public void onChange() {
                String callbackArg0 = TextViewBindingAdapter.getTextString(etOldPwd);
                ChangePwdReqBean changePwdBeanObj = mBean;
                if ((changePwdBeanObj != null)) {
                    changePwdBeanObj.setOldPwd(callbackArg0);
                }
            }
        };
        this.newPwdWatcher = new InverseBindingListener(){
        
            @Override
            public void onChange() {
                String callbackArg0 = TextViewBindingAdapter.getTextString(etNewPwd);
                ChangePwdReqBean changePwdBeanObj = mBean;
                if ((changePwdBeanObj != null)) {
                    changePwdBeanObj.setNewPwd(callbackArg0);
                }
            }
        };
        this.againPwdWatcher = new InverseBindingListener(){
        
            @Override
            public void onChange() {
                String callbackArg0 = TextViewBindingAdapter.getTextString(etAgainPwd);
                ChangePwdReqBean changePwdBeanObj = mBean;
                if ((changePwdBeanObj != null)) {
                    changePwdBeanObj.setAgainPwd(callbackArg0);
                }
            }
        };
        // Replaced by 32 in invalidateAll, so the first executeBindings() run does a full rebind including
        // watcher setup.
        this.mDirtyFlags = -1;
        this.layoutRoot = ((LinearLayout) (bindings[0]));
        this.layoutRoot.setTag(null);
        this.tvAgentCode = ((TextView) (bindings[1]));
        this.tvAgentCode.setTag(null);
        this.etOldPwd = ((MaterialEditText) (bindings[2]));
        this.etOldPwd.setTag(null);
        this.etNewPwd = ((MaterialEditText) (bindings[3]));
        this.etNewPwd.setTag(null);
        this.etAgainPwd = ((MaterialEditText) (bindings[4]));
        this.etAgainPwd.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    public ChangePwdBinding(DataBindingComponent bindingComponent, View root) {
        // Collects 7 view slots from the inflated root, using sViewsWithIds for the buttons, and
        // hands them to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 32, so this rewrites all four fields
            // and installs the watchers.
            this.mDirtyFlags = 32;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 318, the bean, is accepted; any other id returns false, so callers can tell the
        // variable does not belong to this layout.
        if (318 == variableId) {
            setBean((ChangePwdReqBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setBean(ChangePwdReqBean bean) {
        // Moves observation from the previous bean to this one in slot 0, so its property
        // notifications reach onFieldChange; passing null leaves nothing observed.
        this.updateRegistration(0, bean);
        this.mBean = bean;
        synchronized (this) {
            // Every field mask includes bit 1, so all four fields are reread from the new bean.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(318);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingVariable) {
        switch (localFieldId) {
            case 0:
                return onBeanChanged((ChangePwdReqBean) variable, bindingVariable);
        }
        return false;
    }
    
    private boolean onBeanChanged(ChangePwdReqBean Bean, int fieldId) {
        // Id 0 means any property may have changed, so it is handled like a new bean. Unlisted ids
        // return false, and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 7) {
            // agent code
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 235) {
            // old password
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 233) {
            // new password
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 6) {
            // repeated password
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String beanAgainPwd = null;
        java.lang.String beanAgentCode = null;
        java.lang.String beanNewPwd = null;
        java.lang.String beanOldPwd = null;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so changes that arrive while views are
            // being written set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.cynovan.icom.insurance.network.bean.ChangePwdReqBean bean = mBean;
        // Example: if only the old password fires, dirtyFlags is 4. 4 & 0x25 is non-zero, while
        // 0x29, 0x31 and 0x23 all give 0, so only etOldPwd is read and rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                // With a null bean each value stays null, and setText with null clears the
                // matching view.
                if (bean != null) {
                    beanOldPwd = bean.getOldPwd();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (bean != null) {
                    beanNewPwd = bean.getNewPwd();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (bean != null) {
                    beanAgainPwd = bean.getAgainPwd();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (bean != null) {
                    beanAgentCode = bean.getAgentCode();
                }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.tvAgentCode, beanAgentCode);
        }
        // Watchers are attached only on a full rebind (bit 32), not on each bean change, because
        // they read mBean when they fire.
        if ((dirtyFlags & 0x20L) != 0) {
            // The three null arguments leave the before, on and after text-change callbacks unset;
            // only the inverse listener is attached.
            TextViewBindingAdapter.setTextWatcher(this.tvAgentCode, null, null, null, agentCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etOldPwd, null, null, null, oldPwdWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etNewPwd, null, null, null, newPwdWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etAgainPwd, null, null, null, againPwdWatcher);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.etOldPwd, beanOldPwd);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.etNewPwd, beanNewPwd);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.etAgainPwd, beanAgainPwd);
        }
    }
    
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[5] and bindings[6] casts in the private
        // constructor.
        ChangePwdBinding.sViewsWithIds.put(R.id.btn_confirm, 5);
        ChangePwdBinding.sViewsWithIds.put(R.id.btn_cancel, 6);
    }
}
