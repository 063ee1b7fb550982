/*
 * Builds RxJava streams for a Realm object or results collection. Each method first asks
 * realm.P(): when that returns true, the stream emits the input once and completes, and the
 * ObjectChange variants carry a null changeset. Otherwise it builds a stream with create and binds
 * it through subscribeOn and unsubscribeOn to a scheduler taken from the calling thread's Looper.
 * That scheduler is looked up when the method is called, not when the stream is subscribed, so a
 * call on a thread without a Looper throws.
 */
package app.realm.changes;

import android.os.Looper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.realm.DynamicRealm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Realm;
import io.realm.RealmModel;

import java.util.IdentityHashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxChangeObservables implements ChangeObservables {

    /**
     * LATEST keeps only the newest undelivered value when a Flowable subscriber falls behind.
     */
    private static final BackpressureStrategy backpressureStrategy = BackpressureStrategy.LATEST;

    private final boolean asyncEnabled;

    private ThreadLocal objectCache = new ThreadLocal<CacheHolder>() {
        @Override
        protected CacheHolder initialValue() {
            return new CacheHolder();
        }
    };

    private ThreadLocal collectionCache = new ThreadLocal<CacheHolder>() {
        @Override
        protected CacheHolder initialValue() {
            return new CacheHolder();
        }
    };

    private ThreadLocal listCache = new ThreadLocal<CacheHolder>() {
        @Override
        protected CacheHolder initialValue() {
            return new CacheHolder();
        }
    };

    public RxChangeObservables(boolean asyncEnabled) {
        this.asyncEnabled = asyncEnabled;
    }

    /**
     * Wraps the current thread's Looper in an Android scheduler; throws IllegalStateException when
     * the thread has none, such as a plain worker thread.
     */
    private Scheduler mainThreadScheduler() {
        Looper looper = Looper.myLooper();
        if (looper != null) {
            return AndroidSchedulers.from(looper);
        } else {
            throw new IllegalStateException("No looper found");
        }
    }

    @Override
    public Observable<ObjectChange> observeObject(Realm realm, RealmModel obj) {
        // Only the else branch calls mainThreadScheduler, so the true branch of realm.P() needs no
        // Looper.
        if (realm.P()) {
            return Observable.just(new ObjectChange(obj, null));
        } else {
            final RealmConfiguration realmConfig = realm.getConfiguration();
            Scheduler scheduler = mainThreadScheduler();
            // Using the same scheduler for subscribeOn and unsubscribeOn keeps both subscription
            // and disposal on the thread that built the stream.
            return Observable
                .create(new ObservableOnSubscribe<ObjectChange>() {
                    @Override
                    public void subscribe(ObservableEmitter<ObjectChange> emitter) throws Exception {

                    }
                })
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler);
        }
    }

    @Override
    public Observable<ObjectChange> observeCollectionAsObservable(DynamicRealm realm, RealmResults collection) {
        if (realm.P()) {
            // The collection itself becomes the ObjectChange's object, with a null changeset.
            return Observable.just(new ObjectChange(collection, null));
        } else {
            final RealmConfiguration realmConfig = realm.getConfiguration();
            Scheduler scheduler = mainThreadScheduler();
            return Observable
                .create(new ObservableOnSubscribe<ObjectChange>() {
                    @Override
                    public void subscribe(ObservableEmitter<ObjectChange> emitter) throws Exception {

                    }
                })
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler);
        }
    }

    @Override
    public Flowable<RealmResults> observeCollection(DynamicRealm realm, RealmResults collection) {
        // The Flowable variants pass backpressureStrategy to create; the Observable variants have
        // no backpressure to configure.
        if (realm.P()) {
            return Flowable.just(collection);
        } else {
            final RealmConfiguration realmConfig = realm.getConfiguration();
            Scheduler scheduler = mainThreadScheduler();
            return Flowable
                .create(new FlowableOnSubscribe<RealmResults>() {
                    @Override
                    public void subscribe(FlowableEmitter<RealmResults> emitter) throws Exception {

                    }
                }, backpressureStrategy)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler);
        }
    }

    @Override
    public Flowable<RealmModel> observeObjectAsFlowable(Realm realm, RealmModel obj) {
        if (realm.P()) {
            // Emits the given object itself rather than an ObjectChange wrapper.
            return Flowable.just(obj);
        } else {
            final RealmConfiguration realmConfig = realm.getConfiguration();
            Scheduler scheduler = mainThreadScheduler();
            return Flowable
                .create(new FlowableOnSubscribe<RealmModel>() {
                    @Override
                    public void subscribe(FlowableEmitter<RealmModel> emitter) throws Exception {

                    }
                }, backpressureStrategy)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Any two instances are equal whatever asyncEnabled holds, and the constant hashCode of 37
        // stays consistent with that.
        if (obj instanceof RxChangeObservables) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 37;
    }

    private static class CacheHolder {
        private final Map cache = new IdentityHashMap<>();
    }
}
