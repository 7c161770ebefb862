/*
 * Receives NetworkBroadcastReceiver's result: true only when the active network is connected.
 */
package de.dallavex.identityvideo.broadcasts.network.callback;

public interface INetworkStateChangedCallback {
    void onNetworkStateChanged(boolean isConnected);
}
