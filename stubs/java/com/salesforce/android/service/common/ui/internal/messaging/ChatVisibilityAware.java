package com.salesforce.android.service.common.ui.internal.messaging;

/**
 * Stand-in for the chat SDK's contract of a feed item whose avatar the feed shows or hides
 * (consecutive messages of one sender show it once).
 */
public interface ChatVisibilityAware {

    void show();

    void hide();
}
