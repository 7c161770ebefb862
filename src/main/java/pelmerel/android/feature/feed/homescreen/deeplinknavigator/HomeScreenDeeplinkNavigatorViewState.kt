/*
 * Holds the payload to verify and the verification's Async progress, which starts Uninitialized.
 */
package pelmerel.android.feature.feed.homescreen.deeplinknavigator

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

data class HomeScreenDeeplinkNavigatorViewState(
    val handlePayloadAsync: Async<Boolean> = Uninitialized,
    val payload: String?
) : MvRxState
