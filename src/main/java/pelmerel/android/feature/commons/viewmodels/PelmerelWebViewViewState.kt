/*
 * Mavericks state for a web view screen; its one-time event defaults to closing the screen.
 */
package pelmerel.android.feature.commons.viewmodels

import com.airbnb.mvrx.MavericksState

data class PelmerelWebViewViewState(
  val oneTimeEvent: ViewEvent = ViewEvent.CloseScreen
) : MavericksState
