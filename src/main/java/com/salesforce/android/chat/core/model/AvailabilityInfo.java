package com.salesforce.android.chat.core.model;

/**
 * Representation of the current chat availability status.
 */
public interface AvailabilityInfo {

    /**
     * @return the current availability.
     */
    String getAvailability();

    /**
     * Possible availability states.
     */
    enum AvailabilityStatus {
        /**
         * Not tied to getAvailability, which returns a plain String.
         */
        NoAgentsAvailable,
        AgentsAvailable,
        Unknown
    }
}
