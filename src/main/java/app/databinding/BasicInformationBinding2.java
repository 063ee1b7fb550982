/*
 * Binds a LoginUser, a controller, an email string and a phone-number string to an
 * account-information form, and copies edits of the phone field back into the user. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object's lock and updates only the views whose bits are set.
 * User fields fill the read-only texts and decide which inputs and spinners are enabled, by
 * comparing the approve state with two resource strings. The controller supplies click and
 * long-click listeners, and the phone text watcher is attached only on a full rebind.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.network.bean.account.LoginUser;
import cn.cynovan.icom.insurance.ui.main.fragment.accountInfo.BasicInformationFragment;
import cn.cynovan.icom.insurance.utils.ThrottledClickListener;

public class BasicInformationBinding2 extends BasicInformationBinding  {

    /**
     * Maps the ids of four views that carry no binding expression to slots 17 to 20 of the
     * bindings array, so mapBindings returns them for the superclass fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_container_layout, 17);
        sViewsWithIds.put(R.id.personal_name, 18);
        sViewsWithIds.put(R.id.upload_photo_tips, 19);
        sViewsWithIds.put(R.id.identification_photo, 20);
    }
    /**
     * Views held only by this class, taken from slots 0 to 4 of the bindings array in the
     * constructor.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView genderText;
    @NonNull
    private final android.widget.TextView idnoText;
    @NonNull
    private final android.widget.TextView agentCodeText;
    // writes the edited mobile number back into the user
    private androidx.databinding.InverseBindingListener mobileWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each change of the phone text once the watcher is attached; the text is read
            // back through the adapter and stored on whichever user is bound at that moment.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // user
            cn.cynovan.icom.insurance.network.bean.account.LoginUser user = BasicInformationBinding2.this.mUser;
            // With no user bound the edit is not stored anywhere.
            if(user != null) {
                user.setMobile(((callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the inflated root and returns a 21-slot array, indexes 0 to 20, which the
     * private constructor casts into the view fields.
     */
    public BasicInformationBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private BasicInformationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed positionally to the superclass constructor, so reordering these casts
        // would hand views to the wrong fields; a local field count of 0 means no observable
        // object is tracked by field id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[9]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[10]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[11]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.Button) bindings[16]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[6]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[7]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[5]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[19]
            );
        // Each bound view's tag is reset to null once the view has been placed in the bindings
        // array.
        this.certPhotoView.setTag(null);
        this.idCardBackView.setTag(null);
        this.idCardFrontView.setTag(null);
        this.certPhotoView.setTag(null);
        this.emailEditText.setTag(null);
        this.qqEditText.setTag(null);
        this.wechatEditText.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.genderText = (android.widget.TextView) bindings[2];
        this.genderText.setTag(null);
        this.idnoText = (android.widget.TextView) bindings[3];
        this.idnoText.setTag(null);
        this.agentCodeText = (android.widget.TextView) bindings[4];
        this.agentCodeText.setTag(null);
        this.submitButton.setTag(null);
        this.phoneEdit.setTag(null);
        this.degreeSpinner.setTag(null);
        this.nationalitySpinner.setTag(null);
        this.polityVisageSpinner.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit layout: 0x1 user, 0x2 phone number, 0x4 controller, 0x8 email, 0x10 full rebind; higher
     * bits are never stored here and only appear in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * Replaces any pending bits with 0x10, which every mask in executeBindings includes, so the
     * next pass refreshes all views and reattaches the phone watcher.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * True while a setter or invalidateAll has marked work that executeBindings has not yet
     * consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Routes a variable id to its typed setter; a value of the wrong type fails the cast with
     * ClassCastException, and an unknown id returns false so the caller knows nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (384 == variableId) {
            setUser((cn.cynovan.icom.insurance.network.bean.account.LoginUser) variable);
        }
        else if (89 == variableId) {
            setController((cn.cynovan.icom.insurance.ui.main.fragment.accountInfo.BasicInformationFragment.BasicInfoController) variable);
        }
        else if (147 == variableId) {
            setEmail((String) variable);
        }
        else if (385 == variableId) {
            setPhoneNumber((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields are registered, so no field change is ever reported as handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Stores the controller, marks bit 0x4 and notifies property 89 before scheduling a rebind;
     * the other three setters follow the same store, mark, notify and rebind order with their own
     * bit and id.
     */
    @Override
    public void setController(@Nullable cn.cynovan.icom.insurance.ui.main.fragment.accountInfo.BasicInformationFragment.BasicInfoController controller) {
        this.mController = controller;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setEmail(@Nullable String email) {
        this.mEmail = email;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable cn.cynovan.icom.insurance.network.bean.account.LoginUser user) {
        // Bit 0x1 drives every text, ID-card image and enabled-state update that depends on the
        // user.
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(384);
        super.requestRebind();
    }
    @Override
    public void setPhoneNumber(@Nullable String phoneNumber) {
        this.mPhoneNumber = phoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(385);
        super.requestRebind();
    }

    /**
     * Example: after only setUser, the snapshot is 0x1, so the 0x11 masks refresh texts, ID-card
     * images and enabled states, while 0x14, 0x18, 0x12 and 0x10 are clear and listeners, the
     * other two images and the watcher are left as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter running during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // user
        LoginUser user = this.mUser;
        // phoneNumber
        String phoneNumber = this.mPhoneNumber;
        // controller
        BasicInformationFragment.BasicInfoController controller = this.mController;
        // email
        String email = this.mEmail;
        // Nonzero when the user changed or a full rebind is pending; otherwise every user-derived
        // value below stays null or false.
        long userDirtyFlags = dirtyFlags & 0x11L;
        String userApproveState = null;
        String userIdno = null;
        String userName = null;
        String userMobile = null;
        String userIdcardNegaPhoto = null;
        String userIdcarePosiPhoto = null;
        String userAgentCodeText = null;
        String userSexText = null;
        boolean userIdnoIsNull = false;
        boolean userNameIsNull = false;
        boolean nationalityInputStateMatches = false;
        boolean polityInputStateMatches = false;
        boolean degreeInputStateMatches = false;
        boolean polityChoiceStateMatches = false;
        boolean nationalityChoiceStateMatches = false;
        boolean degreeChoiceStateMatches = false;

        if (userDirtyFlags != 0L) {
            String userAgentCode = null;
            String userSex = null;
            // A null user leaves all fields null, so the name and ID number fall back to the
            // placeholder strings further down.
            if (user != null) {
                userIdno = user.getIdno();
                userAgentCode = user.getAgentCode();
                userIdcardNegaPhoto = user.getIdcard_nega_photo();
                userApproveState = user.getApproveState();
                userIdcarePosiPhoto = user.getIdcare_posi_photo();
                userSex = user.getSex();
                userMobile = user.getMobile();
                userName = user.getName();
            }
            userIdnoIsNull = userIdno == null;
            userAgentCodeText = agentCodeText.getResources().getString(2131755070) + userAgentCode;
            // Each of the six StateMatches flags tests the approve state against the same string
            // resource, read through a different view's Resources; a match later locks the
            // corresponding control.
            degreeChoiceStateMatches = TextUtils.equals(userApproveState, polityVisageSpinner.getResources().getString(2131756058));
            polityInputStateMatches = TextUtils.equals(userApproveState, qqEditText.getResources().getString(2131756058));
            nationalityChoiceStateMatches = TextUtils.equals(userApproveState, nationalitySpinner.getResources().getString(2131756058));
            polityChoiceStateMatches = TextUtils.equals(userApproveState, degreeSpinner.getResources().getString(2131756058));
            nationalityInputStateMatches = TextUtils.equals(userApproveState, wechatEditText.getResources().getString(2131756058));
            degreeInputStateMatches = TextUtils.equals(userApproveState, emailEditText.getResources().getString(2131756058));
            // A sex value equal to the resource string selects the first gender label below; any
            // other value, null included, selects the second.
            boolean userSexIsMale = TextUtils.equals(userSex, genderText.getResources().getString(2131755792));
            userNameIsNull = userName == null;
            // record the branch each condition takes in the dirty flags
            if (userDirtyFlags != 0L) {
                dirtyFlags |= userIdnoIsNull ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= degreeChoiceStateMatches ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= polityInputStateMatches ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= nationalityChoiceStateMatches ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= polityChoiceStateMatches ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= nationalityInputStateMatches ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= degreeInputStateMatches ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= userSexIsMale ? 4294967296L : 2147483648L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= userNameIsNull ? 64L : 32L;
            }
            Resources genderResources;
            int genderTextId;
            if (userSexIsMale) {
                genderResources = genderText.getResources();
                genderTextId = 2131755770;
            } else {
                genderResources = genderText.getResources();
                genderTextId = 2131755787;
            }
            userSexText = genderResources.getString(genderTextId);
        }
        ThrottledClickListener controllerItemClickListener;
        View.OnLongClickListener controllerPhotoLongClickListener;
        if ((dirtyFlags & 0x14L) != 0L && controller != null) {
            controllerItemClickListener = controller.itemClickListener;
            controllerPhotoLongClickListener = controller.photoLongClickListener;
        } else {
            controllerPhotoLongClickListener = null;
            controllerItemClickListener = null;
        }
        // Computed from the widened local flags, whose low user bits are unchanged, so it has the
        // same zero or nonzero result as the earlier user mask.
        long userDirtyFlagsAfter = dirtyFlags & 0x11L;
        // Shows the placeholder resource when the user or its name is null, otherwise the name;
        // stays null when no user bit is set and is then not applied.
        String nameTextValue = userDirtyFlagsAfter != 0L ? userNameIsNull ? nameText.getResources().getString(2131755686) : userName : null;
        // The second string check runs only when the false-branch bit of the first check is
        // recorded; with the forcing to true below, each lock ends up true when the approve state
        // equals either resource string. Example: a state equal to the first string sets
        // 0x4000000, skips this lookup, and polityInputLocked is then set to true, disabling
        // qqEditText.
        boolean polityInputLocked = (dirtyFlags & 0x2000000L) != 0L ? TextUtils.equals(userApproveState, qqEditText.getResources().getString(2131755213))
                : false;
        boolean degreeChoiceLocked = (dirtyFlags & 0x8000L) != 0L ? TextUtils.equals(userApproveState, polityVisageSpinner.getResources().getString(2131755213))
                : false;
        // The ID-number prefix is built only when the non-null branch bit 0x800 is set; otherwise
        // this stays null and the placeholder is used instead.
        String userIdnoText = (dirtyFlags & 0x800L) != 0L ? idnoText.getResources().getString(2131755155) + userIdno : null;
        boolean nationalityInputLocked = (dirtyFlags & 0x200L) != 0L ? TextUtils.equals(userApproveState, wechatEditText.getResources().getString(2131755213))
                : false;
        boolean nationalityChoiceLocked = (dirtyFlags & 0x2000L) != 0L ? TextUtils.equals(userApproveState, nationalitySpinner.getResources().getString(2131755213))
                : false;
        boolean polityChoiceLocked = (dirtyFlags & 0x80000L) != 0L ? TextUtils.equals(userApproveState, degreeSpinner.getResources().getString(2131755213))
                : false;
        boolean degreeInputLocked = (dirtyFlags & 0x200000L) != 0L ? TextUtils.equals(userApproveState, emailEditText.getResources().getString(2131755213))
                : false;
        String idnoTextValue = null;
        boolean nationalityInputEnabled = false;
        boolean nationalityChoiceEnabled = false;
        boolean degreeChoiceEnabled = false;
        boolean polityChoiceEnabled = false;
        boolean degreeInputEnabled = false;
        boolean polityInputEnabled = false;
        // A lock becomes true here whenever its first comparison matched, covering the case where
        // the second lookup was skipped.
        if (userDirtyFlagsAfter != 0L) {
            if (nationalityInputStateMatches) {
                nationalityInputLocked = true;
            }
            idnoTextValue = userIdnoIsNull ? idnoText.getResources().getString(2131755686) : userIdnoText;
            if (nationalityChoiceStateMatches) {
                nationalityChoiceLocked = true;
            }
            if (degreeChoiceStateMatches) {
                degreeChoiceLocked = true;
            }
            if (polityChoiceStateMatches) {
                polityChoiceLocked = true;
            }
            if (degreeInputStateMatches) {
                degreeInputLocked = true;
            }
            if (polityInputStateMatches) {
                polityInputLocked = true;
            }
            if (userDirtyFlagsAfter != 0L) {
                dirtyFlags |= nationalityInputLocked ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= nationalityChoiceLocked ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= degreeChoiceLocked ? 256L : 128L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= polityChoiceLocked ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= degreeInputLocked ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= polityInputLocked ? 17179869184L : 8589934592L;
            }
            // Each control is enabled exactly when it is not locked; without a user bit all stay
            // false, but they are then not applied to the views.
            nationalityInputEnabled = !nationalityInputLocked;
            nationalityChoiceEnabled = !nationalityChoiceLocked;
            degreeChoiceEnabled = !degreeChoiceLocked;
            polityChoiceEnabled = !polityChoiceLocked;
            degreeInputEnabled = !degreeInputLocked;
            polityInputEnabled = !polityInputLocked;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The graduation photo is loaded from the email value, so it reloads on an email change
            // or a full rebind.
            BasicInformationFragment.loadImage(this.graduatePhotoView, email);
        }
        // On a controller change or full rebind each of the four photo views gets the controller's
        // click and long-click listeners and the submit button only its click listener; a null
        // controller clears them to null.
        if ((dirtyFlags & 0x14L) != 0) {
            this.graduatePhotoView.setOnClickListener(controllerItemClickListener);
            this.graduatePhotoView.setOnLongClickListener(controllerPhotoLongClickListener);
            this.idCardBackView.setOnClickListener(controllerItemClickListener);
            this.idCardBackView.setOnLongClickListener(controllerPhotoLongClickListener);
            this.idCardFrontView.setOnClickListener(controllerItemClickListener);
            this.idCardFrontView.setOnLongClickListener(controllerPhotoLongClickListener);
            this.certPhotoView.setOnClickListener(controllerItemClickListener);
            this.certPhotoView.setOnLongClickListener(controllerPhotoLongClickListener);
            this.submitButton.setOnClickListener(controllerItemClickListener);
        }
        // Locks map onto views as follows: degreeInput enables emailEditText, polityInput
        // qqEditText, nationalityInput wechatEditText, polityChoice degreeSpinner,
        // nationalityChoice nationalitySpinner and degreeChoice polityVisageSpinner.
        if ((dirtyFlags & 0x11L) != 0) {
            BasicInformationFragment.loadImage(this.idCardBackView, userIdcardNegaPhoto);
            BasicInformationFragment.loadImage(this.idCardFrontView, userIdcarePosiPhoto);
            emailEditText.setEnabled(degreeInputEnabled);
            qqEditText.setEnabled(polityInputEnabled);
            wechatEditText.setEnabled(nationalityInputEnabled);
            TextViewBindingAdapter.setText(this.nameText, nameTextValue);
            TextViewBindingAdapter.setText(this.genderText, userSexText);
            TextViewBindingAdapter.setText(this.idnoText, idnoTextValue);
            TextViewBindingAdapter.setText(this.agentCodeText, userAgentCodeText);
            TextViewBindingAdapter.setText(this.phoneEdit, userMobile);
            degreeSpinner.setEnabled(polityChoiceEnabled);
            nationalitySpinner.setEnabled(nationalityChoiceEnabled);
            polityVisageSpinner.setEnabled(degreeChoiceEnabled);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Reloads certPhotoView from the phoneNumber variable when that variable changes or on
            // a full rebind.
            BasicInformationFragment.loadImage(this.certPhotoView, phoneNumber);
        }
        // Attached only on full rebinds, so later setUser calls keep the same watcher, which reads
        // mUser at change time rather than holding a user of its own.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, mobileWatcher);
        }
    }
}
