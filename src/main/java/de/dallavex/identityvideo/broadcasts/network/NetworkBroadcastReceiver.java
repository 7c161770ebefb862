/*
 * Receiver for connectivity broadcasts that asks ConnectivityManager for the active network and
 * passes a single online flag to its callback.
 */
package de.dallavex.identityvideo.broadcasts.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import de.dallavex.identityvideo.broadcasts.network.callback.INetworkStateChangedCallback;

/**
 * Tells its callback whether the device is online after each connectivity broadcast.
 */
public class NetworkBroadcastReceiver extends BroadcastReceiver {

    private INetworkStateChangedCallback callback;

    public void setCallback(INetworkStateChangedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without a callback the broadcast is ignored and no system service is looked up.
        if (callback == null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Reports offline when there is no manager, no active network, or the network is not
        // connected.
        callback.onNetworkStateChanged(info != null && info.isConnected());
    }
}
