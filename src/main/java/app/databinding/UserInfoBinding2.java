/*
 * Shows a LoginUser's profile in text views, edit fields and four images, and copies edits made in
 * four of the fields back into that user. Four setters each OR their own bit into mDirtyFlags and
 * request a rebind. executeBindings copies the bits and derives the display strings for the user
 * only when the user bit or the invalidateAll bit is set. It then applies each group of views
 * under its own mask. The write-back watchers are attached only on an invalidateAll pass. Changes
 * made inside LoginUser are not observed, so a new setUser call is needed to redraw them.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.ui.main.fragment.accountInfo.BasicInformationFragment;
import cn.cynovan.icom.insurance.ui.user.UserInfoActivity;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Binding for the user info form. Bits: 0x1 user, 0x2 value2, 0x4 controller, 0x8 value1, 0x10
 * invalidateAll. Bits 0x20 to 0x400 are local only, set within executeBindings to record which branch
 * a null check or comparison took.
 */
public class UserInfoBinding2 extends UserInfoFormBinding {
    /**
     * Slots 14 to 20 are found by view id. The other slots of the 21 are found through binding
     * tags, with slot 0 the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131233165, 14);
        sViewsWithIds.put(2131233166, 15);
        sViewsWithIds.put(2131233170, 16);
        sViewsWithIds.put(2131233169, 17);
        sViewsWithIds.put(2131233167, 18);
        sViewsWithIds.put(2131233168, 19);
        sViewsWithIds.put(2131231563, 20);
    }

    /**
     * Starts as all ones so that every mask matches before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views bound only by this class are stored in these fields, and the others are held by the
     * superclass.
     */
    private final NestedScrollView root;
    private final TextView userName;
    private final TextView userSex;
    private final TextView userId;
    private final TextView userJobId;
    private final MaterialEditText userEmail;
    private final MaterialEditText userQq;
    private final MaterialEditText userWechat;

    public UserInfoBinding2(DataBindingComponent bindingComponent, View root) {
        // The 21 sizes the array to cover every slot from 0 to 20.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private UserInfoBinding2(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // The 0 registers no observables, so onFieldChange is never given a field to report.
        super(bindingComponent, root, 0
                , (ImageView) bindings[12]
                , (ImageView) bindings[11]
                , (ImageView) bindings[10]
                , (ImageView) bindings[9]
                , (RelativeLayout) bindings[20]
                , (Button) bindings[13]
                , (MaterialEditText) bindings[5]
                , (RelativeLayout) bindings[14]
                , (TextView) bindings[15]
                , (MaterialSpinner) bindings[18]
                , (MaterialSpinner) bindings[19]
                , (MaterialSpinner) bindings[17]
                , (MaterialSpinner) bindings[16]
        );
        // These views were found through their binding tags, and each tag is cleared once the view
        // is stored.
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.image4.setTag(null);
        this.root = (NestedScrollView) bindings[0];
        this.root.setTag(null);
        this.userName = (TextView) bindings[1];
        this.userName.setTag(null);
        this.userSex = (TextView) bindings[2];
        this.userSex.setTag(null);
        this.userId = (TextView) bindings[3];
        this.userId.setTag(null);
        this.userJobId = (TextView) bindings[4];
        this.userJobId.setTag(null);
        this.userEmail = (MaterialEditText) bindings[6];
        this.userEmail.setTag(null);
        this.userQq = (MaterialEditText) bindings[7];
        this.userQq.setTag(null);
        this.userWechat = (MaterialEditText) bindings[8];
        this.userWechat.setTag(null);
        this.saveButton.setTag(null);
        this.inputField.setTag(null);

        setRootTag( root );
        // The field initializers, including mDirtyFlags and the four watchers, have already run
        // after super returned. So the first pass, which attaches the watchers, finds them set.
        invalidateAll();
    }

