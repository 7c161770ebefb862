/*
 * Makes a broadcast receiver inject itself lazily. Each onReceive first calls injectOnce, which
 * gets the component from the received context and injects through
 * BrazeBroadcastReceiverComponent. Only then does it hand the broadcast to the base class, so the
 * subclass sees filled fields.
 */
package pelmerel.android.app.notifications;

import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of {@link BrazeBroadcastReceiver}; injects its members on the first received broadcast.
 */
public abstract class HiltBroadcastReceiver extends pelmerel.android.app.notifications.BaseBroadcastReceiver {
    /**
     * Volatile so the unlocked first check sees an injection completed on another thread.
     */
    private volatile boolean injected = false;
    private final Object injectLock = new Object();

    protected void injectOnce(Context context) {
        if (!injected) {
            synchronized (injectLock) {
                if (!injected) {
                    ((BrazeBroadcastReceiverComponent) BroadcastReceiverComponentManager.generatedComponent(context)).inject(((BrazeBroadcastReceiver) UnsafeCasts.unsafeCast(this)));
                    // Set only after inject returns, so an exception leaves it false and the next
                    // broadcast tries again.
                    injected = true;
                }
            }
        }
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        injectOnce(context);
        super.onReceive(context, intent);
    }
}
