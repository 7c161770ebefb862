/*
 * Reports whether Google Play services are usable on this device, emitting true only for
 * ConnectionResult.SUCCESS.
 */
package pelmerel.android.featureflag.remote.firebase

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import io.reactivex.Single
import javax.inject.Inject

class FirebaseAvailability @Inject constructor(private val context: Context) {

  private val googleApiAvailability = GoogleApiAvailability.getInstance()

  fun isAvailable(): Single<Boolean> {
    return checkPlayServicesStatus()
        .map { it.isPlayServicesSuccess() }
  }

  private fun checkPlayServicesStatus(): Single<Int> {
    // fromCallable defers the check until subscription, and each new subscription checks again.
    return Single
        .fromCallable { googleApiAvailability.isGooglePlayServicesAvailable(context) }
  }

  private fun Int.isPlayServicesSuccess(): Boolean {
    return this == ConnectionResult.SUCCESS
  }

}
