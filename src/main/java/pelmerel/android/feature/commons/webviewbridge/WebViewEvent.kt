/*
 * Events the web view bridge emits for the hosting screen to act on; every case except
 * CloseWebView carries the value passed in from JavaScript.
 */
package pelmerel.android.feature.commons.webviewbridge

sealed class WebViewEvent {

  data class UpdateProgress(val progressPercentage: Int) : WebViewEvent()

  data class OpenDeeplink(val deeplink: String) : WebViewEvent()

  data class SendBrazeEvent(val eventName: String) : WebViewEvent()

  data class SendAdjustEvent(val adjustToken: String) : WebViewEvent()

  data class OpenBrowser(val url: String) : WebViewEvent()

  object CloseWebView : WebViewEvent()
}
