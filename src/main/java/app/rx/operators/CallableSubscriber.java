package app.rx.operators;

import app.producers.DeferredValueProducer;
import rx.exceptions.Exceptions;
import rx.Observable;
import rx.Subscriber;

import java.util.concurrent.Callable;

/**
 * Arbiter Observable that emits the value of a callable to downstream.
 *
 */
public final class CallableSubscriber implements Observable.OnSubscribe {

    private final Callable callable;

    public CallableSubscriber(Callable callable) {
        this.callable = callable;
    }

    @Override
    public void call(Object o) {
        emitFromCallable((Subscriber) o);
    }

    public void emitFromCallable(Subscriber child) {
        DeferredValueProducer pdp = new DeferredValueProducer(
                child);
        // The producer is installed before the callable runs, so the child's requests reach it
        // before the value exists.
        child.setProducer(pdp);

        try {
            pdp.setValue(callable.call());
        } catch (Throwable e) {
            // Any Throwable from the callable, including Errors, is handed to Exceptions
            // together with the child.
            Exceptions.throwOrReport(e, child);
        }
    }

}
