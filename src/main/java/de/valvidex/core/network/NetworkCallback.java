package de.valvidex.core.network;

/**
 * Told by the activity when the device's network goes and comes back.
 */
public interface NetworkCallback {
    void onConnectionRestored();

    void onConnectionLost();
}
