package com.salesforce.android.chat.ui.internal.chatfeed.model;

import com.salesforce.android.chat.core.model.OptionList;

/**
 * Stand-in for the chat SDK's menu feed item: options offered by the agent or bot, one of which
 * the user picks.
 */
public interface ChatMenuMessage extends OptionList {

    void selectOption(Option option);
}
