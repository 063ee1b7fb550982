/*
 * The subscriber returned here holds back all items until the wrapped subscriber requests them,
 * then forwards every signal to it unchanged.
 */
package app.rx.operators;

import rx.functions.Action1;
import rx.Observable;
import rx.Producer;
import rx.Subscriber;

/**
 * Operator that reports each downstream request to an action before passing it upstream.
 */
public class RequestingOperator implements Observable.Operator {
    final Action1 requestSink;
    public RequestingOperator(Action1 requestSink) {
        this.requestSink = requestSink;
    }

    @Override
    public Object call(Object o) {
        return wrapWithRequest((Subscriber) o);
    }

    /**
     * The producer set on s receives s's requests: each amount n goes first to requestSink, then
     * to rs, which requests it from whatever feeds rs. Example: a request of 10 calls requestSink
     * with 10, then rs.request(10). Adding rs to s makes unsubscribing s also unsubscribe rs.
     */
    public Subscriber wrapWithRequest(Subscriber s) {
        RequestingSubscriber rs = new RequestingSubscriber(s);
        s.setProducer(new Producer() {
            @Override
            public void request(long n) {
                requestSink.call(n);
                rs.requestUpstream(n);
            }
        });
        s.add(rs);
        return rs;
    }
    static final class RequestingSubscriber extends Subscriber {
        private final Subscriber upstream;
        RequestingSubscriber(Subscriber upstream) {
            this.upstream = upstream;
            // Request nothing until downstream asks.
            request(0);
        }
        private void requestUpstream(long n) {
            request(n);
        }
        @Override
        public void onCompleted() {
            upstream.onCompleted();
        }
        @Override
        public void onNext(Object t) {
            upstream.onNext(t);
        }
        @Override
        public void onError(Throwable e) {
            upstream.onError(e);
        }
    }
}
