package pelmerel.android.feature.commons.viewmodels

import com.airbnb.mvrx.q

data class PelmerelWebViewViewState(
  val oneTimeEvent: ViewEvent = ViewEvent.CloseScreen
) : q
