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
import io.realm.A_2;
import io.realm.G_2;
import io.realm.L_2;
import io.realm.h_2;
import io.realm.j_2;

import java.util.IdentityHashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxChangeObservables implements ChangeObservables {

    /**
     * LATEST keeps only the newest undelivered item when a subscriber falls behind, dropping older
     * ones.
     */
    private static final BackpressureStrategy backpressureStrategy = BackpressureStrategy.LATEST;

    private final boolean asyncEnabled;

    /**
     * Each thread gets its own CacheHolder, created on that thread's first get().
     */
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
     * Reads the calling thread's Looper, so the observe methods must be called on a thread with a
     * Looper unless realm.P() is true; otherwise this throws IllegalStateException.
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
    public Observable<ObjectChange> observeObject(h_2 realm, j_2 obj) {
        // When realm.P() is true, emits obj once with a null changeset and completes, without
        // needing a Looper.
        if (realm.P()) {
            return Observable.just(new ObjectChange(obj, null));
        } else {
            final G_2 realmConfig = realm.x();
            // Resolved when the method is called, so subscription and disposal run on the caller's
            // looper, not on the subscribing thread.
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
    public Observable<ObjectChange> observeCollectionAsObservable(A_2 realm, L_2 collection) {
        // Same shortcut as observeObject: one ObjectChange with a null changeset, no Looper
        // needed.
        if (realm.P()) {
            return Observable.just(new ObjectChange(collection, null));
        } else {
            final G_2 realmConfig = realm.x();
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
    public Flowable<L_2> observeCollection(A_2 realm, L_2 collection) {
        // Emits the collection once and completes; no Looper is needed on this path.
        if (realm.P()) {
            return Flowable.just(collection);
        } else {
            final G_2 realmConfig = realm.x();
            Scheduler scheduler = mainThreadScheduler();
            return Flowable
                .create(new FlowableOnSubscribe<L_2>() {
                    @Override
                    public void subscribe(FlowableEmitter<L_2> emitter) throws Exception {

                    }
                }, backpressureStrategy)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler);
        }
    }

    @Override
    public Flowable<j_2> observeObjectAsFlowable(h_2 realm, j_2 obj) {
        // Emits obj once and completes; no Looper is needed on this path.
        if (realm.P()) {
            return Flowable.just(obj);
        } else {
            final G_2 realmConfig = realm.x();
            Scheduler scheduler = mainThreadScheduler();
            return Flowable
                .create(new FlowableOnSubscribe<j_2>() {
                    @Override
                    public void subscribe(FlowableEmitter<j_2> emitter) throws Exception {

                    }
                }, backpressureStrategy)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler);
        }
    }

    /**
     * Every instance equals every other regardless of asyncEnabled, and hashCode is a constant 37
     * to stay consistent with that.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof RxChangeObservables) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 37;
    }

    /**
     * IdentityHashMap matches keys by reference, so two equal but distinct keys get separate
     * entries.
     */
    private static class CacheHolder {
        private final Map cache = new IdentityHashMap<>();
    }
}
