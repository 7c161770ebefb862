/*
 * Hosts the registration navigation flow and saves and restores the shared RegistrationSaver
 * answers along with the activity's instance state. It uses push animations on entry and pop
 * animations when leaving through Back.
 */
package pelmerel.android.feature.registration

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.navigation.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegistrationActivity : RegistrationActivityBase(R.layout.activity_registration) {

    @Inject
    lateinit var registrationSaver: RegistrationSaver

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // Below Android O the override configuration is dropped and never reaches the base class.
        // From O on it is applied normally.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The pop animation is used only when this activity is not the root of its task, i.e.
        // another activity lies beneath it.
        if (!isTaskRoot) {
            overridePendingTransition(R.anim.pop_enter, R.anim.pop_exit)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate. On a first launch the bundle is null, which leaves the
        // singleton saver's current answers untouched.
        registrationSaver.restore(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written after the base class has saved its own state, under the saver's own key in the
        // same bundle.
        registrationSaver.save(outState)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation goes to the controller of the nav host fragment in this layout.
        return findNavController(R.id.nav_host_fragment).navigateUp()
    }

    companion object {
        /**
         * Starts the activity from the caller and plays the push animation pair, which matches the
         * pop pair used in onBackPressed.
         */
        fun launch(activity: Activity) {
            val intent = Intent(activity, RegistrationActivity::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.push_enter, R.anim.push_exit)
        }
    }

}
