package app.rx.operators;

import rx.exceptions.Exceptions;
import rx.plugins.RxJavaHooks;
import rx.Observable;
import rx.Subscriber;

/**
 * Arbiter Observable that is equivalent to lift.
 *
 */
public final class FunctionSubscriber implements Observable.OnSubscribe {

    final Observable.OnSubscribe downstream;
    final Observable.Operator operator;

    public FunctionSubscriber(Observable.OnSubscribe downstream, Observable.Operator operator) {
        this.downstream = downstream;
        this.operator = operator;
    }

    @Override
    public void call(Object o) {
        applyAndSubscribe((Subscriber) o);
    }

    /**
     * Builds the operator's subscriber around the given one, starts it, then subscribes it to
     * downstream.
     */
    public void applyAndSubscribe(Subscriber subscriber) {

        try {
            Subscriber operatorSubscriber = (Subscriber) RxJavaHooks.onObservableLift(operator).call(subscriber);

            // Once the operator subscriber exists, failures go to it rather than to the original
            // subscriber.
            try {
                // new Subscriber created and being subscribed with so 'onStart' has to be called on the new Subscriber
                operatorSubscriber.onStart();

                // Hand the new Subscriber to the source
                downstream.call(operatorSubscriber);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                operatorSubscriber.onError(e);
            }
        } catch (Throwable e) {
            // Reached when the hook or operator fails before a new subscriber exists, so the
            // original subscriber gets the error.
            Exceptions.throwIfFatal(e);
            subscriber.onError(e);
        }
    }
}
