/*
 * Carries the intro request's result and derives from it whether the screen should show a network
 * error.
 */
package pelmerel.android.feature.onboarding.intro

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.reactivex.exceptions.Exceptions
import pelmerel.android.model.service.onboardingOverview.OnboardingIntroResponse
import pelmerel.android.service.servicebase.entities.RetrofitException
import pelmerel.android.service.servicebase.entities.RetrofitException.Kind

data class OnboardingIntroViewState(
    val introStatusAsync: Async<OnboardingIntroResponse> = Uninitialized,
) : MavericksState {

    // True when the intro request failed because of an HTTP or network error
    val networkErrorCheck: Boolean by lazy {
        // Computed once per state instance on first read; each copy() makes a new instance, which
        // recomputes it. Uninitialized, Loading and Success all give false.
        when (val request = introStatusAsync) {
            is Fail -> {
                // An error other than RetrofitException is rethrown through Exceptions.propagate,
                // so reading this flag fails instead of returning false.
                when (val error = request.error) {
                    is RetrofitException -> {
                        // For example, a Fail wrapping a RetrofitException of kind NETWORK or HTTP
                        // gives true, while any other kind throws IllegalStateException on read.
                        when (error.kind) {
                            Kind.NETWORK,
                            Kind.HTTP -> true

                            else -> throw IllegalStateException(error)
                        }
                    }

                    else -> throw Exceptions.propagate(error)
                }
            }

            else -> false
        }
    }
}
