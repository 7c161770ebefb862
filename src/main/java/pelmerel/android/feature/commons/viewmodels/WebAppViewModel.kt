/*
 * Turns events from the web view bridge into one-shot ViewEvent values in the state's oneTimeEvent
 * field, or passes them on to the push manager and the PelmerelAdjustEventHandler. The handler is
 * activated at construction and deactivated in onCleared, so its token queue and bus collection
 * last exactly as long as this view model. Each setState replaces oneTimeEvent, dropping any
 * earlier value.
 */
package pelmerel.android.feature.commons.viewmodels

import android.net.Uri
import com.airbnb.mvrx.MavericksViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.feature.commons.webviewbridge.WebViewEvent
import pelmerel.android.push.BrazePushManager
import javax.inject.Inject

class WebAppViewModel @Inject constructor(
    private val pushManager: BrazePushManager,
    private val pelmerelAdjustEventHandler: PelmerelAdjustEventHandler
) : MavericksViewModel<PelmerelWebViewViewState>(PelmerelWebViewViewState()) {
    
    init {
        // Runs before any SendAdjustEvent can arrive, so the handler's lateinit token list exists
        // when addEventToken is called.
        pelmerelAdjustEventHandler.activate()
    }
    
    override fun onCleared() {
        pelmerelAdjustEventHandler.deactivate()
        super.onCleared()
    }
    
    fun onWebAppEvent(webAppInterfaceEvent: WebViewEvent) {
        when (webAppInterfaceEvent) {
            is WebViewEvent.CloseWebView -> {
                // Closing the web content reloads the page rather than closing the screen; only
                // onCloseRequested emits CloseScreen.
                setState {
                    copy(
                        oneTimeEvent = ViewEvent.ReloadPage
                    )
                }
            }
            is WebViewEvent.SendBrazeEvent -> {
                pushManager.logCustomEvent(webAppInterfaceEvent.eventName)
            }
            is WebViewEvent.SendAdjustEvent -> {
                // Queued; sent at once only if no earlier token is still waiting.
                pelmerelAdjustEventHandler.addEventToken(webAppInterfaceEvent.adjustToken)
            }
            is WebViewEvent.OpenDeeplink -> {
                setState {
                    val uri = Uri.parse(webAppInterfaceEvent.deeplink)
                    
                    copy(
                        oneTimeEvent = ViewEvent.OpenDeeplink(uri)
                    )
                }
            }
            is WebViewEvent.UpdateProgress -> {
                setState {
                    copy(
                        oneTimeEvent = ViewEvent.UpdateProgress(webAppInterfaceEvent.progressPercentage)
                    )
                }
            }
            is WebViewEvent.OpenBrowser -> {
                setState {
                    copy(
                        oneTimeEvent = ViewEvent.OpenBrowser(webAppInterfaceEvent.url)
                    )
                }
            }
        }
    }
    
    fun onCloseRequested() {
        setState {
            copy(
                oneTimeEvent = ViewEvent.CloseScreen
            )
        }
    }
    
    companion object :
        PelmerelViewModelFactory<WebAppViewModel, PelmerelWebViewViewState>(
            WebAppViewModel::class.java
        )
}
