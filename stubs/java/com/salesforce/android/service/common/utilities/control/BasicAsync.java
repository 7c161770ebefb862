package com.salesforce.android.service.common.utilities.control;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chat SDK's BasicAsync: an Async that is also its own ResultReceiver. Each
 * result goes to the handlers added so far; a handler added later gets the last result at once.
 * After an error or completion no more results are taken.
 */
public class BasicAsync<T> implements Async<T>, ResultReceiver<T> {
    private final List<ResultHandler<? super T>> resultHandlers = new ArrayList<>();
    private T lastResult;
    private boolean hasResult;
    private Throwable error;
    private boolean completed;

    @Override
    public synchronized BasicAsync<T> m(ResultHandler<? super T> handler) {
        resultHandlers.add(handler);
        if (hasResult) {
            handler.handleResult(this, lastResult);
        }
        return this;
    }

    @Override
    public synchronized BasicAsync<T> setResult(T value) {
        if (completed || error != null) {
            return this;
        }
        lastResult = value;
        hasResult = true;
        for (ResultHandler<? super T> handler : new ArrayList<>(resultHandlers)) {
            handler.handleResult(this, value);
        }
        return this;
    }

    @Override
    public synchronized BasicAsync<T> setError(Throwable throwable) {
        if (!completed && error == null) {
            error = throwable;
        }
        return this;
    }

    @Override
    public synchronized BasicAsync<T> complete() {
        completed = true;
        return this;
    }
}
