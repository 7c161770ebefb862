/*
 * Lets many subscribers share one run of a source stream and replays all past items to late
 * subscribers. Each subscribe goes through subscribeShared, which reuses the cached stream or
 * builds one; a source error empties the cache, so the next subscribe starts the source again.
 */
package pelmerel.android.common.data;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.concurrent.atomic.AtomicReference;

public final class CachedObservable<T> {

    private final Observable<T> observable;

    private final AtomicReference<Observable<T>> cachedReference = new AtomicReference<>();

    public CachedObservable(Observable<T> source) {
        observable = Observable.defer(() -> subscribeShared(source));
    }

    public Observable<T> getObservable() {
        return observable;
    }

    // Returns the shared replaying stream, creating it if none is cached; an error clears the cache.
    private ObservableSource<T> subscribeShared(Observable<T> source) throws Exception {
        Observable<T> shared;
        do {
            Observable<T> cached = cachedReference.get();
            if (cached != null) {
                return cached;
            }
            shared = source
                    .doOnError(this::clearOnError)
                    .replay()
                    .autoConnect();
        } while (!cachedReference.compareAndSet(null, shared));
        return shared;
    }

    private void clearOnError(Throwable error) throws Exception {
        cachedReference.set(null);
    }
}
