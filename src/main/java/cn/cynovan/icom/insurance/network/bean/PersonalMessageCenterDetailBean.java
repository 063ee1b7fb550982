/*
 * Observable message record for data binding: every setter except setPropertyChangeRegistry stores
 * its value and then notifies listeners with a fixed property id. Listeners are kept in the bean's
 * own PropertyChangeRegistry, which the overridden add and remove methods use instead of the
 * storage BaseObservable keeps, so only the private notifyChange(int) reaches them. notifyChange
 * and addOnPropertyChangedCallback recreate the registry when it is null, while removal does
 * nothing in that case.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class PersonalMessageCenterDetailBean extends BaseObservable implements Observable {

    private String msgAbstract;
    private String msgContent;
    private String regId;
    private String msgTitle;
    private String msgType;
    private String agentCode;
    private String isRead;
    private String releaseDate;
    /**
     * Starts false and notifies through setExpanded like the string fields, but is read with
     * isExpanded rather than a get-prefixed getter.
     */
    private boolean expanded = false;
    /**
     * The registry is transient and can be replaced through setPropertyChangeRegistry, so it may
     * be null when used; the lazy null checks below cover that case.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();


    // Notifies bound callbacks; propertyId is the data binding property id
    private void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    public String getAgentCode() {
        return agentCode;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getMsgAbstract() {
        return msgAbstract;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgType() {
        return msgType;
    }

    public PropertyChangeRegistry getPropertyChangeRegistry() {
        return propertyChangeRegistry;
    }

    public String getRegId() {
        return regId;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Replacing the registry leaves every callback added to the old one unreachable. Passing null
     * makes the next add or notify start with an empty registry.
     */
    public void setPropertyChangeRegistry(PropertyChangeRegistry propertyChangeRegistry) {
        this.propertyChangeRegistry = propertyChangeRegistry;
    }
    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }
    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
        // The field is assigned before notifying, as in every setter below, so a callback that
        // reads the getter sees the new value. A notification is sent even when the value is
        // unchanged.
        notifyChange(7);
    }
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        notifyChange(131);
    }
    public void setIsRead(String isRead) {
        this.isRead = isRead;
        notifyChange(191);
    }
    public void setMsgAbstract(String msgAbstract) {
        this.msgAbstract = msgAbstract;
        notifyChange(221);
    }
    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
        notifyChange(222);
    }
    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
        notifyChange(226);
    }
    public void setMsgType(String msgType) {
        this.msgType = msgType;
        notifyChange(227);
    }
    public void setRegId(String regId) {
        this.regId = regId;
        notifyChange(311);
    }
    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
        notifyChange(312);
    }
}
