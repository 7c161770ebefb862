/*
 * Shows the registration success flow as the only activity in a fresh task, with Up navigation
 * handled by its nav host fragment.
 */
package pelmerel.android.feature.registration

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import androidx.navigation.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegistrationSuccessActivity : RegistrationSuccessActivityBase(R.layout.activity_registration_success) {

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // Below Android O the override configuration is dropped. From O on it is passed to the
        // base class.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.nav_host_fragment).navigateUp()
    }

    companion object {
        fun launch(activity: Activity) {
            val intent = Intent(activity, RegistrationSuccessActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity in the target task before
            // this one starts, so Back cannot lead back into earlier screens.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.push_enter, R.anim.push_exit)
        }
    }

}
