/*
 * Hosts the intro pager by fading in and placing an IntroViewPagerFragment into the fragment
 * container on each onCreate. start() launches the screen as the root of a fresh task.
 */
package pelmerel.android.feature.intro

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IntroActivity : HiltIntroActivity(IntroLayoutIds.introScreenLayout) {

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        supportFragmentManager.beginTransaction()
            .replace(IntroContainerIds.fragmentContainer, IntroViewPagerFragment())
            .commit()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, IntroActivity::class.java)
            // NEW_TASK lets a non-activity context start this screen, and CLEAR_TASK removes the
            // task's existing activities, so Back cannot return to them.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }
}
