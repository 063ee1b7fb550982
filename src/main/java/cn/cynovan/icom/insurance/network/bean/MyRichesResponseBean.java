/*
 * Holds five money and account strings (balance, amount, withdrawal, pending-audit amount and
 * agent code) that can be bound to views and passed through an Android Parcel. Each setter stores
 * its value and then calls notifyChange with a property id, which forwards to this class's own
 * PropertyChangeRegistry, the same registry that callbacks are added to and removed from.
 * Parceling writes the five strings in one fixed order, and through CREATOR the protected
 * constructor reads them back in that same order.
 */
package cn.cynovan.icom.insurance.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class MyRichesResponseBean extends BaseObservable implements Parcelable, Observable {
	/**
	 * balance : 2875
	 * amountMoney : 5
	 * withDrawMoney : 10
	 * waitAuditMoney : 25
	 * agentCode : 1222222
	 */

	private String balance;
	private String amountMoney;
	private String withDrawMoney;
	private String waitAuditMoney;
	private String agentCode;

	/**
	 * Reads the fields in exactly the order writeToParcel writes them; changing only one of the
	 * two orders would shift values into the wrong fields.
	 */
	protected MyRichesResponseBean(Parcel in) {
		this.balance = in.readString();
		this.amountMoney = in.readString();
		this.withDrawMoney = in.readString();
		this.waitAuditMoney = in.readString();
		this.agentCode = in.readString();
	}

	/**
	 * Transient and not parcelled, so an instance rebuilt by createFromParcel starts with an empty
	 * registry and no callbacks.
	 */
	private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

	private void notifyChange(int propertyId) {
		if (propertyChangeRegistry == null) {
			propertyChangeRegistry = new PropertyChangeRegistry();
		}
		propertyChangeRegistry.notifyChange(this, propertyId);
	}

	/**
	 * Overrides the BaseObservable version, so callbacks go into this class's registry, the same
	 * one notifyChange uses.
	 */
	@Override
	public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
		if (propertyChangeRegistry == null) {
			propertyChangeRegistry = new PropertyChangeRegistry();
		}
		propertyChangeRegistry.add(callback);
	}

	public String getAgentCode() {
		return agentCode;
	}

	public String getAmountMoney() {
		return amountMoney;
	}

	public String getBalance() {
		return balance;
	}

	public String getWaitAuditMoney() {
		return waitAuditMoney;
	}

	public String getWithDrawMoney() {
		return withDrawMoney;
	}

	@Override
	public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
		if (propertyChangeRegistry != null) {
			propertyChangeRegistry.remove(callback);
		}
	}

	// property ids come from the generated binding registry
	public void setAgentCode(String agentCode) {
		this.agentCode = agentCode;
		this.notifyChange(7);
	}

	public void setAmountMoney(String amountMoney) {
		this.amountMoney = amountMoney;
		this.notifyChange(13);
	}

	public void setBalance(String balance) {
		this.balance = balance;
		this.notifyChange(22);
	}

	public void setWaitAuditMoney(String waitAuditMoney) {
		this.waitAuditMoney = waitAuditMoney;
		this.notifyChange(393);
	}

	public void setWithDrawMoney(String withDrawMoney) {
		this.withDrawMoney = withDrawMoney;
		this.notifyChange(397);
	}

	/**
	 * 0 marks that the parcel holds no special objects such as file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.balance);
		dest.writeString(this.amountMoney);
		dest.writeString(this.withDrawMoney);
		dest.writeString(this.waitAuditMoney);
		dest.writeString(this.agentCode);
	}

	/**
	 * Used by the Parcel framework to rebuild instances; newArray returns an array whose slots are
	 * all null.
	 */
	public static final Parcelable.Creator<MyRichesResponseBean> CREATOR = new Parcelable.Creator<MyRichesResponseBean>() {
		@Override
		public MyRichesResponseBean createFromParcel(Parcel source) {
			return new MyRichesResponseBean(source);
		}

		@Override
		public MyRichesResponseBean[] newArray(int size) {
			return new MyRichesResponseBean[size];
		}
	};
}
