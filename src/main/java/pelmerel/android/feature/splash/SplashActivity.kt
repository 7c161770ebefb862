/*
 * Reports the launch URI to Adjust and resolves any deeplink from the intent. It then hosts a
 * SplashFragment that receives that deeplink, which may be null. Launcher.start relaunches this
 * activity with a deeplink stored under the extra key that the resolver checks first.
 */
package pelmerel.android.feature.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.adjust.sdk.Adjust
import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.arch.extensions.clearHistory
import pelmerel.android.model.PelmerelDeeplink

@AndroidEntryPoint
class SplashActivity : SplashActivityHiltBase(SplashLayoutIds.splashActivity) {

    private var deeplink: PelmerelDeeplink? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Adjust.appWillOpenUrl(intent?.data, applicationContext)

        // Opened from a deeplink: switch to the dedicated theme
        IntentDeeplinkResolver.parseDeeplink(intent)?.also {
            // The dedicated theme is applied only when a deeplink resolves, and before the
            // fragment inflates its views.
            setTheme(SplashStyleIds.splashStyleId)
            deeplink = it
        }

        supportFragmentManager.beginTransaction()
            .replace(SplashViewIds.splashViewId, SplashFragment.newInstance(deeplink))
            .commit()
    }

    companion object Launcher {

        fun start(context: Context, deeplink: PelmerelDeeplink) {
            val intent = Intent(context, SplashActivity::class.java).clearHistory()
                .apply {
                    // This key must match the one IntentDeeplinkResolver reads, or the deeplink
                    // would not be recognised on launch.
                    putExtra("pelmerel_notification", deeplink)
                }
            context.startActivity(intent)
        }
    }
}
