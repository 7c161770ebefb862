/*
 * Verifies the deeplink payload through PayloadVerificationRepository as soon as the view model is
 * created, and stores the outcome in view state. Initial state comes from the hosting fragment's
 * navigation arguments. The Rx result is awaited on the injected dispatcher, and execute publishes
 * Loading, then Success or Fail, which the fragment watches in order to navigate away.
 */
package pelmerel.android.feature.feed.homescreen.deeplinknavigator

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.PayloadVerificationRepository

class HomeScreenDeeplinkNavigatorViewModel @AssistedInject constructor(
    @Assisted initialState: HomeScreenDeeplinkNavigatorViewState,
    private val homeScreenDeeplinkRepository: PayloadVerificationRepository,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel<HomeScreenDeeplinkNavigatorViewState>(initialState) {

    companion object : PelmerelViewModelFactory<HomeScreenDeeplinkNavigatorViewModel, HomeScreenDeeplinkNavigatorViewState>(
        HomeScreenDeeplinkNavigatorViewModel::class.java
    ) {
        override fun initialState(viewModelContext: ViewModelContext): HomeScreenDeeplinkNavigatorViewState {
            // The cast holds only when the view model is created for a fragment, as
            // fragmentViewModel does; it reads args from that fragment.
            val fragment = (viewModelContext as FragmentViewModelContext).fragment<HomeScreenDeeplinkNavigatorFragment>()
            val args: HomeScreenDeeplinkNavigatorFragmentArgs = fragment.args

            return HomeScreenDeeplinkNavigatorViewState(
                payload = args.payload
            )
        }
    }

    init {
        // Starting in init means verification runs once per view model instance, not once per
        // fragment view.
        handleDeeplinkPayload()
    }

    private fun handleDeeplinkPayload() {
        withState { state ->
            suspend {
                homeScreenDeeplinkRepository.verifyPayload(state.payload).await()
            }.execute(ioDispatcher) {
                // The reducer runs for every Async value, Loading included, but only finished
                // results are logged.
                when (it) {
                    is Success -> Timber.i("home deeplink handled with result: ${it()}")
                    is Fail -> Timber.e("home deeplink handled with error: ${it.error.message}")
                    else -> Unit
                }
                copy(handlePayloadAsync = it)
            }
        }
    }

    @AssistedFactory
    interface ViewModelAssistedFactory : AssistedViewModelFactory<HomeScreenDeeplinkNavigatorViewModel, HomeScreenDeeplinkNavigatorViewState>
}
