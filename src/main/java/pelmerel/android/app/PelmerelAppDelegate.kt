/*
 * Runs app-wide startup: ThreeTen date-time data, Firebase with Crashlytics logging, a global
 * RxJava error handler, Adjust tracking and the video identification client. initialize is the
 * single entry point, and every injected field must be set before it runs. It writes the
 * Crashlytics keys first and then starts the remaining services in a fixed order. Adjust tracking
 * callbacks are passed on to the injected event bus. ReleaseAppDelegate extends initialize after
 * calling super.
 */
package pelmerel.android.app

import android.app.Application
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.LogLevel
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.threetenabp.AndroidThreeTen
import de.dallavex.identityvideo.network.UrlConfig
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.net.SocketException
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.app.constants.AppConstants
import pelmerel.android.app.data.api.TokenExpiryHandler
import pelmerel.android.arch.mvrx.app.AppDelegate
import pelmerel.android.common.eventbus.Event
import pelmerel.android.common.eventbus.EventBus
import pelmerel.android.data.CrashlyticsTree
import pelmerel.android.feature.digitalsignature.videoidentification.IdentificationConnectionHandler
import pelmerel.android.featureflag.FeatureFlagRepository

abstract class PelmerelAppDelegate(private val application: Application) : AppDelegate(application) {
    /**
     * Receives the Adjust success and failure events from the listeners set in initAdjust.
     */
    @Inject
    lateinit var rxBus: EventBus

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Never called here, but injecting it makes sure an instance exists, and the instance's init
     * block subscribes to logout events.
     */
    @Inject
    lateinit var tokenExpiryHandler: TokenExpiryHandler

    @Inject
    lateinit var featureFlags: FeatureFlagRepository

    @Inject
    lateinit var crashlytics: FirebaseCrashlytics

    override fun initialize() {
        // Loads the ThreeTen time-zone data before any later startup code can format dates.
        AndroidThreeTen.init(application)

        FirebaseApp.initializeApp(application)

        // Plants a CrashlyticsTree built on the injected Crashlytics instance. Log calls made
        // after this line, such as the Rx handler's warning, reach it.
        Timber.plant(CrashlyticsTree(crashlytics))

        // The default locale is read once at startup, so a later locale change is not reflected in
        // this key.
        crashlytics.setCustomKey("Locale", Locale.getDefault().toString())

        // Both build keys are literals, so they change only when this code is edited.
        crashlytics.setCustomKey("GIT SHA", "937ebc007")
        crashlytics.setCustomKey("GIT Timestamp", 2023100910L)

        Timber.d("### on create: PelmerelAppDelegate.")

        // Installed before Adjust and video identification start, so errors those services emit
        // with no subscriber already reach this handler.
        installRxErrorHandler()
        initAdjust()
        noOpSetup()
        initVideoIdentification()
    }

    private fun noOpSetup() {}

    /**
     * Builds the Adjust config from AppConstants and passes tracking callbacks to the event bus.
     * It then starts the SDK and registers the callbacks that report pause and resume.
     */
    private fun initAdjust() {
        val config = AdjustConfig(application, AppConstants.adjustAppToken, AppConstants.environment)

        // Only the event token is forwarded, so bus subscribers see AdjustSuccessEvent or
        // AdjustFailureEvent and not the full response.
        config.setOnEventTrackingSucceededListener { eventSuccessResponseData: AdjustEventSuccess ->
            rxBus.send(Event.AdjustSuccessEvent(eventSuccessResponseData.eventToken))
        }

        config.setOnEventTrackingFailedListener { eventFailureResponseData: AdjustEventFailure ->
            rxBus.send(Event.AdjustFailureEvent(eventFailureResponseData.eventToken))
        }

        // Verbose logging applies only when the environment is sandbox, matched
        // case-insensitively. With the current production value the default level stays.
        if ("sandbox".equals(AppConstants.environment, ignoreCase = true)) {
            config.setLogLevel(LogLevel.VERBOSE)
        }

        // Returning true lets Adjust open the received deferred deep link itself.
        config.setOnDeeplinkResponseListener {
            true
        }

        // Must precede the lifecycle registration below, so the first onResume reaches an SDK that
        // has already been created.
        Adjust.onCreate(config)

        application.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    private fun initVideoIdentification() {
        IdentificationConnectionHandler.initialize(application)
        // The URL mode is fixed to PRODUCTION whatever AppConstants.environment says.
        UrlConfig.setMode(UrlConfig.Mode.PRODUCTION)
    }

    /**
     * RxJava routes here any error that cannot reach a subscriber, often wrapped in
     * UndeliverableException. Without a handler, RxJava passes such errors to the thread's
     * uncaught exception handler.
     */
    private fun installRxErrorHandler() {
        RxJavaPlugins.setErrorHandler { throwable ->
            val checkedThrowable = if (throwable is UndeliverableException) {
                throwable.cause
            } else {
                throwable
            }

            // I/O and socket failures are dropped silently, for example a request that fails after
            // its subscriber was disposed.
            if (checkedThrowable is IOException || checkedThrowable is SocketException) {
                return@setErrorHandler
            }

            // Interruptions, as raised when a blocking call is cancelled, are dropped too.
            if (checkedThrowable is InterruptedException) {
                return@setErrorHandler
            }

            // These exceptions point to programming errors, so they go to the current thread's
            // uncaught exception handler instead of being logged.
            if (checkedThrowable is NullPointerException || checkedThrowable is IllegalArgumentException || checkedThrowable is IllegalStateException) {
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), checkedThrowable)
                return@setErrorHandler
            }

            // Every other error is only logged as a warning. With a null cause the message reads
            // as null.
            Timber.w("UndeliverableException received: " + checkedThrowable?.message)
        }
    }
}
