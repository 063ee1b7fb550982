/*
 * Runs a Single.OnSubscribe with a SingleToObservableSubscriber proxy so that an Observable
 * Subscriber receives the result.
 */
package app.rx.operators;

import rx.Observable;
import rx.Single;
import rx.Subscriber;

/**
 * Subscribes an Observable subscriber to a Single source.
 *
 */
public final class SingleOperatorLift implements Observable.OnSubscribe {

    final Single.OnSubscribe operator;

    public SingleOperatorLift(Single.OnSubscribe operator) {
        this.operator = operator;
    }

    @Override
    public void call(Object o) {
        liftSingle((Subscriber) o);
    }

    public void liftSingle(Subscriber subscriber) {

        SingleToObservableSubscriber proxy = new SingleToObservableSubscriber(subscriber);
        // Adding the proxy first ties it to the subscriber's unsubscription before the source
        // starts.
        subscriber.add(proxy);

        operator.call(proxy);
    }

}
