// Stand-in for Realm's io.realm.RealmConfiguration; the in-memory stand-in needs no settings.
package io.realm;

public class RealmConfiguration {

    private RealmConfiguration() {
    }

    public static class Builder {
        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
