/*
 * Adapts an Observable source to a SingleSubscriber, with ElementSubscriber counting the elements
 * it receives.
 */
package app.rx.operators;

import rx.plugins.RxJavaHooks;
import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.Subscriber;

import java.util.NoSuchElementException;

/**
 * Subscribes a single subscriber to an Observable that has to emit exactly one element.
 */
public final class SingleElementOperator implements Single.OnSubscribe {

    final Observable.OnSubscribe downstream;

    public SingleElementOperator(Observable.OnSubscribe downstream) {
        this.downstream = downstream;
    }

    @Override
    public void call(Object o) {
        subscribeElement((SingleSubscriber) o);
    }

    public void subscribeElement(SingleSubscriber spy) {

        // Adding parent to spy makes unsubscribing the SingleSubscriber also unsubscribe from the
        // source.
        final ElementSubscriber parent = new ElementSubscriber(spy);
        spy.add(parent);

        downstream.call(parent);
    }


    static final class ElementSubscriber extends Subscriber {
        final SingleSubscriber downstream;

        /** 0 - required, 1 - has value, 2 - done. */
        int state;

        Object value;

        ElementSubscriber(SingleSubscriber downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onCompleted() {
            // Completion with no element gives NoSuchElementException. With one element, the value
            // is cleared before onSuccess so it is not retained. Once done, completion is ignored.
            if (state == 0) {
                downstream.onError(new NoSuchElementException());
            } else if (state == 1) {
                state = 2;
                Object v = value;
                value = null;
                downstream.onSuccess(v);
            }
        }

        @Override
        public void onNext(Object t) {
            // Example: onNext(a) stores a, and onCompleted then delivers a. A second onNext(b)
            // instead sends IndexOutOfBoundsException and moves to done, so any later onNext or
            // onCompleted is ignored.
            if (state == 0) {
                state = 1;
                value = t;
            } else
            if (state == 1) {
                state = 2;
                downstream.onError(new IndexOutOfBoundsException("The upstream produced more than one value"));
            }
        }

        @Override
        public void onError(Throwable e) {
            // Downstream already had its terminal signal, so a late error goes to RxJavaHooks instead.
            if (state == 2) {
                RxJavaHooks.onError(e);
            } else {
                // Clearing the value drops any element held while waiting for completion.
                value = null;
                downstream.onError(e);
            }
        }

    }
}
