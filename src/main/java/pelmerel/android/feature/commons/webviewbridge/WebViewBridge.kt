/*
 * Exposes methods to JavaScript in a web view through @JavascriptInterface, so page scripts can
 * read the access token, locale and feature flag values, refresh the token, and report actions.
 * The getters answer synchronously by blocking on repository calls. The action methods each turn a
 * call into a WebViewEvent pushed onto the subject given to setEventSubject, and they do nothing
 * while no subject is set. Segment screen payloads are parsed from JSON and tracked directly,
 * without going through the subject.
 */
package pelmerel.android.feature.commons.webviewbridge

import android.webkit.JavascriptInterface
import io.reactivex.subjects.Subject
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber
import pelmerel.android.analytics.segment.events.ScreenEvent
import pelmerel.android.analytics.segment.sections.Screen
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.ui.utils.LocaleConfigurator
import pelmerel.android.data.moshi.adapter.SegmentScreenEventAdapter
import pelmerel.android.data.provider.account.AccountRepository
import pelmerel.android.data.remote.interceptor.auth.OAuthRefresher
import pelmerel.android.featureflag.FeatureFlagRepository

class WebViewBridge @Inject constructor(
  private val accountProvider: AccountRepository,
  private val accessTokenRefresher: OAuthRefresher,
  private val localeUtils: LocaleConfigurator,
  private val features: FeatureFlagRepository,
  private val segmentScreenEventAdapter: SegmentScreenEventAdapter,
  private val trackingManager: AnalyticsTracker
) {

  /**
   * Null until setEventSubject is called; setting it back to null turns every event-emitting
   * method into a no-op.
   */
  private var eventSubject: Subject<WebViewEvent>? = null

  fun setEventSubject(eventSubject: Subject<WebViewEvent>?) {
    this.eventSubject = eventSubject
  }

  @JavascriptInterface
  fun getAccessToken(): String {
    // Blocks the calling bridge thread until the account has been loaded.
    val account = accountProvider.getAccount().blockingGet().get()

    return account!!.accessToken
  }

  @JavascriptInterface
  fun getLocale(): String {
    return localeUtils.userLocale
  }

  @JavascriptInterface
  @Throws(IOException::class)
  fun refreshAccessToken(): String = accessTokenRefresher.refreshAccessToken()

  @JavascriptInterface
  fun closeWebView() {
    eventSubject?.onNext(WebViewEvent.CloseWebView)
  }

  /**
   * Blocks until the flag value for the given key resolves, then hands it to JavaScript as a
   * string.
   */
  @JavascriptInterface
  fun getRemoteConfigValue(remoteConfigKey: String): String =
    features.getFlagValue(remoteConfigKey).blockingGet()

  @JavascriptInterface
  fun updateProgress(progressPercentage: Int) {
    eventSubject?.onNext(WebViewEvent.UpdateProgress(progressPercentage))
  }

  @JavascriptInterface
  fun openDeeplink(deeplink: String) {
    eventSubject?.onNext(WebViewEvent.OpenDeeplink(deeplink))
  }

  @JavascriptInterface
  fun openBrowser(url: String) {
    eventSubject?.onNext(WebViewEvent.OpenBrowser(url))
  }

  @JavascriptInterface
  fun sendBrazeEvent(eventName: String) {
    eventSubject?.onNext(WebViewEvent.SendBrazeEvent(eventName))
  }

  @JavascriptInterface
  fun sendAdjustEvent(adjustEventToken: String) {
    eventSubject?.onNext(WebViewEvent.SendAdjustEvent(adjustEventToken))
  }

  @JavascriptInterface
  fun trackSegmentScreenEvent(payload: String) {
    // The adapter may return null for a payload it cannot map; that case is logged below instead
    // of tracked.
    val segmentEvent = segmentScreenEventAdapter.fromJson(payload)

    if (segmentEvent != null) {
      trackingManager.trackSegment(ScreenEvent(segmentEvent.eventName, Screen(segmentEvent.screenName, segmentEvent.sectionName)))
    } else {
      Timber.e("It wasn't possible to track the Segment event through the Android Bridge")
    }
  }

}
