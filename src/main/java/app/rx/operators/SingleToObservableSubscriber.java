/*
 * Forwards a Single's error straight to the wrapped Subscriber and hands a success value to it by
 * setting an ImmediateValueProducer that holds that value.
 */
package app.rx.operators;

import app.producers.ImmediateValueProducer;
import rx.SingleSubscriber;
import rx.Subscriber;

final class SingleToObservableSubscriber extends SingleSubscriber {
    final Subscriber subscriber;
    SingleToObservableSubscriber(Subscriber subscriber) {
        this.subscriber = subscriber;
    }
    @Override public void onError(Throwable error) {
        subscriber.onError(error);
    }

    @Override public void onSuccess(Object value) {
        subscriber.setProducer(new ImmediateValueProducer(subscriber, value));
    }
}
