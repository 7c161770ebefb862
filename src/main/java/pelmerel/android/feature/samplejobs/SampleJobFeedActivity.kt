/*
 * Hosts the sample-job feed inside a navigation host. The up button is handed to that host's nav
 * controller, and the companion start launches this screen with custom enter and exit animations.
 */
package pelmerel.android.feature.samplejobs

import android.app.Activity
import android.content.Intent
import androidx.navigation.Navigation
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SampleJobFeedActivity : SampleJobFeedActivityBase(R.layout.activity_job_feed) {

    override fun onSupportNavigateUp(): Boolean {
        return Navigation.findNavController(this, R.id.jobFeedNavHost).navigateUp()
    }

    companion object {
        fun start(
            activity: Activity
        ) {
            Intent(activity, SampleJobFeedActivity::class.java)
                .also(activity::startActivity)
            activity.overridePendingTransition(R.anim.fragment_open_enter, R.anim.slide_out)
        }
    }
}
