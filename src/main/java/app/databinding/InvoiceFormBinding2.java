/*
 * Keeps nine text views and a GetInvoiceReqBean in step in both directions. setInvoiceReq
 * registers the bean as observable slot 0 and marks it dirty. The bean's property notifications
 * arrive through onFieldChange, where updateBeanDirtyFlags turns each known field id into one bit
 * of dirtyFlags. executeBindings copies and clears those bits, calls only the getters whose bits
 * are set and pushes the values into the views. On a full rebind it also installs text watchers
 * whose listeners write user edits back through the bean's setters. Every access to dirtyFlags
 * goes through the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import cn.cynovan.icom.insurance.network.bean.GetInvoiceReqBean;

import com.rengwuxian.materialedittext.MaterialEditText;

public class InvoiceFormBinding2 extends InvoiceFormBinding {

	/**
	 * Only views without expressions are found by id; they take slots 10 to 15 because slots 1 to
	 * 9 hold the bound views found through tags.
	 */
	private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231573, 10);
        sViewsWithIds.put(2131231478, 11);
        sViewsWithIds.put(2131231518, 12);
        sViewsWithIds.put(2131233351, 13);
        sViewsWithIds.put(2131231516, 14);
        sViewsWithIds.put(2131231517, 15);
    }
	// views
	private final LinearLayout rootLayout;
	/**
	 * These nine views carry expressions and are written only here; this class never writes the
	 * six views passed to the superclass.
	 */
	private final TextView orderIdView;
	private final TextView policyNoView;
	private final MaterialEditText invoiceTitleInput;
	private final MaterialEditText dutySignInput;
	private final MaterialEditText mailboxInput;
	private final MaterialEditText phoneNumberInput;
	private final MaterialEditText sendAddressInput;
	private final MaterialEditText bankNoInput;
	private final MaterialEditText bankAddressInput;
	// Inverse Binding Event Handlers
	private InverseBindingListener orderIdListener = new InverseBindingListener() {
		// Runs when the order id text changes and reads invoiceReq at that moment, so edits follow
		// a bean set later and are dropped while no bean is set. The other eight listeners follow
		// the same pattern, each with its own view and setter.
		@Override
		public void onChange() {
			String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(orderIdView);
			GetInvoiceReqBean bean0 = invoiceReq;
			if (bean0 != null) { bean0.setOrderId(newValue); }
		}
	};
	private InverseBindingListener policyNoListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(policyNoView);
			GetInvoiceReqBean bean0 = invoiceReq;
			if (bean0 != null) { bean0.setPolicyNo(newValue); }
		}
	};
	private InverseBindingListener invoiceTitleListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(invoiceTitleInput);
			GetInvoiceReqBean bean0 = invoiceReq;
			if (bean0 != null) { bean0.setInvoiceTitle(newValue); }
		}
	};
	private InverseBindingListener dutySignListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dutySignInput);
			GetInvoiceReqBean bean0 = invoiceReq;
			if (bean0 != null) { bean0.setDutySign(newValue); }
		}
	};
	private InverseBindingListener mailboxListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mailboxInput);
			GetInvoiceReqBean bean0 = invoiceReq;
			if (bean0 != null) { bean0.setMailbox(newValue); }
		}
	};
	private InverseBindingListener phoneNumberListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberInput);
			GetInvoiceReqBean bean0 = invoiceReq;
			if (bean0 != null) { bean0.setPhonenumber(newValue); }
		}
	};
	private InverseBindingListener sendAddressListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sendAddressInput);
			GetInvoiceReqBean bean0 = invoiceReq;
			if (bean0 != null) { bean0.setSendAddress(newValue); }
		}
	};
	private InverseBindingListener bankNoListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bankNoInput);
			GetInvoiceReqBean bean0 = invoiceReq;
			if (bean0 != null) { bean0.setBankNo(newValue); }
		}
	};
	private InverseBindingListener bankAddressListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bankAddressInput);
			GetInvoiceReqBean bean0 = invoiceReq;
			if (bean0 != null) { bean0.setBankaddress(newValue); }
		}
	};
	
	// StateFields
	// bit 0: invoiceReq itself, bits 1-9: its bound properties, bit 10: full rebind
	private long dirtyFlags = -1;

	public InvoiceFormBinding2(DataBindingComponent bindingComponent, View root) {
		// Sixteen slots: 0 is the root, 1 to 9 are the tagged bound views and 10 to 15 are the
		// id-mapped views above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
	}
	private InvoiceFormBinding2(DataBindingComponent bindingComponent, View root
		, Object[] bindings) {
		// A local field count of 1 reserves observable slot 0, which setInvoiceReq fills with the
		// bean.
		super(bindingComponent, root, 1
			, (android.widget.TextView) bindings[11]
			, (android.widget.Button) bindings[14]
			, (android.widget.Button) bindings[15]
			, (android.widget.Spinner) bindings[12]
			, (android.widget.RelativeLayout) bindings[10]
			, (android.widget.TextView) bindings[13]
			);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Slots 1 to 9 follow the order of the bound views: order id, policy number, then the
		// seven inputs from title to bank address.
		this.orderIdView = (android.widget.TextView) bindings[1];
		this.orderIdView.setTag(null);
		this.policyNoView = (android.widget.TextView) bindings[2];
		this.policyNoView.setTag(null);
		this.invoiceTitleInput = (com.rengwuxian.materialedittext.MaterialEditText) bindings[3];
		this.invoiceTitleInput.setTag(null);
		this.dutySignInput = (com.rengwuxian.materialedittext.MaterialEditText) bindings[4];
		this.dutySignInput.setTag(null);
		this.mailboxInput = (com.rengwuxian.materialedittext.MaterialEditText) bindings[5];
		this.mailboxInput.setTag(null);
		this.phoneNumberInput = (com.rengwuxian.materialedittext.MaterialEditText) bindings[6];
		this.phoneNumberInput.setTag(null);
		this.sendAddressInput = (com.rengwuxian.materialedittext.MaterialEditText) bindings[7];
		this.sendAddressInput.setTag(null);
		this.bankNoInput = (com.rengwuxian.materialedittext.MaterialEditText) bindings[8];
		this.bankNoInput.setTag(null);
		this.bankAddressInput = (com.rengwuxian.materialedittext.MaterialEditText) bindings[9];
		this.bankAddressInput.setTag(null);
		
		setRootTag(root);
		// Runs only after every view field is assigned, because the first executeBindings touches
		// all nine.
		invalidateAll();
	}
	
	/**
	 * 0x400 is bit 10, which is part of every mask in executeBindings, so one call rewrites all
	 * nine texts and reattaches the nine watchers.
	 */
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x400L;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// 146 is the same id that setInvoiceReq announces; any other id returns false, so the
		// caller learns this binding has no such variable.
		if (146 == variableId) {
			setInvoiceReq((GetInvoiceReqBean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	/**
	 * updateRegistration moves the property listener from the previous bean to this one before the
	 * field changes. Bit 0 then schedules all nine views, since it sits in every text mask. A null
	 * bean drops the registration and makes every read in executeBindings yield null.
	 */
	@Override
	public void setInvoiceReq(GetInvoiceReqBean invoiceReq) {
		updateRegistration(0, invoiceReq);
		this.invoiceReq = invoiceReq;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(146);
		super.requestRebind();
	}
	
	/**
	 * Slot 0 is the only registered observable, so a change from any other slot is ignored.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return updateBeanDirtyFlags((GetInvoiceReqBean) object, fieldId);
		}
		return false;
	}
	/**
	 * Turns a property id from the bean into its dirty bit and returns true so that a rebind
	 * follows; fieldId 0 means every property changed and sets bit 0. For example, 242 sets 0x2,
	 * which only the order id mask 0x403 includes, so only orderIdView is rewritten. An unknown id
	 * returns false and nothing is scheduled.
	 */
	private boolean updateBeanDirtyFlags(GetInvoiceReqBean bean, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		if (fieldId == 242) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		if (fieldId == 274) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		if (fieldId == 181) {
			synchronized(this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		if (fieldId == 114) {
			synchronized(this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		if (fieldId == 206) {
			synchronized(this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		if (fieldId == 270) {
			synchronized(this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		}
		if (fieldId == 330) {
			synchronized(this) {
				dirtyFlags |= 0x80L;
			}
			return true;
		}
		if (fieldId == 27) {
			synchronized(this) {
				dirtyFlags |= 0x100L;
			}
			return true;
		}
		if (fieldId == 39) {
			synchronized(this) {
				dirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Copying and clearing under the lock means a change arriving during this pass sets new
		// bits for the next pass instead of being wiped out afterwards.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String invoiceReqPolicyNo = null;
		java.lang.String invoiceReqInvoiceTitle = null;
		java.lang.String invoiceReqPhonenumber = null;
		java.lang.String invoiceReqOrderId = null;
		java.lang.String invoiceReqBankaddress = null;
		java.lang.String invoiceReqSendAddress = null;
		java.lang.String invoiceReqBankNo = null;
		java.lang.String invoiceReqDutySign = null;
		java.lang.String invoiceReqMailbox = null;
		cn.cynovan.icom.insurance.network.bean.GetInvoiceReqBean invoiceReq = this.invoiceReq;

		// 0x7ff covers bits 0 to 10. Each getter mask is bit 10 plus bit 0 plus that property's
		// own bit, e.g. 0x405 = 0x400 | 0x4 | 0x1 for the policy number. A getter whose mask
		// misses the copied bits is not called, and its local is then not used either.
		if ((dirtyFlags & 0x7ffL) != 0) {
			// read invoiceReqPolicyNo
			invoiceReqPolicyNo = ((dirtyFlags & 0x405L) != 0) ? ( ((invoiceReq) != null) ? invoiceReq.getPolicyNo() : null ) : null;
			// read invoiceReqInvoiceTitle
			invoiceReqInvoiceTitle = ((dirtyFlags & 0x409L) != 0) ? ( ((invoiceReq) != null) ? invoiceReq.getInvoiceTitle() : null ) : null;
			// read invoiceReqPhonenumber
			invoiceReqPhonenumber = ((dirtyFlags & 0x441L) != 0) ? ( ((invoiceReq) != null) ? invoiceReq.getPhonenumber() : null ) : null;
			// read invoiceReqOrderId
			invoiceReqOrderId = ((dirtyFlags & 0x403L) != 0) ? ( ((invoiceReq) != null) ? invoiceReq.getOrderId() : null ) : null;
			// read invoiceReqBankaddress
			invoiceReqBankaddress = ((dirtyFlags & 0x601L) != 0) ? ( ((invoiceReq) != null) ? invoiceReq.getBankaddress() : null ) : null;
			// read invoiceReqSendAddress
			invoiceReqSendAddress = ((dirtyFlags & 0x481L) != 0) ? ( ((invoiceReq) != null) ? invoiceReq.getSendAddress() : null ) : null;
			// read invoiceReqBankNo
			invoiceReqBankNo = ((dirtyFlags & 0x501L) != 0) ? ( ((invoiceReq) != null) ? invoiceReq.getBankNo() : null ) : null;
			// read invoiceReqDutySign
			invoiceReqDutySign = ((dirtyFlags & 0x411L) != 0) ? ( ((invoiceReq) != null) ? invoiceReq.getDutySign() : null ) : null;
			// read invoiceReqMailbox
			invoiceReqMailbox = ((dirtyFlags & 0x421L) != 0) ? ( ((invoiceReq) != null) ? invoiceReq.getMailbox() : null ) : null;
		}

		// The text masks match the read masks, so a view is written exactly when its value was
		// read; with no bean the value passed on is null.
		if ((dirtyFlags & 0x403L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdView, invoiceReqOrderId);
		}
		// Watchers are set only on a full rebind, which happens after construction or
		// invalidateAll, because the listener objects never change. The three nulls leave the
		// before, on and after change callbacks empty, so only the inverse listener is attached.
		if ((dirtyFlags & 0x400L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.orderIdView, null, null, null, orderIdListener);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.policyNoView, null, null, null, policyNoListener);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.invoiceTitleInput, null, null, null, invoiceTitleListener);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dutySignInput, null, null, null, dutySignListener);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mailboxInput, null, null, null, mailboxListener);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberInput, null, null, null, phoneNumberListener);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sendAddressInput, null, null, null, sendAddressListener);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankNoInput, null, null, null, bankNoListener);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankAddressInput, null, null, null, bankAddressListener);
		}
		if ((dirtyFlags & 0x405L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.policyNoView, invoiceReqPolicyNo);
		}
		if ((dirtyFlags & 0x409L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceTitleInput, invoiceReqInvoiceTitle);
		}
		if ((dirtyFlags & 0x411L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dutySignInput, invoiceReqDutySign);
		}
		if ((dirtyFlags & 0x421L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailboxInput, invoiceReqMailbox);
		}
		if ((dirtyFlags & 0x441L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberInput, invoiceReqPhonenumber);
		}
		if ((dirtyFlags & 0x481L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendAddressInput, invoiceReqSendAddress);
		}
		if ((dirtyFlags & 0x501L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankNoInput, invoiceReqBankNo);
		}
		// Bank address uses 0x601: bit 9, which field id 39 sets, plus bits 10 and 0.
		if ((dirtyFlags & 0x601L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankAddressInput, invoiceReqBankaddress);
		}
	}
}
