package pelmerel.android.app

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * A device with Google Play services installed, which Robolectric's device lacks (GoogleApiAvailability accepts only a
 * com.google.android.gms package signed with Google's certificate). A test class takes it with
 * `@Config(shadows = [PlayServicesDevice::class])`; then the app's feature flags read their remote values.
 */
@Implements(GoogleApiAvailability::class)
class PlayServicesDevice {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS

    @Implementation
    fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = ConnectionResult.SUCCESS
}
