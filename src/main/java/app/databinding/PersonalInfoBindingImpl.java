/*
 * Drives the personal-center screen from two variables, a LoginUser and a PersonalController, plus
 * an image URL held by the base class. Setters and invalidateAll OR bits into mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears those bits under the lock. From the
 * user's fields it computes a show-or-hide value for each menu row and the displayed name, and
 * from the controller one shared click listener. Only the view groups whose input bits are set are
 * touched, so a controller change rewires listeners without recomputing visibility.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.ui.main.activity.SearchMyDanZhengActivity;
import cn.cynovan.icom.insurance.ui.main.controller.PersonalController;
import cn.cynovan.icom.insurance.ui.main.fragment.accountInfo.BasicInformationFragment;
import cn.cynovan.icom.insurance.utils.PrefsHelper;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

public class PersonalInfoBindingImpl extends PersonalCenterBinding {

    /**
     * These views are found by id rather than by binding tag; they fill slots 27 to 35 of the
     * 36-slot array, after the 27 tagged views in slots 0 to 26.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 27);
        sViewsWithIds.put(R.id.scrollView, 28);
        sViewsWithIds.put(R.id.headbg, 29);
        sViewsWithIds.put(R.id.head, 30);
        sViewsWithIds.put(R.id.user_info_bg_layout, 31);
        sViewsWithIds.put(R.id.icon_layout, 32);
        sViewsWithIds.put(R.id.icon, 33);
        sViewsWithIds.put(R.id.version_layout, 34);
        sViewsWithIds.put(R.id.version_check_icon, 35);
    }
    /**
     * Starts with every bit set, which the constructor's invalidateAll replaces with 0x8. Bit 0x2
     * is the user, 0x4 the controller, 0x8 a full rebind, and 0x1 is read only to reload the
     * image.
     */
    private long mDirtyFlags = -1L;

    public PersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    private PersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects at that position. The order
        // follows the base parameter list, not the slot numbers. A field count of 0 means no
        // observable object is watched.
        super(bindingComponent, root, 0
            , (cn.cynovan.icom.insurance.widget.SettingPersonalItemView) bindings[22]
            , (cn.cynovan.icom.insurance.widget.SettingPersonalItemView) bindings[21]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[27]
            , (cn.cynovan.icom.insurance.widget.SettingPersonalItemView) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (cn.cynovan.icom.insurance.widget.SettingPersonalItemView) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (cn.cynovan.icom.insurance.widget.SettingPersonalItemView) bindings[5]
            , (cn.cynovan.icom.insurance.widget.SettingPersonalItemView) bindings[12]
            , (cn.cynovan.icom.insurance.widget.SettingPersonalItemView) bindings[6]
            , (cn.cynovan.icom.insurance.widget.SettingPersonalItemV2View) bindings[8]
            , (cn.cynovan.icom.insurance.widget.SettingPersonalItemView) bindings[14]
            , (cn.cynovan.icom.insurance.widget.SettingPersonalItemView) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (cn.cynovan.icom.insurance.widget.SettingPersonalItemView) bindings[17]
            , (cn.cynovan.icom.insurance.widget.SettingPersonalItemView) bindings[18]
            , (cn.cynovan.icom.insurance.widget.SettingPersonalItemView) bindings[10]
            , (cn.cynovan.icom.insurance.widget.SettingPersonalItemView) bindings[11]
            , (cn.cynovan.icom.insurance.widget.SettingPersonalItemView) bindings[9]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (cn.cynovan.icom.insurance.widget.SettingPersonalItemView) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (cn.cynovan.icom.insurance.widget.SettingPersonalItemView) bindings[16]
            , (cn.cynovan.icom.insurance.widget.ObservableScrollView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the tag that mapBindings used to find each of the 27 tagged views, leaving each
        // of those view tags null.
        this.itemAccount.setTag(null);
        this.itemPhone.setTag(null);
        this.headerLayout.setTag(null);
        this.itemRealName.setTag(null);
        this.rowThree.setTag(null);
        this.rowFour.setTag(null);
        this.itemBankCard.setTag(null);
        this.rowFive.setTag(null);
        this.vipImage.setTag(null);
        this.itemSettings.setTag(null);
        this.itemAbout.setTag(null);
        this.itemHelp.setTag(null);
        this.itemV2.setTag(null);
        this.itemLogout.setTag(null);
        this.itemNickname.setTag(null);
        this.rowSix.setTag(null);
        this.itemUpdate.setTag(null);
        this.messageItem.setTag(null);
        this.itemShare.setTag(null);
        this.itemCache.setTag(null);
        this.itemVersion.setTag(null);
        this.levelImage.setTag(null);
        this.levelText.setTag(null);
        this.itemCompany.setTag(null);
        this.bannerLayout.setTag(null);
        this.itemCard.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x8, so
                // this one bit makes the next pass redo user visibility, listeners, the image and
                // the one-time itemCache call.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Routes the two known ids to their typed setters and returns false for any other id.
            // A value of the wrong type throws ClassCastException at the cast.
            if (89 == variableId) {
                setController((cn.cynovan.icom.insurance.ui.main.controller.PersonalController) variable);
            }
            else if (203 == variableId) {
                setUser((cn.cynovan.icom.insurance.network.bean.account.LoginUser) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setController(cn.cynovan.icom.insurance.ui.main.controller.PersonalController Controller) {
        // Stores first, then marks bit 0x4 and notifies id 89, so the next pass reads the new
        // controller.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setUser(cn.cynovan.icom.insurance.network.bean.account.LoginUser User) {
        // Bit 0x2 makes the next pass recompute every row visibility and the name.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and zeroes the flags under the lock. A setter running during this pass then sets
        // fresh bits for the next rebind instead of having them lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads each variable into a local once, so the whole pass works on one snapshot.
        String imageUrl = this.mImageUrl;
        LoginUser user = this.mUser;
        PersonalController controller = this.mController;
        int defaultVisibility = 0;
        // Mask 0xa means the user changed (0x2) or a full rebind is pending (0x8).
        long userDirty = dirtyFlags & 0xaL;
        boolean authIdContains;
        boolean signFlagMatches;
        int visibilityItem13;
        int visibilityItem14;
        int visibilityItem12;
        String name;
        int visibilityItem16;
        int visibilityItemV2;
        String isAssessor;
        int visibilityItem11;
        int visibilityItem7;
        int visibilityItem5;
        String authId;
        int visibilityItem9;
        int visibilityLayout26;
        int visibilityItem10;
        int visibilityLayout24;
        int visibilityItem15;
        if (userDirty != 0L) {
            if (userDirty != 0L) {
                // Records which way the restriction check went: 0x20 when unrestricted, 0x10 when
                // restricted. Later, 0x20 decides whether authId is tested against the second
                // resource string.
                if (!PrefsHelper.isRestricted()) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            String signFlag;
            String agentKind;
            // With a null user every string is null and each TextUtils.equals against a resource
            // string is false. itemVersion, itemAbout, rowFour, itemHelp, messageItem and
            // itemUpdate then end up GONE, and the other rows VISIBLE.
            if (user != null) {
                authId = user.getAuth_id();
                isAssessor = user.getIsAssessor();
                agentKind = user.getAgentKind();
                name = user.getName();
                signFlag = user.getSignFlag();
            } else {
                signFlag = null;
                authId = null;
                isAssessor = null;
                agentKind = null;
                name = null;
            }
            // A true result sets bit 0x2000 below, which is what lets messageItem's assessor test
            // run.
            if (authId != null) {
                authIdContains = authId.contains(messageItem.getResources().getString(2131755937));
            } else {
                authIdContains = false;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= authIdContains ? 8192L : 4096L;
            }
            // every item compares the user's assessor value against the same string resource
            boolean assessorItem9 = TextUtils.equals(isAssessor, itemVersion.getResources().getString(2131756154));
            boolean assessorItem11 = TextUtils.equals(isAssessor, itemCache.getResources().getString(2131756154));
            boolean assessorItem13 = TextUtils.equals(isAssessor, itemBankCard.getResources().getString(2131756154));
            boolean assessorItem10 = TextUtils.equals(isAssessor, itemShare.getResources().getString(2131756154));
            boolean assessorItem15 = TextUtils.equals(isAssessor, itemNickname.getResources().getString(2131756154));
            boolean assessorItem5 = TextUtils.equals(isAssessor, itemSettings.getResources().getString(2131756154));
            boolean assessorLayout24 = TextUtils.equals(isAssessor, rowSix.getResources().getString(2131756154));
            boolean assessorItem14 = TextUtils.equals(isAssessor, itemLogout.getResources().getString(2131756154));
            boolean assessorItemV2 = TextUtils.equals(isAssessor, itemV2.getResources().getString(2131756154));
            boolean assessorItem12 = TextUtils.equals(isAssessor, itemAbout.getResources().getString(2131756154));
            boolean assessorItem7 = TextUtils.equals(isAssessor, itemRealName.getResources().getString(2131756154));
            boolean assessorItem16 = TextUtils.equals(isAssessor, itemCard.getResources().getString(2131756154));
            // agentKind alone decides rowFour: it is VISIBLE only when agentKind equals its
            // resource string, and GONE otherwise.
            boolean agentKindMatches = TextUtils.equals(agentKind, rowFour.getResources().getString(2131755689));
            // A signFlag match sets bit 0x200, which is what lets itemHelp's assessor test run
            // later.
            signFlagMatches = TextUtils.equals(signFlag, itemHelp.getResources().getString(2131755152));
            // Each block records one comparison's outcome as one of a pair of bits in the local
            // flag word. Mask 0xa is already known to be set here.
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= assessorItem9 ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= assessorItem11 ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= assessorItem13 ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= assessorItem10 ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= assessorItem15 ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= assessorItem5 ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= assessorLayout24 ? 8796093022208L : 4398046511104L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= assessorItem14 ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= assessorItemV2 ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= assessorItem12 ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= assessorItem7 ? 2199023255552L : 1099511627776L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= assessorItem16 ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= agentKindMatches ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (signFlagMatches) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Visibility values follow View: 0 is VISIBLE and 8 is GONE. Of the rows set here,
            // only itemVersion and itemAbout are shown when isAssessor equals the resource string;
            // the others are hidden in that case.
            visibilityItem9 = assessorItem9 ? 0 : 8;
            visibilityItem11 = assessorItem11 ? 8 : 0;
            visibilityItem13 = assessorItem13 ? 8 : 0;
            if (assessorItem10) {
                visibilityItem10 = 8;
            } else {
                visibilityItem10 = 0;
            }
            if (assessorItem15) {
                visibilityItem15 = 8;
            } else {
                visibilityItem15 = 0;
            }
            visibilityItem14 = assessorItem14 ? 8 : 0;
            visibilityItem12 = assessorItem12 ? 0 : 8;
            visibilityItem16 = assessorItem16 ? 8 : 0;
            visibilityItemV2 = assessorItemV2 ? 8 : 0;
            visibilityLayout24 = assessorLayout24 ? 8 : 0;
            visibilityItem7 = assessorItem7 ? 8 : 0;
            visibilityItem5 = assessorItem5 ? 8 : 0;
            visibilityLayout26 = agentKindMatches ? 0 : 8;
        } else {
            // These defaults are not applied, because the visibility block below is guarded by the
            // same 0xa mask.
            authId = null;
            isAssessor = null;
            name = null;
            visibilityItem14 = 0;
            visibilityItem7 = 0;
            visibilityItem13 = 0;
            signFlagMatches = false;
            visibilityItemV2 = 0;
            visibilityItem10 = 0;
            visibilityItem15 = 0;
            visibilityItem5 = 0;
            visibilityLayout26 = 0;
            visibilityLayout24 = 0;
            visibilityItem12 = 0;
            visibilityItem16 = 0;
            visibilityItem9 = 0;
            authIdContains = false;
            visibilityItem11 = 0;
        }
        ThrottledClickListener clickListener;
        // Mask 0xc means the controller changed or a full rebind is pending. With a null
        // controller the listener stays null, and the views below have their click listeners
        // removed.
        if ((dirtyFlags & 0xcL) != 0L && controller != null) {
            clickListener = controller.clickListener;
        } else {
            clickListener = null;
        }
        boolean showItem6;
        // Example: a matching signFlag sets 0x200. An isAssessor that differs from the resource
        // then gives showItem6 true, so itemHelp is VISIBLE.
        if ((dirtyFlags & 0x200L) != 0L) {
            showItem6 = !TextUtils.equals(isAssessor, itemHelp.getResources().getString(2131756154));
        } else {
            showItem6 = false;
        }
        boolean showItem18;
        // Bit 0x2000 means authId contained its resource string. messageItem shows only if, in
        // addition, isAssessor differs from the resource.
        if ((dirtyFlags & 0x2000L) != 0L) {
            showItem18 = !TextUtils.equals(isAssessor, messageItem.getResources().getString(2131756154));
        } else {
            showItem18 = false;
        }
        boolean authIdContainsOther;
        // Bit 0x20 is set only when unrestricted, so a restricted session never tests authId here
        // and itemUpdate stays GONE.
        if ((dirtyFlags & 0x20L) != 0L && authId != null) {
            authIdContainsOther = authId.contains(itemUpdate.getResources().getString(2131755936));
        } else {
            authIdContainsOther = false;
        }
        long userDirtySecond = dirtyFlags & 0xaL;
        int visibilityItem6;
        int visibilityItem18;
        if (userDirtySecond != 0L) {
            // Re-applies each gate, so a value is true only when its whole chain held. showItem6
            // needs the signFlag match, showItem18 needs authIdContains, and authIdContainsOther
            // needs an unrestricted session.
            if (PrefsHelper.isRestricted()) {
                authIdContainsOther = false;
            }
            if (!signFlagMatches) {
                showItem6 = false;
            }
            if (!authIdContains) {
                showItem18 = false;
            }
            if (userDirtySecond != 0L) {
                // Bit 0x80 passes authIdContainsOther on to the itemUpdate test below, and 0x40
                // records the false case.
                if (authIdContainsOther) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= showItem6 ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= showItem18 ? 33554432L : 16777216L;
            }
            visibilityItem6 = showItem6 ? 0 : 8;
            if (!showItem18) {
                visibilityItem18 = 8;
            } else {
                visibilityItem18 = 0;
            }
        } else {
            visibilityItem6 = 0;
            authIdContainsOther = false;
            visibilityItem18 = 0;
        }
        boolean showItem17;
        // Example: unrestricted, authId containing the second string, and isAssessor differing
        // from the resource give showItem17 true and itemUpdate VISIBLE. Failing any one of these
        // leaves it GONE.
        if ((dirtyFlags & 0x80L) != 0L) {
            showItem17 = !TextUtils.equals(isAssessor, itemUpdate.getResources().getString(2131756154));
        } else {
            showItem17 = false;
        }
        long userDirtyThird = dirtyFlags & 0xaL;
        int visibilityItem17;
        if (userDirtyThird != 0L) {
            if (!authIdContainsOther) {
                showItem17 = false;
            }
            if (userDirtyThird != 0L) {
                dirtyFlags |= showItem17 ? 137438953472L : 68719476736L;
            }
            visibilityItem17 = !showItem17 ? 8 : defaultVisibility;
        } else {
            visibilityItem17 = 0;
        }
        // One listener instance serves all these views. Among the tagged views, headerLayout,
        // levelImage and nameText get none.
        if ((dirtyFlags & 0xcL) != 0L) {
            itemAccount.setOnClickListener(clickListener);
            this.itemPhone.setOnClickListener(clickListener);
            itemRealName.setOnClickListener(clickListener);
            rowThree.setOnClickListener(clickListener);
            rowFour.setOnClickListener(clickListener);
            itemBankCard.setOnClickListener(clickListener);
            rowFive.setOnClickListener(clickListener);
            vipImage.setOnClickListener(clickListener);
            itemSettings.setOnClickListener(clickListener);
            itemAbout.setOnClickListener(clickListener);
            itemHelp.setOnClickListener(clickListener);
            itemV2.setOnClickListener(clickListener);
            itemLogout.setOnClickListener(clickListener);
            itemNickname.setOnClickListener(clickListener);
            rowSix.setOnClickListener(clickListener);
            itemUpdate.setOnClickListener(clickListener);
            messageItem.setOnClickListener(clickListener);
            itemShare.setOnClickListener(clickListener);
            itemCache.setOnClickListener(clickListener);
            itemVersion.setOnClickListener(clickListener);
            levelText.setOnClickListener(clickListener);
            itemCompany.setOnClickListener(clickListener);
            bannerLayout.setOnClickListener(clickListener);
            itemCard.setOnClickListener(clickListener);
        }
        // Applies every computed visibility and the name together, only when the user or
        // full-rebind bit is set. A null name is passed straight to nameText.
        if ((dirtyFlags & 0xaL) != 0L) {
            itemRealName.setVisibility(visibilityItem7);
            rowFour.setVisibility(visibilityLayout26);
            itemBankCard.setVisibility(visibilityItem13);
            itemSettings.setVisibility(visibilityItem5);
            itemAbout.setVisibility(visibilityItem12);
            itemHelp.setVisibility(visibilityItem6);
            itemV2.setVisibility(visibilityItemV2);
            itemLogout.setVisibility(visibilityItem14);
            itemNickname.setVisibility(visibilityItem15);
            rowSix.setVisibility(visibilityLayout24);
            itemUpdate.setVisibility(visibilityItem17);
            messageItem.setVisibility(visibilityItem18);
            itemShare.setVisibility(visibilityItem10);
            itemCache.setVisibility(visibilityItem11);
            itemVersion.setVisibility(visibilityItem9);
            itemCard.setVisibility(visibilityItem16);
            TextViewBindingAdapter.setText(nameText, name);
        }
        // Runs only on a full rebind, after itemCache's visibility was set above in the same pass.
        // A user change alone does not repeat it.
        if ((8L & dirtyFlags) != 0L) {
            SearchMyDanZhengActivity.hideIfNoAuth(itemCache, 1);
        }
        // Mask 9 is bit 0x1 or a full rebind; the URL comes from the field held by the base class.
        if ((dirtyFlags & 9L) != 0L) {
            BasicInformationFragment.loadImage(levelImage, imageUrl);
        }
    }
}
