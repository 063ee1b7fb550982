/*
 * Shows a RankBean's organization name, policy number, premium and policy date in four text views,
 * one way only. setRank registers the bean as observable slot 0 and sets bit 0. The bean's
 * property notifications reach updateRankDirtyFlags through onFieldChange and set one bit per
 * property. executeBindings copies and clears the bits under the lock, then calls only the
 * getters, and writes only the views, whose masks meet the copied bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class RankItemBinding4 extends RankBinding {

	private static final SparseIntArray sViewsWithIds;
    
    static {
        // With no id map, all five slots, the root and the four text views, are found through
        // their binding tags.
        sViewsWithIds = null;
    }
	// views
	private final LinearLayout rootLayout;
	private final TextView organizationNameView;
	private final TextView policyNumberView;
	private final TextView premiumView;
	private final TextView policyDateView;
	
	// StateFields
	// bit 0: rank itself, bits 1-4: its bound properties, bit 5: full rebind
	private long dirtyFlags = -1;

	public RankItemBinding4(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}
	private RankItemBinding4(DataBindingComponent bindingComponent, View root
		, Object[] bindings) {
		// The 1 reserves observable slot 0 for the bean; no views go to RankBinding, as all four
		// bound views are kept here.
		super(bindingComponent, root, 1);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.organizationNameView = (android.widget.TextView) bindings[1];
		this.organizationNameView.setTag(null);
		this.policyNumberView = (android.widget.TextView) bindings[2];
		this.policyNumberView.setTag(null);
		this.premiumView = (android.widget.TextView) bindings[3];
		this.premiumView.setTag(null);
		this.policyDateView = (android.widget.TextView) bindings[4];
		this.policyDateView.setTag(null);
		
		setRootTag(root);
		invalidateAll();
	}
	
	/**
	 * 0x20 is bit 5, present in every mask in executeBindings, so all four texts are rewritten.
	 */
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x20L;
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
		// 307 is the id that setRank announces; other ids return false.
		if (307 == variableId) {
			setRank((cn.cynovan.icom.insurance.network.bean.RankBean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	public void setRank(cn.cynovan.icom.insurance.network.bean.RankBean rank) {
		// updateRegistration moves the change listener to the new bean, or removes it for null,
		// before the field is replaced. Bit 0 then schedules all four views, and a null rank makes
		// each read yield null.
		updateRegistration(0, rank);
		this.rank = rank;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(307);
		super.requestRebind();
	}
	
	/**
	 * Only slot 0 is ever registered, so other slots never mark anything dirty.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return updateRankDirtyFlags((cn.cynovan.icom.insurance.network.bean.RankBean) object, fieldId);
		}
		return false;
	}
	/**
	 * Field id 0 means every property changed and sets bit 0; each other id sets one bit. 251
	 * gives 0x2 (mask 0x23, organization name), 275 gives 0x4 (0x25, policy number), 281 gives 0x8
	 * (0x29, premium) and 271 gives 0x10 (0x31, policy date). Unknown ids return false and
	 * schedule nothing.
	 */
	private boolean updateRankDirtyFlags(cn.cynovan.icom.insurance.network.bean.RankBean rank, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		if (fieldId == 251) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		if (fieldId == 275) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		if (fieldId == 281) {
			synchronized(this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		if (fieldId == 271) {
			synchronized(this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// The snapshot is taken and cleared under the lock so that bits set during the pass
		// survive for the next one.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String rankOrganizationName = null;
		java.lang.String rankPolicyNumber = null;
		java.lang.String rankPremium = null;
		java.lang.String rankPolicyDate = null;
		cn.cynovan.icom.insurance.network.bean.RankBean rank = this.rank;

		// 0x3f covers bits 0 to 5, and each read mask is bit 5 plus bit 0 plus its own bit, e.g.
		// 0x29 = 0x20 | 0x8 | 0x1 for the premium.
		if ((dirtyFlags & 0x3fL) != 0) {
			// read rankOrganizationName
			rankOrganizationName = ((dirtyFlags & 0x23L) != 0) ? ( ((rank) != null) ? rank.getOrganizationName() : null ) : null;
			// read rankPolicyNumber
			rankPolicyNumber = ((dirtyFlags & 0x25L) != 0) ? ( ((rank) != null) ? rank.getPolicyNumber() : null ) : null;
			// read rankPolicyDate
			rankPolicyDate = ((dirtyFlags & 0x31L) != 0) ? ( ((rank) != null) ? rank.getPolicyDate() : null ) : null;
			// read rankPremium
			rankPremium = ((dirtyFlags & 0x29L) != 0) ? ( ((rank) != null) ? rank.getPremium() : null ) : null;
		}

		// Each write uses the same mask as its read, so a view is updated exactly when its value
		// was fetched.
		if ((dirtyFlags & 0x23L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organizationNameView, rankOrganizationName);
		}
		if ((dirtyFlags & 0x25L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.policyNumberView, rankPolicyNumber);
		}
		if ((dirtyFlags & 0x29L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.premiumView, rankPremium);
		}
		if ((dirtyFlags & 0x31L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.policyDateView, rankPolicyDate);
		}
	}
}
