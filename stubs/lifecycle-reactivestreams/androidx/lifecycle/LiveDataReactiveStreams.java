/*
 * Stand-in for androidx.lifecycle:lifecycle-reactivestreams. The only served version (2.10.0)
 * makes LiveDataReactiveStreams a Kotlin file facade that the program's Kotlin callers can't name,
 * so this class gives the one member they call: fromPublisher, a LiveData that subscribes to the
 * publisher while it is active, posts each item, and cancels the subscription when it goes
 * inactive. An error from the publisher is rethrown on the main thread.
 */
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

public final class LiveDataReactiveStreams {

    private LiveDataReactiveStreams() {
    }

    public static <T> LiveData<T> fromPublisher(Publisher<T> publisher) {
        return new PublisherLiveData<>(publisher);
    }

    private static final class PublisherLiveData<T> extends LiveData<T> {
        private final Publisher<T> publisher;
        private final AtomicReference<ItemSubscriber> subscriber = new AtomicReference<>();

        PublisherLiveData(Publisher<T> publisher) {
            this.publisher = publisher;
        }

        @Override
        protected void onActive() {
            super.onActive();
            ItemSubscriber s = new ItemSubscriber();
            subscriber.set(s);
            publisher.subscribe(s);
        }

        @Override
        protected void onInactive() {
            super.onInactive();
            ItemSubscriber s = subscriber.getAndSet(null);
            if (s != null) {
                s.cancel();
            }
        }

        final class ItemSubscriber extends AtomicReference<Subscription> implements Subscriber<T> {
            private volatile boolean cancelled;

            @Override
            public void onSubscribe(Subscription s) {
                if (!cancelled && compareAndSet(null, s)) {
                    s.request(Long.MAX_VALUE);
                } else {
                    s.cancel();
                }
            }

            @Override
            public void onNext(T item) {
                postValue(item);
            }

            @Override
            public void onError(final Throwable t) {
                subscriber.compareAndSet(this, null);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw new RuntimeException("LiveData value was set by a publisher that failed", t);
                    }
                });
            }

            @Override
            public void onComplete() {
                subscriber.compareAndSet(this, null);
            }

            void cancel() {
                cancelled = true;
                Subscription s = getAndSet(null);
                if (s != null) {
                    s.cancel();
                }
            }
        }
    }
}
