package app.realm.changes;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.realm.A_2;
import io.realm.L_2;
import io.realm.h_2;
import io.realm.j_2;

/**
 * Interface for handling creating change related observables.
 */
public interface ChangeObservables {
    /**
     * Creates an {@link Observable} of {@link ObjectChange} for a specific {@link j_2}.
     */
    Observable<ObjectChange> observeObject(h_2 realm, j_2 object);

    /**
     * Creates a {@link Flowable} for a specific {@link L_2}.
     */
    Flowable<L_2> observeCollection(A_2 realm, L_2 collection);

    /**
     * Creates a {@link Flowable} for a specific {@link j_2}.
     */
    Flowable<j_2> observeObjectAsFlowable(h_2 realm, j_2 obj);

    /**
     * Creates an {@link Observable} of {@link ObjectChange} for a specific {@link L_2}.
     */
    Observable<ObjectChange> observeCollectionAsObservable(A_2 realm, L_2 collection);
}
