/*
 * Supplies NotificationChecker to Dagger by wrapping the injected Context in
 * NotificationCheckerImpl.
 */
package pelmerel.android.device

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
object DeviceModule {

    @Provides
    fun provideNotificationChecker(context: Context): NotificationChecker {
        return NotificationCheckerImpl(context)
    }
}
