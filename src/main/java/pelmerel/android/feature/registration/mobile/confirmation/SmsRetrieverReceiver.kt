/*
 * Listens for the SMS Retriever broadcast and, when an SMS arrives, opens the system consent
 * dialog from the given fragment so the user can share that message. A timeout is only logged. The
 * user's answer comes back to the fragment's onActivityResult under this class's private request
 * code.
 */
package pelmerel.android.feature.registration.mobile.confirmation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import timber.log.Timber

class SmsRetrieverReceiver(private val fragment: Fragment) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with any other action are ignored.
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras: Bundle? = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            // Status codes other than SUCCESS and TIMEOUT are ignored.
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Intent that shows the consent dialog for the received SMS
                    val consentIntent: Intent? = extras?.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)

                    // A missing consent intent fails the !! check inside this try, so it is logged
                    // like a failed launch.
                    try {
                        // Start activity to show consent dialog to user
                        fragment.startActivityForResult(consentIntent!!, GET_SMS_REQUEST, null)
                    } catch (e: Exception) {
                        Timber.e(e, "Could not startActivityForResult() from fragment ${fragment.javaClass.simpleName}")
                    }
                }
                CommonStatusCodes.TIMEOUT -> {
                    // Waiting for SMS timed out
                    Timber.i("Timeout, no SMS with a code received within the specified time limit")
                }
            }
        }
    }

    companion object {
        /**
         * Request code that marks the consent result when it returns to the fragment.
         */
        private const val GET_SMS_REQUEST = 4242
    }
}
