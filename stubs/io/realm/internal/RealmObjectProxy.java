// Stand-in for Realm's io.realm.internal.RealmObjectProxy (the managed-object proxy type); the
// in-memory stand-in makes no proxies, so no bean is ever one.
package io.realm.internal;

public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
