/*
 * Keeps a Pusher client subscribed to one presence channel from a foreground service, for as long
 * as any task of this package is running. The static start and stopService helpers send intents
 * whose INTENT_ACTION extra onStartCommand uses to pick between connect and teardown. connect
 * builds the client once, with the session id as an authorization header, and then uses the
 * connection state to decide whether to switch channels. A connectivity receiver re-runs connect
 * with the remembered channel, session id and mode. A watcher thread polls running tasks and posts
 * disconnect and stopSelf to the main thread when none of this package is left.
 */
package de.dallavex.identityvideo.services;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;

import de.dallavex.identityvideo.broadcasts.network.NetworkBroadcastReceiver;
import de.dallavex.identityvideo.broadcasts.network.callback.INetworkStateChangedCallback;
import de.dallavex.identityvideo.network.UrlConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PusherPresenceChannelService extends Service implements INetworkStateChangedCallback {

    private static final String TAG = PusherPresenceChannelService.class.getSimpleName();
    /**
     * Header name and value added, together with the session id, to the channel authorization
     * requests that initPublisher configures.
     */
    private static final String APP_KEY_NAME = "app";
    private static final String APP_KEY_VALUE = "identification";

    // Intent extras and actions
    public static final String MODE = "mode";
    /**
     * Extra key holding START or STOP. onStartCommand reads it with default 0, so an intent
     * without it matches neither branch and only refreshes the foreground notification.
     */
    public static final String INTENT_ACTION = "intent_start";
    public static final String PRESENCE_CHANNEL = "presence_channel";
    public static final String P2P_SESSION_ID = "p2p_session_id";
    public static final int START = 1;
    public static final int STOP = 2;

    /**
     * Set only when a client is created and never cleared, so once connect has run, every regained
     * connection reconnects.
     */
    private String p2pSessionId;
    /**
     * Name of the channel last subscribed through reconnect. connect compares against it, and
     * disconnect resets it to null.
     */
    private String presenceChannel;
    private Pusher pusher;
    private UrlConfig.Mode mode;
    private NetworkBroadcastReceiver networkChangeReceiver;
    private Thread activeTasksWatcher;
    /**
     * Bound to the main looper so the watcher thread's teardown runs on the same thread as
     * onStartCommand and the network callback.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    //  Service

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs for every start command before the action is examined, including STOP and a sticky
        // restart. The fixed id 1 means repeated calls reuse one notification.
        startForeground(1, getNotification());

        // A null intent, which a sticky restart delivers, matches neither branch and leaves the
        // new instance without a client.
        if (intent != null && intent.getIntExtra(INTENT_ACTION, 0) == START) {
            connect(intent.getStringExtra(PRESENCE_CHANNEL),
                    intent.getStringExtra(P2P_SESSION_ID),
                    (UrlConfig.Mode) intent.getSerializableExtra(MODE));
        } else if (intent != null && intent.getIntExtra(INTENT_ACTION, 0) == STOP) {
            // The receiver is unregistered before the client is dropped. Because p2pSessionId
            // stays set, a later network change would otherwise build a fresh client.
            unregistration();
            disconnect();
            stopSelf();
        }

        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service: binding returns no interface.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The watcher starts with the service, so an app with no running tasks stops it within
        // about a second even if no connect came.
        subscribeForActiveTasks();
        initNetworkReceiver();
    }

    @Override
    public void onDestroy() {
        unregistration();
        // The interrupt makes the watcher return from its sleep without posting teardown, and the
        // next line drops any teardown it had already posted.
        activeTasksWatcher.interrupt();
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    //  INetworkStateChangedCallback

    @Override
    public void onNetworkStateChanged(boolean isConnected) {
        // Only a regained connection after a connect has set a session id acts; it reuses the
        // channel, session id and mode remembered from the last connect.
        if (isConnected && p2pSessionId != null) {
            connect(presenceChannel, p2pSessionId, mode);
        }
    }

    //  Methods

    private void connect(String presenceChannel, String p2pSessionId, UrlConfig.Mode mode) {
        // The mode is stored on every call but read by initPublisher only when a client is built,
        // so with an existing client a new mode changes nothing until disconnect.
        this.mode = mode;

        // The client and its session-id header are fixed on the first call. Later calls keep the
        // first session id until disconnect sets pusher back to null.
        if (pusher == null) {

            this.p2pSessionId = p2pSessionId;
            initPublisher(mode, p2pSessionId);
        }

        // Example: CONNECTED on channel "a" and called with "b" unsubscribes "a", disconnects and
        // subscribes "b". Called again with "a" while on "a", it does nothing.
        switch (pusher.getConnection().getState()) {
            case CONNECTED:
            case CONNECTING:
                if (!(Objects.equals(this.presenceChannel, presenceChannel))) {
                    if (this.presenceChannel != null) {
                        pusher.unsubscribe(this.presenceChannel);
                    }
                    pusher.disconnect();
                    reconnect(presenceChannel);
                }
                break;
            // In this state the channel passed in, not the stored one, is unsubscribed before
            // reconnect subscribes it again.
            case DISCONNECTED:
                if (presenceChannel != null) {
                    pusher.unsubscribe(presenceChannel);
                }
                reconnect(presenceChannel);
                break;
            case DISCONNECTING:
                pusher.unsubscribe(this.presenceChannel);
                reconnect(presenceChannel);
                break;
        }
    }

    private void reconnect(String presenceChannel) {
        // The channel is recorded before connecting, so a connect call made while this one is in
        // progress compares against the new name.
        this.presenceChannel = presenceChannel;
        pusher.connect();
        pusher.subscribePresence(presenceChannel);
    }

    private void disconnect() {
        // Keeps p2pSessionId and mode, so only a fresh connect or a regained network builds the
        // next client.
        if (pusher != null) {
            pusher.disconnect();
            pusher = null;
            presenceChannel = null;
        }
    }

    private void initPublisher(UrlConfig.Mode mode, String p2pSessionId) {
        // The auth URL is the VOS endpoint base followed by "pusher/auth". UrlConfig may change
        // the options after TLS and the authorizer are set.
        String authorizeUrl = UrlConfig.Vos.getEndpointUrl() + "pusher/auth";
        com.pusher.client.util.HttpAuthorizer endpointAuthorizer = new com.pusher.client.util.HttpAuthorizer(authorizeUrl);
        Map<String, String> headers = new HashMap<>();
        headers.put(APP_KEY_NAME, APP_KEY_VALUE);
        headers.put(P2P_SESSION_ID, p2pSessionId);
        endpointAuthorizer.setHeaders(headers);
        PusherOptions options = new PusherOptions();
        options.setUseTLS(true);
        options.setAuthorizer(endpointAuthorizer);
        UrlConfig.applyPusherSetting(options);

        String apiKey = UrlConfig.getPublicApiKey();

        pusher = new Pusher(apiKey, options);
    }

    private Notification getNotification() {
        Notification notification = null;
        // Notification channels exist only from Android O. The "Identity" channel is created once,
        // with no importance, so the required foreground notification stays unobtrusive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationManager manager = getSystemService(NotificationManager.class);

            if (manager.getNotificationChannel("Identity") == null) {
                manager.createNotificationChannel(new NotificationChannel("Identity", "Identity", NotificationManager.IMPORTANCE_NONE));
            }

            notification = new NotificationCompat.Builder(this, "Identity")
                    .setOngoing(true)
                    .build();
        } else {
            notification = new NotificationCompat.Builder(this, "Identity")
                    .setOngoing(true)
                    .build();
        }
        return notification;
    }

    private void initNetworkReceiver() {
        // The receiver reports connectivity broadcasts through onNetworkStateChanged on this
        // service.
        networkChangeReceiver = new NetworkBroadcastReceiver();
        networkChangeReceiver.setCallback(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        registerReceiver(networkChangeReceiver, filter);
    }

    /**
     * Reached on STOP and again from onDestroy, so the second call ends in the swallowed
     * exception.
     */
    private void unregistration() {
        if (networkChangeReceiver != null) {
            try {
                unregisterReceiver(networkChangeReceiver);
            } catch (Exception e) {
                // calling unregisterReceiver on non-registered receiver throws exception
            }
        }
    }

    private void subscribeForActiveTasks() {
        // Polls once a second on a background thread. The first check runs after the first sleep,
        // and an interrupt ends the loop without stopping the service.
        activeTasksWatcher = new Thread(() -> {
            do {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
            } while (areActiveTasks());
            // Runs only when no task of this package is left. It drops the client and ends the
            // service on the main thread.
            mainHandler.post(() -> {
                disconnect();
                stopSelf();
            });
        });
        activeTasksWatcher.start();
    }

    /**
     * The channel may be null. The mode is passed as a Serializable extra, which onStartCommand
     * casts back to UrlConfig.Mode.
     */
    public static void start(@NonNull Context context, @Nullable String presenceChannel, @NonNull String p2pSessionId, @NonNull UrlConfig.Mode mode) {
        Intent intent = new Intent(context, PusherPresenceChannelService.class);
        intent.putExtra(INTENT_ACTION, START);
        intent.putExtra(PRESENCE_CHANNEL, presenceChannel);
        intent.putExtra(P2P_SESSION_ID, p2pSessionId);
        intent.putExtra(MODE, mode);
        context.startService(intent);
    }

    /**
     * Returns true when any running task's base activity belongs to this package, comparing names
     * case-insensitively. The watcher calls it from its background thread.
     */
    public boolean areActiveTasks() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for the whole task list without a cap.
        List<ActivityManager.RunningTaskInfo> alltasks = activityManager.getRunningTasks(Integer.MAX_VALUE);

        boolean isActive = false;

        for (ActivityManager.RunningTaskInfo aTask : alltasks) {
            if (this.getPackageName().equalsIgnoreCase(aTask.baseActivity.getPackageName())) {
                isActive = true;
                break;
            }
        }

        return isActive;
    }

    /**
     * Swallows the IllegalStateException that startService throws when the app may not start
     * services from the background, so in that case the stop request is simply not sent.
     */
    public static void stopService(@NonNull Context context) {
        Intent intent = new Intent(context, PusherPresenceChannelService.class);
        intent.putExtra(INTENT_ACTION, STOP);
        try {
            context.startService(intent);
        } catch (IllegalStateException ex) { }
    }
}
