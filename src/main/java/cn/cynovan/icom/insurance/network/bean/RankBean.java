/*
 * Holds one row of a ranking list for data binding: area, organization, agent, product, policy,
 * premium, company, group, date and ranking text, all as strings. It extends BaseObservable but
 * overrides callback registration to use its own PropertyChangeRegistry. Each setter stores its
 * field and then notifies that registry with the property's binding id. None of its registry
 * methods are synchronized.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class RankBean extends BaseObservable{

    private String area;
    private String organizationCode;
    private String angetCode;
    private String angetName;
    private String productCode;
    private String productName;
    private String policyNumber;
    /**
     * The premium and policy values are text, so totals or sorting by amount need parsing outside
     * this class.
     */
    private String premium;
    private String companyCode;
    private String companyName;
    private String groupCode;
    private String groupName;
    private String policyDate;
    private String organizationName;
    /**
     * The ranking is kept as a string, so ordering by it compares text and "10" sorts before "9".
     */
    private String rankingNmuber;
    /**
     * This registry, not BaseObservable's, receives every callback because both registration
     * methods are overridden; transient keeps it out of serialization.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    // fieldId is the generated data-binding id of the changed property
    private void notifyChange(int fieldId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, fieldId);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Reads the field once and skips removal when no registry exists, since nothing could have
        // been registered.
        PropertyChangeRegistry registry = this.propertyChangeRegistry;
        if (registry != null) {
            registry.remove(callback);
        }
    }

    public String getArea() {
        return area;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public String getAngetCode() {
        return angetCode;
    }

    public String getAngetName() {
        return angetName;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public String getPremium() {
        return premium;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getPolicyDate() {
        return policyDate;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getRankingNmuber() {
        return rankingNmuber;
    }

    /**
     * Stores, then notifies, so a bound view that calls getArea() in its callback sees the new
     * area.
     */
    public void setArea(String area) {
        this.area = area;
        notifyChange(20);
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
        notifyChange(250);
    }

    public void setAngetCode(String angetCode) {
        this.angetCode = angetCode;
        notifyChange(15);
    }

    public void setAngetName(String angetName) {
        this.angetName = angetName;
        notifyChange(16);
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
        notifyChange(284);
    }

    public void setProductName(String productName) {
        this.productName = productName;
        notifyChange(288);
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
        notifyChange(275);
    }

    public void setPremium(String premium) {
        this.premium = premium;
        notifyChange(281);
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        notifyChange(83);
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
        notifyChange(84);
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
        notifyChange(148);
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
        notifyChange(149);
    }

    public void setPolicyDate(String policyDate) {
        this.policyDate = policyDate;
        notifyChange(271);
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
        notifyChange(251);
    }

    public void setRankingNmuber(String rankingNmuber) {
        this.rankingNmuber = rankingNmuber;
        notifyChange(308);
    }
}
