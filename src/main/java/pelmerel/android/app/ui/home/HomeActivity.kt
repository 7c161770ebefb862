/*
 * Hosts the home layout, initializes push through its view model on creation, and launches any
 * PelmerelDeeplink found in the intent extras through the injected DeeplinkLauncher. This happens
 * on first creation and again on each later intent. While resumed, it registers the Braze in-app
 * message manager and reports app activation, flagged as from push when the current deeplink is a
 * Braze notification. On pause it refreshes the session and starts tracking before unregistering.
 * The Appboy navigator adapter is registered in onCreate and unregistered in onDestroy.
 */
package pelmerel.android.app.ui.home

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.adjust.sdk.Adjust
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.R
import pelmerel.android.app.data.navigator.AppboyNavigatorAdapter
import pelmerel.android.arch.extensions.clearHistory
import pelmerel.android.arch.navigation.DeeplinkLauncher
import pelmerel.android.model.PelmerelDeeplink

@AndroidEntryPoint(AppCompatActivity::class)
class HomeActivity : HiltHomeActivity(R.layout.activity_home) {

    @Inject
    lateinit var deeplinkHandler: DeeplinkLauncher

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var zenAppboyNavigator: AppboyNavigatorAdapter

    private lateinit var viewModel: HomeViewModel

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // Below API 26, the override configuration is dropped entirely, because super is not
        // called.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        viewModel.registerPush()
        // Handles the launching intent here on first creation only; onNewIntent does the same for
        // later intents when the activity is reused.
        if (savedInstanceState == null) {
            handleDeeplink(intent)
        }
        zenAppboyNavigator.register()
    }

    override fun onDestroy() {
        super.onDestroy()
        zenAppboyNavigator.unregister()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleDeeplink(intent)
    }

    override fun onResume() {
        super.onResume()
        AppboyInAppMessageManager.getInstance().registerInAppMessageManager(this)
        viewModel.trackAppActivated(isFromPush())
    }

    override fun onPause() {
        // Runs before super.onPause, while the activity still counts as resumed.
        viewModel.stopTracking()
        super.onPause()
        AppboyInAppMessageManager.getInstance().unregisterInAppMessageManager(this)
    }

    private fun handleDeeplink(intent: Intent?) {
        // Reports the intent's data URI to Adjust on every call, before the deeplink extra is
        // checked.
        Adjust.appWillOpenUrl(intent?.data, applicationContext)

        val extraDeepLink = intent?.getSerializableExtra(KEY_DEEPLINK)
        if (extraDeepLink != null) {
            // The cast throws if the extra is not a PelmerelDeeplink; in this file only
            // startWithDeeplink sets this key.
            deeplinkHandler.launch(this, extraDeepLink as PelmerelDeeplink)
        }
    }

    private fun initViewModel() {
        // The factory is the MapViewModelFactory from SingletonUiModule, which creates
        // HomeViewModel through its bound provider.
        viewModel = ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
    }

    private fun isFromPush(): Boolean {
        // Reads the intent the activity holds; onNewIntent calls setIntent, so this reflects the
        // latest intent.
        val deepLink = intent?.getSerializableExtra(KEY_DEEPLINK)
        return if (deepLink != null) {
            // True only for the BrazeNotification type; other deeplink types count as not from
            // push.
            deepLink is PelmerelDeeplink.BrazeNotification
        } else {
            false
        }
    }

    companion object {
        const val HOME_TAB_PAGE_POSITION: String = "HOME_TAB_PAGE_POSITION"

        private const val KEY_DEEPLINK = "pelmerel_deeplink"

        fun start(context: Context) {
            val intent = Intent(context, HomeActivity::class.java)
            context.startActivity(intent.clearHistory())
        }

        fun startWithDeeplink(context: Context, deeplink: PelmerelDeeplink) {
            val intent = Intent(context, HomeActivity::class.java).clearHistory()
            intent.putExtra(KEY_DEEPLINK, deeplink)
            context.startActivity(intent)
        }
    }
}
