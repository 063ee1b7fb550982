/*
 * Single-value Producer for an RxJava 1 subscriber that emits only once both a positive request
 * and the value have arrived, in either order. An atomic state decides which of request and
 * setValue arrives second, and that call alone emits the value followed by completion.
 */
package app.producers;

import rx.Producer;
import rx.Subscriber;
import rx.exceptions.Exceptions;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * States: 0 = no request and no value, 1 = value set, 2 = requested, 3 = value emitted.
 */
public final class DeferredValueProducer extends AtomicInteger implements Producer {
    final Subscriber subscriber;
    Object value;

    public DeferredValueProducer(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    /**
     * Emits the value then completes, unless the subscriber has unsubscribed; if onNext throws,
     * the error goes through throwOrReport and completion is skipped.
     */
    private static void emit(Subscriber subscriber, Object item) {
        if (!subscriber.isUnsubscribed()) {
            try {
                subscriber.onNext(item);
            } catch (Throwable t) {
                Exceptions.throwOrReport(t, subscriber, item);
                return;
            }
            if (!subscriber.isUnsubscribed()) {
                subscriber.onCompleted();
            }
        }
    }

    @Override
    public void request(long n) {
        if (n < 0) {
            throw new IllegalArgumentException("n >= 0 required");
        }
        if (n == 0) {
            return;
        }
        // Retries when a concurrent setValue changes the state between the read and the
        // compare-and-set.
        for (; ; ) {
            int s = get();
            if (s != 0) {
                if (s == 1) {
                    // Only the caller that wins the move from value set to emitted delivers, so
                    // repeated or concurrent requests emit once.
                    if (compareAndSet(1, 3)) {
                        emit(subscriber, value);
                    }
                }
                return;
            }
            if (compareAndSet(0, 2)) {
                break;
            }
        }
    }

    public void setValue(Object value) {
        for (; ; ) {
            int s = get();
            if (s != 0) {
                if (s == 2) {
                    if (compareAndSet(2, 3)) {
                        // A request is already waiting, so the argument is emitted directly; for
                        // example, request(1) then setValue(x) emits x.
                        emit(subscriber, value);
                    }
                }
                return;
            }
            // Stored before the state moves to value set, so a request that sees that state reads
            // it; any later setValue call returns without changing anything.
            this.value = value;
            if (compareAndSet(0, 1)) {
                break;
            }
        }
    }
}
