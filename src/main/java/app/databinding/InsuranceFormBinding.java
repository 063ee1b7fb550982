/*
 * Binds an insurance protocol form to two variables, a protocol data bean and a login user, and
 * writes text edits back into the protocol. Setters and field-change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits and
 * updates only the views whose masks overlap them. The protocol is observed under local id 0, so
 * its own property changes mark single fields dirty, while the user is read only when setUser is
 * called. The user's branch type, compared with one string resource, decides which inputs are
 * enabled and which buttons and layouts are shown.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class InsuranceFormBinding extends ProtocolLoginBinding{

	/**
	 * Maps view ids to slots 10 to 23 of the bindings array. Slots 1 to 9 hold the
	 * expression-bound views, which come from tagged views rather than from this map.
	 */
	private static final SparseIntArray sViewIdMap;
	static {
		sViewIdMap = new SparseIntArray();
		sViewIdMap.put(cn.cynovan.icom.insurance.R.id.input_layout, 10);
		sViewIdMap.put(cn.cynovan.icom.insurance.R.id.confirm_layout, 11);
		sViewIdMap.put(cn.cynovan.icom.insurance.R.id.agent_layout, 12);
		sViewIdMap.put(cn.cynovan.icom.insurance.R.id.checked_layout, 13);
		sViewIdMap.put(cn.cynovan.icom.insurance.R.id.type_button, 14);
		sViewIdMap.put(cn.cynovan.icom.insurance.R.id.confirm_button, 15);
		sViewIdMap.put(cn.cynovan.icom.insurance.R.id.type_text, 16);
		sViewIdMap.put(cn.cynovan.icom.insurance.R.id.select_check_button, 17);
		sViewIdMap.put(cn.cynovan.icom.insurance.R.id.type_check_button, 18);
		sViewIdMap.put(2131232052, 19);
		sViewIdMap.put(cn.cynovan.icom.insurance.R.id.bottom_bar, 20);
		sViewIdMap.put(cn.cynovan.icom.insurance.R.id.agent_text, 21);
		sViewIdMap.put(cn.cynovan.icom.insurance.R.id.button_layout, 22);
		sViewIdMap.put(cn.cynovan.icom.insurance.R.id.close_agent_button, 23);
	}

	// views
	private final android.widget.TextView mboundView1;
	/**
	 * The editable ID number, home address and zip code fields. Their enabled state follows the
	 * user's branch type, and their text is written back into the protocol.
	 */
	private final com.rengwuxian.materialedittext.MaterialEditText mboundView2;
	private final com.rengwuxian.materialedittext.MaterialEditText mboundView3;
	private final com.rengwuxian.materialedittext.MaterialEditText mboundView4;
	private final android.widget.LinearLayout mboundView6;
	// listeners
	private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Fires when mboundView1's text changes and copies the current text into the
			// protocol's name. Reading mProtocol into a local once keeps the null check and the
			// setter on the same object, and the edit is dropped while no protocol is set.
			java.lang.String callbackArg = TextViewBindingAdapter.getTextString(mboundView1);
			cn.cynovan.icom.insurance.network.param.PostInsideProtocolBean.DataBean protocol = mProtocol;
			if (protocol != null) {
				protocol.setName(callbackArg);
			}
		}
	};
	private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			java.lang.String callbackArg = TextViewBindingAdapter.getTextString(mboundView2);
			cn.cynovan.icom.insurance.network.param.PostInsideProtocolBean.DataBean protocol = mProtocol;
			if (protocol != null) {
				protocol.setIDNo(callbackArg);
			}
		}
	};
	private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			java.lang.String callbackArg = TextViewBindingAdapter.getTextString(mboundView3);
			cn.cynovan.icom.insurance.network.param.PostInsideProtocolBean.DataBean protocol = mProtocol;
			if (protocol != null) {
				protocol.setHomeAddress(callbackArg);
			}
		}
	};
	private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			java.lang.String callbackArg = TextViewBindingAdapter.getTextString(mboundView4);
			cn.cynovan.icom.insurance.network.param.PostInsideProtocolBean.DataBean protocol = mProtocol;
			if (protocol != null) {
				protocol.setZipCode(callbackArg);
			}
		}
	};

	// dirty flags: 0x1 protocol, 0x2 user, 0x4 protocol.name, 0x8 protocol.IDNo,
	// 0x10 protocol.homeAddress, 0x20 protocol.zipCode, 0x40 everything
	private long mDirtyFlags = -1L;

	/**
	 * Allocates 24 slots, one more than the highest index, 23, in sViewIdMap.
	 */
	public InsuranceFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewIdMap));
	}
	private InsuranceFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
		// The 1 reserves one observed-object slot, the one setProtocol registers at local id 0.
		// Each cast must match the view type at that slot in the layout, or a ClassCastException
		// is thrown.
		super(bindingComponent, root, 1
			, (android.widget.RelativeLayout) bindings[12]
			, (android.widget.LinearLayout) bindings[17]
			, (android.widget.ImageView) bindings[13]
			, (android.widget.ImageView) bindings[18]
			, (android.widget.ImageView) bindings[16]
			, (android.widget.LinearLayout) bindings[15]
			, (android.widget.TextView) bindings[14]
			, (android.widget.ImageView) bindings[10]
			, (android.widget.TextView) bindings[11]
			, (android.widget.TextView) bindings[19]
			, (android.widget.TextView) bindings[5]
			, (androidx.appcompat.widget.AppCompatCheckBox) bindings[20]
			, (android.widget.Button) bindings[7]
			, (android.widget.Button) bindings[9]
			, (android.widget.RelativeLayout) bindings[0]
			, (android.widget.ImageView) bindings[23]
			, (android.widget.ScrollView) bindings[22]
			, (android.widget.Button) bindings[8]
			, (android.widget.Button) bindings[21]
			);
		// Views bound only by this class are kept as private fields, and setTag(null) drops the
		// tag each one carried for mapping.
		this.mboundView1 = (android.widget.TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (com.rengwuxian.materialedittext.MaterialEditText) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (com.rengwuxian.materialedittext.MaterialEditText) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (com.rengwuxian.materialedittext.MaterialEditText) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView6 = (android.widget.LinearLayout) bindings[6];
		this.mboundView6.setTag(null);
		this.agreeText.setTag(null);
		this.acceptButton.setTag(null);
		this.nextButton.setTag(null);
		this.rootLayout.setTag(null);
		this.rejectButton.setTag(null);
		setRootTag(root);
		// Leaves only the 0x40 bit set, so the first executeBindings reads every value and also
		// installs the text watchers.
		invalidateAll();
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
		// Id 381 carries the user and 104 the protocol. Any other id returns false, so the caller
		// can tell that this binding has no such variable.
		boolean variableSet = true;
		if (381 == variableId) {
			setUser((cn.cynovan.icom.insurance.network.bean.account.LoginUser) variable);
		}
		else if (104 == variableId) {
			setProtocol((cn.cynovan.icom.insurance.network.param.PostInsideProtocolBean.DataBean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setProtocol(@Nullable cn.cynovan.icom.insurance.network.param.PostInsideProtocolBean.DataBean Protocol) {
		// Registers a listener on the new protocol under local id 0, so later property changes
		// inside the bean come back through onFieldChange.
		super.updateRegistration(0, Protocol); 
		this.mProtocol = Protocol;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(104);
		super.requestRebind();
	}
	@Override
	public void setUser(@Nullable cn.cynovan.icom.insurance.network.bean.account.LoginUser User) {
		// Unlike setProtocol, this registers nothing, so changes made inside an existing LoginUser
		// reach the views only when setUser is called again.
		this.mUser = User;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(381);
		super.requestRebind();
	}

	public void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs, because 0x40 already overlaps every mask tested in
			// executeBindings and older bits would add nothing.
			mDirtyFlags = 0x40L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeProtocol((cn.cynovan.icom.insurance.network.param.PostInsideProtocolBean.DataBean) object, fieldId);
		}
		return false;
	}
	/**
	 * Maps a protocol property id to its dirty bit and returns true so that a rebind is scheduled.
	 * Id 0 marks the whole protocol (0x1), while an unknown id returns false and leaves the flags
	 * untouched.
	 */
	private boolean onChangeProtocol(cn.cynovan.icom.insurance.network.param.PostInsideProtocolBean.DataBean Protocol, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
			return true;
		}
		else if (fieldId == 230) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
				}
			return true;
		}
		else if (fieldId == 163) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
				}
			return true;
		}
		else if (fieldId == 161) {
			synchronized(this) {
					mDirtyFlags |= 0x10L;
				}
			return true;
		}
		else if (fieldId == 401) {
			synchronized(this) {
					mDirtyFlags |= 0x20L;
				}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Copying and zeroing the flags under the lock means any change that arrives while views
		// update sets fresh bits and triggers another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		cn.cynovan.icom.insurance.network.param.PostInsideProtocolBean.DataBean protocol = mProtocol;
		cn.cynovan.icom.insurance.network.bean.account.LoginUser user = mUser;
		java.lang.String protocolIDNo = null;
		java.lang.String protocolZipCode = null;
		java.lang.String protocolHomeAddress = null;
		java.lang.String protocolName = null;
		java.lang.String userContract_start = null;
		java.lang.String userBranchType2 = null;
		boolean androidTextIsEmptyUserContract_start = false;
		boolean matchIdNo = false;
		boolean matchAccept = false;
		boolean matchAgent = false;
		boolean matchReject = false;
		boolean matchLayout = false;
		boolean matchZipCode = false;
		boolean matchAddress = false;
		boolean idNoEnabled = false;
		boolean addressEnabled = false;
		boolean zipCodeEnabled = false;
		int mboundView6Visibility = 0;
		int contractStartVisibility = 0;
		int agentButtonVisibility = 0;
		int acceptButtonVisibility = 0;
		int rejectButtonVisibility = 0;

		// 0x7d combines every protocol bit with 0x40. A user-only change (0x2) gives 0x2 & 0x7d ==
		// 0, so all protocol getters are skipped.
		if ((dirtyFlags & 0x7dL) != 0) {
			// Each getter runs only when its own bit, the whole-protocol bit 0x1 or 0x40 is set.
			// For example, a zip code change (0x20) passes 0x61 but fails 0x49, 0x51 and 0x45.
			if ((dirtyFlags & 0x49L) != 0 && protocol != null) {
				// read protocol.IDNo
				protocolIDNo = protocol.getIDNo();
			}
			if ((dirtyFlags & 0x61L) != 0 && protocol != null) {
				// read protocol.zipCode
				protocolZipCode = protocol.getZipCode();
			}
			if ((dirtyFlags & 0x51L) != 0 && protocol != null) {
				// read protocol.homeAddress
				protocolHomeAddress = protocol.getHomeAddress();
			}
			if ((dirtyFlags & 0x45L) != 0 && protocol != null) {
				// read protocol.name
				protocolName = protocol.getName();
			}
		}
		// User-dependent state is recomputed on a user change (0x2) or a full invalidation (0x40).
		// With a null user both strings stay null, so every comparison is false and contract_start
		// counts as empty.
		if ((dirtyFlags & 0x42L) != 0) {
			if (user != null) {
				userBranchType2 = user.getBranchType2();
				userContract_start = user.getContract_start();
			}

			// every view resolves the same branch type string from its own resources
			matchIdNo = TextUtils.equals(userBranchType2, mboundView2.getResources().getString(2131755792));
			matchAccept = TextUtils.equals(userBranchType2, acceptButton.getResources().getString(2131755792));
			matchAgent = TextUtils.equals(userBranchType2, acceptButton.getResources().getString(2131755792));
			matchReject = TextUtils.equals(userBranchType2, rejectButton.getResources().getString(2131755792));
			matchLayout = TextUtils.equals(userBranchType2, mboundView6.getResources().getString(2131755792));
			matchZipCode = TextUtils.equals(userBranchType2, mboundView4.getResources().getString(2131755792));
			matchAddress = TextUtils.equals(userBranchType2, mboundView3.getResources().getString(2131755792));
			androidTextIsEmptyUserContract_start = TextUtils.isEmpty(userContract_start);

			if ((dirtyFlags & 0x42L) != 0) {
				if(matchIdNo) {
					dirtyFlags |= 0x100000L;
				}
				else {
					dirtyFlags |= 0x80000L;
				}
			}
			if ((dirtyFlags & 0x42L) != 0) {
				if(matchAccept) {
					dirtyFlags |= 0x4000L;
				}
				else {
					dirtyFlags |= 0x2000L;
				}
			}
			if ((dirtyFlags & 0x42L) != 0) {
				if(matchAgent) {
					dirtyFlags |= 0x1000L;
				}
				else {
					dirtyFlags |= 0x800L;
				}
			}
			if ((dirtyFlags & 0x42L) != 0) {
				if(matchReject) {
					dirtyFlags |= 0x400000L;
				}
				else {
					dirtyFlags |= 0x200000L;
				}
			}
			if ((dirtyFlags & 0x42L) != 0) {
				if(matchLayout) {
					dirtyFlags |= 0x400L;
				}
				else {
					dirtyFlags |= 0x200L;
				}
			}
			if ((dirtyFlags & 0x42L) != 0) {
				if(matchZipCode) {
					dirtyFlags |= 0x100L;
				}
				else {
					dirtyFlags |= 0x80L;
				}
			}
			if ((dirtyFlags & 0x42L) != 0) {
				if(matchAddress) {
					dirtyFlags |= 0x10000L;
				}
				else {
					dirtyFlags |= 0x8000L;
				}
			}
			if ((dirtyFlags & 0x42L) != 0) {
				if(androidTextIsEmptyUserContract_start) {
					dirtyFlags |= 0x40000L;
				}
				else {
					dirtyFlags |= 0x20000L;
				}
			}

			// When the branch type matches, the three editable fields are disabled, nextButton and
			// mboundView6 are hidden, and acceptButton and rejectButton are shown. With no match
			// each of these is reversed.
			idNoEnabled = !matchIdNo;
			acceptButtonVisibility = matchAccept ? View.VISIBLE : View.GONE;
			agentButtonVisibility = matchAgent ? View.GONE : View.VISIBLE;
			mboundView6Visibility = matchLayout ? View.GONE : View.VISIBLE;
			zipCodeEnabled = !matchZipCode;
			addressEnabled = !matchAddress;
			rejectButtonVisibility = matchReject ? View.VISIBLE : View.GONE;
			// agreeText is hidden when contract_start is null or empty; otherwise it is shown with
			// that text.
			contractStartVisibility = androidTextIsEmptyUserContract_start ? View.GONE : View.VISIBLE;
		}
		// 0x45 covers the name bit 0x4, the whole-protocol bit 0x1 and 0x40.
		if ((dirtyFlags & 0x45L) != 0) {
			TextViewBindingAdapter.setText(this.mboundView1, protocolName);
		}
		// Watchers are attached only on a full invalidation, which the constructor triggers, not
		// on every rebind. The three null arguments leave only the inverse listener.
		if ((dirtyFlags & 0x40L) != 0) {
			TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
		}
		if ((dirtyFlags & 0x42L) != 0) {
			this.mboundView2.setEnabled(idNoEnabled);
			this.mboundView3.setEnabled(addressEnabled);
			this.mboundView4.setEnabled(zipCodeEnabled);
			this.mboundView6.setVisibility(mboundView6Visibility);
			TextViewBindingAdapter.setText(this.agreeText, userContract_start);
			this.agreeText.setVisibility(contractStartVisibility);
			this.nextButton.setVisibility(agentButtonVisibility);
			this.acceptButton.setVisibility(acceptButtonVisibility);
			this.rejectButton.setVisibility(rejectButtonVisibility);
		}
		if ((dirtyFlags & 0x49L) != 0) {
			TextViewBindingAdapter.setText(this.mboundView2, protocolIDNo);
		}
		if ((dirtyFlags & 0x51L) != 0) {
			TextViewBindingAdapter.setText(this.mboundView3, protocolHomeAddress);
		}
		if ((dirtyFlags & 0x61L) != 0) {
			TextViewBindingAdapter.setText(this.mboundView4, protocolZipCode);
		}
	}
}
