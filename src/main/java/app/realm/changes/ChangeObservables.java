package app.realm.changes;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.realm.DynamicRealm;
import io.realm.RealmResults;
import io.realm.Realm;
import io.realm.RealmModel;

/**
 * Interface for handling creating change related observables.
 */
public interface ChangeObservables {
    /**
     * Creates an {@link Observable} of {@link ObjectChange} for a specific {@link RealmModel}.
     */
    Observable<ObjectChange> observeObject(Realm realm, RealmModel object);

    /**
     * Creates a {@link Flowable} for a specific {@link RealmResults}.
     */
    Flowable<RealmResults> observeCollection(DynamicRealm realm, RealmResults collection);

    /**
     * Creates a {@link Flowable} for a specific {@link RealmModel}.
     */
    Flowable<RealmModel> observeObjectAsFlowable(Realm realm, RealmModel obj);

    /**
     * Creates an {@link Observable} of {@link ObjectChange} for a specific {@link RealmResults}.
     */
    Observable<ObjectChange> observeCollectionAsObservable(DynamicRealm realm, RealmResults collection);
}
