package com.salesforce.android.service.common.utilities.control;

/**
 * Stand-in for the chat SDK's ResultReceiver: the side of an Async that the running operation
 * reports to (result, error, completion).
 */
public interface ResultReceiver<T> {

    ResultReceiver<T> setResult(T value);

    ResultReceiver<T> setError(Throwable throwable);

    ResultReceiver<T> complete();
}
