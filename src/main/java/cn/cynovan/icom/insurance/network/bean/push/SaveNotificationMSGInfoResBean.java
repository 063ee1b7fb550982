/*
 * Stores one push notification message as a Realm object with ten String fields, and it is
 * Serializable. Each public getter and setter goes through a matching realmGet$ or realmSet$
 * accessor instead of touching the field. On a plain instance those accessors just read and write
 * the fields. Realm's proxy subclass overrides them, so on a managed object the same calls reach
 * the stored row. The constructor must run its proxy check first, so that a managed instance is
 * attached to its Realm before any accessor is used.
 */
package cn.cynovan.icom.insurance.network.bean.push;

import io.realm.RealmObject;
import io.realm.cn_cynovan_icom_insurance_network_bean_push_SaveNotificationMSGInfoResBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 存储的通知消息对象
 */
public class SaveNotificationMSGInfoResBean extends RealmObject implements Serializable, cn_cynovan_icom_insurance_network_bean_push_SaveNotificationMSGInfoResBeanRealmProxyInterface {

    private String agentCode;
    private String extendStr;
    /**
     * The read flag is kept as free text rather than a boolean. Nothing in this class parses or
     * checks it, so any string, including null, is stored as given.
     */
    private String isRead;
    private String msgAbstract;
    private String msgContent;
    private String msgTitle;
    private String msgType;
    /**
     * No primary key annotation appears on this or any other field, so nothing here stops two
     * stored messages from sharing a notificationId.
     */
    private String notificationId;
    private String regId;
    private String releaseDate;

    /**
     * A RealmObjectProxy instance must be given its object context through
     * realm$injectObjectContext before its accessors can reach the database. A plain instance made
     * with new skips this step and keeps its values in the fields below.
     */
    public SaveNotificationMSGInfoResBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Every getter and setter pair delegates to the realm-prefixed accessor rather than the field.
     * Reading the field directly on a managed proxy would bypass Realm and return whatever the
     * proxy's own field holds.
     */
    public String getAgentCode() {
        return realmGet$agentCode();
    }

    public void setAgentCode(String agentCode) {
        realmSet$agentCode(agentCode);
    }

    public String getMsgAbstract() {
        return realmGet$msgAbstract();
    }

    public void setMsgAbstract(String msgAbstract) {
        realmSet$msgAbstract(msgAbstract);
    }

    public String getMsgTitle() {
        return realmGet$msgTitle();
    }

    public void setMsgTitle(String msgTitle) {
        realmSet$msgTitle(msgTitle);
    }

    public String getNotificationId() {
        return realmGet$notificationId();
    }

    public void setNotificationId(String notificationId) {
        realmSet$notificationId(notificationId);
    }

    public String getRegId() {
        return realmGet$regId();
    }

    public void setRegId(String regId) {
        realmSet$regId(regId);
    }

    public String getReleaseDate() {
        return realmGet$releaseDate();
    }

    public void setReleaseDate(String releaseDate) {
        realmSet$releaseDate(releaseDate);
    }

    public String getMsgContent() {
        return realmGet$msgContent();
    }

    public void setMsgContent(String msgContent) {
        realmSet$msgContent(msgContent);
    }

    public String getMsgType() {
        return realmGet$msgType();
    }

    public void setMsgType(String msgType) {
        realmSet$msgType(msgType);
    }

    public String getExtendStr() {
        return realmGet$extendStr();
    }

    public void setExtendStr(String extendStr) {
        realmSet$extendStr(extendStr);
    }

    public String getIsRead() {
        return realmGet$isRead();
    }

    public void setIsRead(String isRead) {
        realmSet$isRead(isRead);
    }

    /**
     * The text is built from the realmGet$ accessors rather than the fields, so a managed object
     * prints its stored values. Fields are listed starting with notificationId, which is not their
     * declaration order, and null values print as the word null.
     */
    public String toString() {
        return "SaveNotificationMSGInfoResBean{" +
                "notificationId='" + realmGet$notificationId() + '\'' +
                ", msgAbstract='" + realmGet$msgAbstract() + '\'' +
                ", msgContent='" + realmGet$msgContent() + '\'' +
                ", msgTitle='" + realmGet$msgTitle() + '\'' +
                ", msgType='" + realmGet$msgType() + '\'' +
                ", extendStr='" + realmGet$extendStr() + '\'' +
                ", releaseDate='" + realmGet$releaseDate() + '\'' +
                ", agentCode='" + realmGet$agentCode() + '\'' +
                ", regId='" + realmGet$regId() + '\'' +
                ", isRead='" + realmGet$isRead() + '\'' +
                '}';
    }

    /**
     * These base accessors are the storage used by unmanaged instances: each one returns its field
     * unchanged.
     */
    public String realmGet$agentCode() {
        return this.agentCode;
    }

    public String realmGet$extendStr() {
        return this.extendStr;
    }

    public String realmGet$isRead() {
        return this.isRead;
    }

    public String realmGet$msgAbstract() {
        return this.msgAbstract;
    }

    public String realmGet$msgContent() {
        return this.msgContent;
    }

    public String realmGet$msgTitle() {
        return this.msgTitle;
    }

    public String realmGet$msgType() {
        return this.msgType;
    }

    public String realmGet$notificationId() {
        return this.notificationId;
    }

    public String realmGet$regId() {
        return this.regId;
    }

    public String realmGet$releaseDate() {
        return this.releaseDate;
    }

    /**
     * Each base setter assigns its argument as is, with no validation, so null and empty strings
     * are both accepted.
     */
    public void realmSet$agentCode(String str) {
        this.agentCode = str;
    }

    public void realmSet$extendStr(String str) {
        this.extendStr = str;
    }

    public void realmSet$isRead(String str) {
        this.isRead = str;
    }

    public void realmSet$msgAbstract(String str) {
        this.msgAbstract = str;
    }

    public void realmSet$msgContent(String str) {
        this.msgContent = str;
    }

    public void realmSet$msgTitle(String str) {
        this.msgTitle = str;
    }

    public void realmSet$msgType(String str) {
        this.msgType = str;
    }

    public void realmSet$notificationId(String str) {
        this.notificationId = str;
    }

    public void realmSet$regId(String str) {
        this.regId = str;
    }

    public void realmSet$releaseDate(String str) {
        this.releaseDate = str;
    }
}
