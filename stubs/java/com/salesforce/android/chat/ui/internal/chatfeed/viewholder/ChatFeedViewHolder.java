package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

/**
 * Stand-in for the chat SDK's contract of a chat feed view holder: it binds any feed item and
 * ignores the kinds it does not show.
 */
public interface ChatFeedViewHolder {

    void bind(Object object);
}
