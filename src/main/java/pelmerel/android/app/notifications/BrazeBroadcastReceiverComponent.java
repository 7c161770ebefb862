/*
 * Entry point installed in the singleton component that lets holders of that component fill a
 * BrazeBroadcastReceiver's injectable fields.
 */
package pelmerel.android.app.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(
        topLevelClass = BrazeBroadcastReceiver.class
)
@GeneratedEntryPoint
public interface BrazeBroadcastReceiverComponent {
    /**
     * Called by HiltBroadcastReceiver.injectOnce on the first broadcast.
     */
    void inject(BrazeBroadcastReceiver brazeBroadcastReceiver);
}
