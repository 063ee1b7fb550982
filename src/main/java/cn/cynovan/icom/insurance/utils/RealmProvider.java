/*
 * Hands out Realm's default instance; each call opens a reference the caller must close.
 */
package cn.cynovan.icom.insurance.utils;

import io.realm.Realm;

/**
 * 本地数据库实例（App 中设置的默认配置）
 */
public abstract class RealmProvider {

    public static Realm getRealm() {
        return Realm.getDefaultInstance();
    }
}
