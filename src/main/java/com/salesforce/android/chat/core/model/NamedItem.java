/*
 * Contract for any item identified by a single string key.
 */
package com.salesforce.android.chat.core.model;

public interface NamedItem {
    String getKey();
}
