/*
 * Producer holding a value known at construction; the first positive request emits it to the
 * subscriber and then completes, unless the subscriber has unsubscribed.
 */
package app.producers;

import rx.Producer;
import rx.Subscriber;
import rx.exceptions.Exceptions;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImmediateValueProducer extends AtomicBoolean implements Producer {
    final Subscriber subscriber;
    final Object value;

    public ImmediateValueProducer(Subscriber subscriber, Object value) {
        this.subscriber = subscriber;
        this.value = value;
    }

    @Override
    public void request(long n) {
        if (n < 0) {
            throw new IllegalArgumentException("n >= 0 required");
        }
        if (n == 0) {
            return;
        }
        // The flag flips once, so repeated or concurrent requests of any size emit at most one
        // value.
        if (compareAndSet(false, true)) {
            Subscriber s = subscriber;
            if (s.isUnsubscribed()) {
                return;
            }
            Object v = value;

            try {
                s.onNext(v);
            } catch (Throwable t) {
                // An onNext failure is reported and completion is skipped.
                Exceptions.throwOrReport(t, s, v);
                return;
            }
            // Completion is skipped if onNext led to unsubscription.
            if (s.isUnsubscribed()) {
                return;
            }
            s.onCompleted();
        }
    }
}
