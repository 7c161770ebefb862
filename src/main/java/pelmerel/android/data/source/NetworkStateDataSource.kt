/*
 * Answers a one-off connectivity check from the active network's capabilities; it does not listen
 * for changes.
 */
package pelmerel.android.data.source

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import javax.inject.Inject

/** Tells whether the device has a network connection right now. */
class NetworkStateDataSource @Inject constructor(private val context: Context) {

    fun isNetworkAvailable(): Boolean {
        // A missing ConnectivityManager counts as offline.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return false
        // When there is no active network the lookup yields null, and the method returns false.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?: return false
        // INTERNET means the network claims internet access, not that access has been validated.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
