// Stand-in for the accessor interface Realm's annotation processor generates for
// SaveNotificationMSGInfoResBean.
package io.realm;

public interface cn_cynovan_icom_insurance_network_bean_push_SaveNotificationMSGInfoResBeanRealmProxyInterface {
    String realmGet$agentCode();
    String realmGet$extendStr();
    String realmGet$isRead();
    String realmGet$msgAbstract();
    String realmGet$msgContent();
    String realmGet$msgTitle();
    String realmGet$msgType();
    String realmGet$notificationId();
    String realmGet$regId();
    String realmGet$releaseDate();
    void realmSet$agentCode(String value);
    void realmSet$extendStr(String value);
    void realmSet$isRead(String value);
    void realmSet$msgAbstract(String value);
    void realmSet$msgContent(String value);
    void realmSet$msgTitle(String value);
    void realmSet$msgType(String value);
    void realmSet$notificationId(String value);
    void realmSet$regId(String value);
    void realmSet$releaseDate(String value);
}
