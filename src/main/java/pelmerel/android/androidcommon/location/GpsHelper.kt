/*
 * Reports whether the GPS provider is on and asks Play services location settings to allow a
 * high-accuracy request. When the user has to act, the system resolution dialog is started through
 * a launcher the caller has registered. The settings check runs asynchronously and its outcome is
 * handled in the completion listener. The dialog's result comes back only through the launcher's
 * own callback.
 */
package pelmerel.android.androidcommon.location

import android.content.Context
import android.location.LocationManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import timber.log.Timber

object GpsHelper {
    /**
     * getResult rethrows a failed check as ApiException, and a successful check does nothing.
     * Status codes other than RESOLUTION_REQUIRED are dropped, and a failed cast or launch is only
     * logged.
     */
    private fun handleSettingsResult(task: Task<*>, launcher: ActivityResultLauncher<IntentSenderRequest>, completedTask: Task<*>) {
        try {
            task.getResult(ApiException::class.java)
        } catch (exception: ApiException) {
            if (exception.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    val resolvable = exception as ResolvableApiException
                    val intentSenderRequest = IntentSenderRequest.Builder(resolvable.resolution).build()
                    launcher.launch(intentSenderRequest)
                } catch (e: Exception) {
                    Timber.e("Error occurred during launching enable GPS popup: $e")
                }
            }
        }
    }

    fun isGpsEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun requestEnableGps(
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        fragment: Fragment
    ) {
        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(LocationRequest().apply { priority = LocationRequest.PRIORITY_HIGH_ACCURACY })
        builder.setAlwaysShow(true)

        // requireActivity throws if the fragment is not attached, so this method must be called
        // while the fragment is attached.
        val task = LocationServices.getSettingsClient(fragment.requireActivity())
            .checkLocationSettings(builder.build())
        task.addOnCompleteListener { completedTask ->
            handleSettingsResult(task, launcher, completedTask)
        }
    }
}
