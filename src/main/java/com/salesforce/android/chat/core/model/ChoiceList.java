/*
 * Contract for a list of choices, each with value, index and text.
 */
package com.salesforce.android.chat.core.model;

public interface ChoiceList {
    interface Choice {
        String getValue();
        int getIndex();
        String getText();
    }

    Choice[] getChoices();
}