    @Override
    public void setController(UserInfoActivity.UserInfoController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // 0x4 is part of the 0x14 mask only, so a new controller reattaches the listeners and
            // touches no text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setValue1(String value1) {
        this.mValue1 = value1;
        synchronized(this) {
            // 0x8 is part of the 0x18 mask only, so only image1 is reloaded.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setUser(LoginUser User) {
        this.mUser = User;
        synchronized(this) {
            // 0x1 is part of the 0x11 mask, which reads every user field again. No listener is
            // registered on the user, so later changes inside it need another setUser call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(384);
        super.requestRebind();
    }
    @Override
    public void setValue2(String value2) {
        this.mValue2 = value2;
        synchronized(this) {
            // 0x2 is part of the 0x12 mask only, so only image4 is reloaded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(385);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in every mask, so the next pass refreshes all views. It is also the only
            // case that attaches the text watchers.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set during the pass survive to the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so the whole pass uses one consistent set of
        // values.
        LoginUser user = mUser;
        String value2 = mValue2;
        UserInfoActivity.UserInfoController controller = mController;
        String value1 = mValue1;

        String userIdNo;
        String userEmailText;
        String userAgentInfoString;
        boolean userNameMissing;
        String userSexText;
        String userNameValue;
        String userIdcardNegaPhoto;
        String userQqText;
        String userIdcardPosiPhoto;
        String userWechatText;
        boolean userIdNoMissing;
        String userMobileText;

        // Runs for a new user or for invalidateAll. A null user leaves every field below null, and
        // the code after this turns null into fallback text where it checks for it.
        if ((dirtyFlags & 0x11L) != 0) {
            String userAgentCode;
            String userSexValue;
            if (user != null) {
                // read user.idno
                userIdNo = user.getIdno();
                // read user.email
                userEmailText = user.getEmail();
                // read user.agentCode
                userAgentCode = user.getAgentCode();
                // read user.idcard_nega_photo
                userIdcardNegaPhoto = user.getIdcard_nega_photo();
                // read user.qq
                userQqText = user.getQq();
                // read user.idcare_posi_photo
                userIdcardPosiPhoto = user.getIdcare_posi_photo();
                // read user.sex
                userSexValue = user.getSex();
                // read user.mobile
                userMobileText = user.getMobile();
                // read user.wechatNo
                userWechatText = user.getWechatNo();
                // read user.name
                userNameValue = user.getName();
            } else {
                userNameValue = null;
                userSexValue = null;
                userMobileText = null;
                userIdNo = null;
                userEmailText = null;
                userAgentCode = null;
                userIdcardNegaPhoto = null;
                userQqText = null;
                userIdcardPosiPhoto = null;
                userWechatText = null;
            }

            // These two null checks choose the fallback text for the name and the id number
            // further down.
            userIdNoMissing = userIdNo == null;
            userAgentInfoString = this.userJobId.getResources().getString(2131755070) + userAgentCode;
            // Compares the raw sex value with a string resource. A null value never matches, so it
            // takes the else branch.
            boolean userSexMatches = TextUtils.equals(userSexValue, this.userSex.getResources().getString(2131755792));
            userNameMissing = userNameValue == null;
            if ((dirtyFlags & 0x11L) != 0) {
                // Records in local bit 0x80 that the id number is present, or in 0x100 that it is
                // missing. Bit 0x80 decides later whether the prefixed id text is built.
                if (userIdNoMissing) {
                    dirtyFlags |= 0x100;
                } else {
                    dirtyFlags |= 0x80;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                // Records the sex comparison: 0x400 on a match, 0x200 otherwise.
                if (userSexMatches) {
                    dirtyFlags |= 0x400;
                } else {
                    dirtyFlags |= 0x200;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                // Records the name check: 0x40 when the name is missing, 0x20 when it is present.
                if (userNameMissing) {
                    dirtyFlags |= 0x40;
                } else {
                    dirtyFlags |= 0x20;
                }
            }
            Resources resources;
            int userSexResId;
            // A match shows one resource string, and any other value, including null, shows
            // another.
            if (userSexMatches) {
                resources = this.userSex.getResources();
                userSexResId = 2131755770;
            } else {
                resources = this.userSex.getResources();
                userSexResId = 2131755787;
            }
            // userSex displays the chosen resource string, not the raw value.
            userSexText = resources.getString(userSexResId);
        } else {
            // Without the user bit these stay null. The text views are not touched then, because
            // they sit under the same 0x11 mask.
            userWechatText = null;
            userSexText = null;
            userMobileText = null;
            userAgentInfoString = null;
            userIdcardNegaPhoto = null;
            userIdNo = null;
            userEmailText = null;
            userQqText = null;
            userIdcardPosiPhoto = null;
            userNameMissing = false;
            userIdNoMissing = false;
            userNameValue = null;
        }

        ThrottledClickListener controller1;
        View.OnLongClickListener controller2;
        // The listeners are read only when the controller bit or invalidateAll is set and a
        // controller exists. A null controller leaves both null, so the images and the button lose
        // their listeners.
        if ((dirtyFlags & 0x14L) != 0 && controller != null) {
            // read controller.clickListener
            controller1 = controller.clickListener;
            // read controller.longClickListener
            controller2 = controller.longClickListener;
        } else {
            controller1 = null;
            controller2 = null;
        }

        // A user whose name is null shows a fallback string resource. Any non-null name, even an
        // empty one, is shown as it is.
        String userNameText = (dirtyFlags & 0x11L) != 0
                ? (userNameMissing ? this.userName.getResources().getString(2131755686) : userNameValue)
                : null;
        String userIdText;
        // Local bit 0x80 was set only for a non-null id number, so here the prefix is joined to a
        // real number.
        if ((dirtyFlags & 0x80L) != 0) {
            userIdText = this.userId.getResources().getString(2131755155) + userIdNo;
        } else {
            userIdText = null;
        }
        // A missing id number replaces the text with the same fallback resource used for a missing
        // name. With the user bit clear the text is reset to null, and it is not applied.
        if ((dirtyFlags & 0x11L) != 0) {
            if (userIdNoMissing) {
                userIdText = this.userId.getResources().getString(2131755686);
            }
        } else {
            userIdText = null;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // image1 shows value1 and is reloaded for a new value1 or for invalidateAll.
            BasicInformationFragment.loadImage(this.image1, value1);
        }

        // The save button gets only the click listener, while the four images also get the
        // long-click listener.
        if ((dirtyFlags & 0x14L) != 0) {
            this.image1.setOnClickListener(controller1);
            this.image1.setOnLongClickListener(controller2);

            this.image2.setOnClickListener(controller1);
            this.image2.setOnLongClickListener(controller2);

            this.image3.setOnClickListener(controller1);
            this.image3.setOnLongClickListener(controller2);

            this.image4.setOnClickListener(controller1);
            this.image4.setOnLongClickListener(controller2);

            this.saveButton.setOnClickListener(controller1);
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // image2 and image3 show the two id card photos. All user text views are set together
            // under the same mask.
            BasicInformationFragment.loadImage(this.image2, userIdcardNegaPhoto);

            BasicInformationFragment.loadImage(this.image3, userIdcardPosiPhoto);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userSex, userSexText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userId, userIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userJobId, userAgentInfoString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmail, userEmailText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userQq, userQqText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userWechat, userWechatText);
            // inputField shows the mobile number, and mobileWatcher copies edits to it back into
            // the user.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, userMobileText);
        }
        // image4 shows value2 and is reloaded for a new value2 or for invalidateAll.
        if ((dirtyFlags & 0x12L) != 0) {
            BasicInformationFragment.loadImage(this.image4, value2);
        }
        // Watchers are attached only on an invalidateAll pass, never by a setter. Passing null for
        // the three other callbacks means only the watcher listener is called as the text changes.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, emailWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userQq, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, qqWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userWechat, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, wechatWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mobileWatcher);
        }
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id matches the one that its setter passes to notifyPropertyChanged.
        if (89 == variableId) {
            setController((UserInfoActivity.UserInfoController) variable);
        }
        else if (147 == variableId) {
            setValue1((String) variable);
        }
        else if (384 == variableId) {
            setUser((LoginUser) variable);
        }
        else if (385 == variableId) {
            setValue2((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to report.
        return false;
    }

    /**
     * Copies the email field's text into the current user on each change. With no user set, the
     * edit is dropped and the view keeps its text.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userEmail.getText()
            String userEmailGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userEmail);
            // mUser is read when the change happens, so the edit goes to whichever user was set
            // last, even before the next rebind.
            LoginUser user = mUser;
            if (user != null) {
                // user.setEmail(userEmail.getText())
                user.setEmail(userEmailGetText);
            }
        }
    };
    /**
     * Copies the QQ field's text into the user on each change, in the same way as the email
     * watcher.
     */
    private InverseBindingListener qqWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userQq.getText()
            String userQqGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userQq);
            LoginUser user = mUser;
            if (user != null) {
                // user.setQq(userQq.getText())
                user.setQq(userQqGetText);
            }
        }
    };
    /**
     * Copies the WeChat field's text into the user's wechatNo on each change. With no user, the
     * edit is dropped.
     */
    private InverseBindingListener wechatWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userWechat.getText()
            String userWechatGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userWechat);
            LoginUser user = mUser;
            if (user != null) {
                // user.setWechatNo(userWechat.getText())
                user.setWechatNo(userWechatGetText);
            }
        }
    };
    /**
     * Copies inputField's text into the user's mobile number on each change. With no user, the
     * edit is dropped.
     */
    private InverseBindingListener mobileWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of inputField.getText()
            String userMobileGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            LoginUser user = mUser;
            if (user != null) {
                // user.setMobile(inputField.getText())
                user.setMobile(userMobileGetText);
            }
        }
    };
}
