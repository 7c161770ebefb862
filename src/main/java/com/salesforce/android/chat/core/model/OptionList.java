/*
 * Contract for a list of options, each exposing index and label.
 */
package com.salesforce.android.chat.core.model;

public interface OptionList {
    interface Option {
        int getIndex();
        String getLabel();
    }

    Option[] getOptions();
}
