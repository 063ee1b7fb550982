/*
 * Subscribes the source on a worker of the given scheduler and keeps later requests on that
 * worker. The worker is tied to the subscriber. A wrapping Subscriber forwards all signals and
 * releases the worker once a terminal signal has been delivered.
 */
package app.rx.operators;

import rx.functions.Action0;
import rx.Observable;
import rx.Producer;
import rx.Scheduler;
import rx.Subscriber;

public final class SubscribeOnSubscriber implements Observable.OnSubscribe {

    final Scheduler scheduler;

    final Observable source;

    public SubscribeOnSubscriber(Observable source, Scheduler scheduler) {
        this.scheduler = scheduler;
        this.source = source;
    }

    @Override
    public void call(Object o) {
        subscribeOnWorker((Subscriber) o);
    }

    public void subscribeOnWorker(final Subscriber subscriber) {
        final Scheduler.Worker w = this.scheduler.createWorker();

        // Adding the worker means that unsubscribing the subscriber cancels scheduled work and
        // releases the worker.
        subscriber.add(w);

        w.schedule(new Action0() {
            @Override
            public void call() {
                // Captures the worker's thread so setProducer can tell which requests arrive on
                // it.
                final Thread t = Thread.currentThread();

                // Passing subscriber to the constructor shares its subscription list, so
                // unsubscribing either one ends both.
                Subscriber viaScheduler = new Subscriber(subscriber) {

                    @Override
                    public void onCompleted() {
                        try {
                            subscriber.onCompleted();
                        } finally {
                            // The finally block releases the worker even when the subscriber's
                            // handler throws.
                            w.unsubscribe();
                        }
                    }

                    @Override
                    public void onNext(Object t) {
                        subscriber.onNext(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            subscriber.onError(e);
                        } finally {
                            w.unsubscribe();
                        }
                    }

                    @Override
                    public void setProducer(final Producer producer) {
                        subscriber.setProducer(new Producer() {
                            @Override
                            public void request(final long n) {
                                // Requests made on the subscribing thread reach the producer at
                                // once; requests from any other thread are scheduled on the
                                // worker. Example: a request from a UI thread is queued on the
                                // worker instead of calling producer.request directly.
                                if (t == Thread.currentThread()) {
                                    producer.request(n);
                                } else {
                                    w.schedule(new Action0() {
                                        @Override
                                        public void call() {
                                            producer.request(n);
                                        }
                                    });
                                }
                            }
                        });
                    }
                };

                // unsafeSubscribe skips SafeSubscriber wrapping, so viaScheduler's own terminal
                // handling is what runs.
                source.unsafeSubscribe(viaScheduler);
            }
        });
    }

}
