/*
 * Hosts the login navigation graph, sends the toolbar up action to its nav controller, and plays
 * fade or slide transitions when the screen is left or started.
 */
package pelmerel.android.feature.login

import android.app.Activity
import android.content.Intent
import androidx.navigation.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : LoginActivityBase(R.layout.login_activity) {

    override fun onBackPressed() {
        super.onBackPressed()
        // The fade is skipped when this activity is the root of its task.
        if (!isTaskRoot) {
            overridePendingTransition(R.anim.short_fade_in, R.anim.short_fade_out)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.nav_host_fragment).navigateUp()
    }

    companion object Navigator {

        fun start(activity: Activity) {
            val intent = Intent(activity, LoginActivity::class.java)
            activity.startActivity(intent)

            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }
}
