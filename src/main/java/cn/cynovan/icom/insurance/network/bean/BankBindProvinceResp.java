/*
 * Observable record of one area entry: ids, name, path, two area value strings, a company string,
 * an untyped productId and two long timestamps. Every setter except setAreavalue stores its value
 * and notifies registered callbacks with the property's id. Callbacks live in one registry per
 * instance, created lazily and guarded by the instance lock.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class BankBindProvinceResp implements Observable {

    private String id;
    private String parent_id;
    private String name;
    private String path;
    /**
     * areavalue and areaValue differ only in letter case and are separate fields; setting one
     * never changes the other.
     */
    private String areavalue;
    private String areaValue;
    private String insuranceCompany;
    /**
     * Declared as Object, so it accepts a value of any type; callers must check the runtime type
     * before casting.
     */
    private Object productId;
    /**
     * createDate and modifyDate are longs that stay 0 until set.
     */
    private long createDate;
    private long modifyDate;
    // transient：不参与序列化
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        PropertyChangeRegistry registry = this.propertyChangeRegistry;
        if (registry != null) {
            registry.remove(callback);
        }
    }

    @Bindable
    public String getId() {
        return id;
    }
    @Bindable
    public String getParent_id() {
        return parent_id;
    }
    @Bindable
    public String getName() {
        return name;
    }
    @Bindable
    public String getPath() {
        return path;
    }

    public String getAreavalue() {
        return areavalue;
    }
    @Bindable
    public String getAreaValue() {
        return areaValue;
    }
    @Bindable
    public String getInsuranceCompany() {
        return insuranceCompany;
    }
    @Bindable
    public Object getProductId() {
        return productId;
    }
    @Bindable
    public long getCreateDate() {
        return createDate;
    }
    @Bindable
    public long getModifyDate() {
        return modifyDate;
    }

    public void setId(String id) {
        this.id = id;
        // 165 is the same id setId passes in ListBean and BankCard, because data binding assigns
        // one id per property name whatever the field's type.
        notifyChange(165);
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
        notifyChange(255);
    }

    public void setName(String name) {
        this.name = name;
        notifyChange(230);
    }

    public void setPath(String path) {
        this.path = path;
        notifyChange(257);
    }

    /**
     * Stores without calling notifyChange, so listeners are not told when areavalue changes.
     */
    public void setAreavalue(String areavalue) {
        this.areavalue = areavalue;
    }

    public void setAreaValue(String areaValue) {
        this.areaValue = areaValue;
        notifyChange(21);
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
        notifyChange(171);
    }

    public void setProductId(Object productId) {
        this.productId = productId;
        notifyChange(285);
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
        notifyChange(93);
    }

    public void setModifyDate(long modifyDate) {
        this.modifyDate = modifyDate;
        notifyChange(216);
    }
}
