/*
 * Maps each of the four MvRx Async subtypes onto one RequestState value, so callers can switch on
 * a plain enum.
 */
package pelmerel.android.feature.commons.states

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized

/**
 * Extension for converting the MvRx states to @RequestState
 */
fun <T : Any> Async<T>.toRequestState(): RequestState {
	return when (this) {
		is Uninitialized -> RequestState.DEFAULT
		is Loading -> RequestState.LOADING
		is Success -> RequestState.SUCCESS
		is Fail -> RequestState.FAIL
	}
}
