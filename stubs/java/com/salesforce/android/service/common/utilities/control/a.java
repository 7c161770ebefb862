package com.salesforce.android.service.common.utilities.control;

/**
 * Stand-in for the chat SDK's Async (com.salesforce.service:chat-ui, served by no registry) under
 * the minified name the app calls it by: the outcome of an asynchronous operation. m adds a
 * handler for its result (onResult). The carried JobExecutor names it Async, which extends this.
 */
public interface a<T> {

    a<T> m(ResultHandler<? super T> handler);

    interface ResultHandler<T> {
        void handleResult(a<?> operation, T result);
    }
}
