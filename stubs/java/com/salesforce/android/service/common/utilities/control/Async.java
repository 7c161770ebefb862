package com.salesforce.android.service.common.utilities.control;

/**
 * Stand-in for the chat SDK's Async under its own name, as the carried JobExecutor returns it.
 * Its members are those of the minified name a, which the app calls.
 */
public interface Async<T> extends a<T> {
}
