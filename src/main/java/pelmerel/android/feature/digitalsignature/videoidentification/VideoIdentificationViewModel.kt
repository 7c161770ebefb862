/*
 * Loads the data needed to launch identification for the key taken from the screen's navigation
 * arguments. It uses the automatic flow when any of three local feature flags is on and the video
 * flow otherwise. Each load records its request progress in the view state and, on success,
 * extracts the order id or the long code. An empty value is turned into a Fail, so observers never
 * see a Success with a blank identifier. Both loads ignore calls made while their request is
 * Loading, and resetRequests returns both requests to Uninitialized.
 */
package pelmerel.android.feature.digitalsignature.videoidentification

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.f2prateek.rx.preferences2.Preference
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Named
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.IdentificationRepository
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.featureflag.FeatureFlagRepository
import pelmerel.android.featureflag.local.LocalFeatureFlag

class VideoIdentificationViewModel @AssistedInject constructor(
    @Assisted initialState: VideoIdentificationViewState,
    @Named("onboardingVideoIdentityFinished") private val onboardingVideoIdentityFinishedPref: Preference<Boolean>,
    private val identificationRepository: IdentificationRepository,
    private val statusCacheDataSource: UserStatusDataSource,
    private val features: FeatureFlagRepository,
) : BaseViewModel<VideoIdentificationViewState>(initialState) {

    fun proceed() = if (isAutoIdentificationEnabled()) loadAutoIdentification() else loadVideoIdentification()

    private fun isAutoIdentificationEnabled(): Boolean {
        // Each blockingGet blocks the calling thread until its flag resolves; the || chain stops
        // at the first flag that is true.
        return features.isEnabled(LocalFeatureFlag.SHOW_AUTO_ID).blockingGet() ||
            features.isEnabled(LocalFeatureFlag.SHOW_AUTO_ID_EU_TALENTS).blockingGet() ||
            features.isEnabled(LocalFeatureFlag.SHOW_AUTO_ID_NON_EU_TALENTS).blockingGet()
    }

    fun markOnboardingCompleted() {
        // Comparing with != true treats any status other than exactly true, including null or
        // false, as not onboarded, so the preference is set in those cases.
        val needsMarking = statusCacheDataSource.isOnboarded().blockingGet() != true
        if (needsMarking) {
            onboardingVideoIdentityFinishedPref.set(true)
        }
    }

    fun loadAutoIdentification() = withState { state ->
        if (state.autoIdentificationDataRequest is Loading) return@withState

        val source = identificationRepository.getAutoIdentificationData(key = state.videoHashKey)
        source.execute {
            if (it !is Success) return@execute copy(
                autoIdentificationDataRequest = it,
            )

            val orderId = it().orderId
            // For example, a Success whose orderId is "" is stored as a Fail, and orderId in state
            // keeps its previous value.
            when (orderId.isEmpty()) {
                true -> copy(autoIdentificationDataRequest = Fail(IllegalStateException("OrderId does not exist")))
                else -> copy(autoIdentificationDataRequest = it, orderId = orderId)
            }
        }
    }

    fun loadVideoIdentification() = withState { state ->
        if (state.videoIdentificationDataRequest is Loading) return@withState

        val source = identificationRepository.getVideoIdentificationData(key = state.videoHashKey)
        source.execute {
            if (it !is Success) return@execute copy(
                videoIdentificationDataRequest = it,
            )

            val code = it().longCode
            // videoHashCode changes only when longCode is non-empty; otherwise the request becomes
            // a Fail.
            when (code.isEmpty()) {
                true -> copy(videoIdentificationDataRequest = Fail(IllegalStateException("Video hash code does not exist")))
                else -> copy(videoIdentificationDataRequest = it, videoHashCode = code)
            }
        }
    }

    fun resetRequests() {
        // videoHashCode and orderId are left untouched, so only the request markers are cleared.
        setState {
            copy(
                videoIdentificationDataRequest = Uninitialized,
                autoIdentificationDataRequest = Uninitialized,
            )
        }
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<VideoIdentificationViewModel, VideoIdentificationViewState>

    companion object : PelmerelViewModelFactory<VideoIdentificationViewModel, VideoIdentificationViewState>(
        VideoIdentificationViewModel::class.java
    ) {
        override fun initialState(viewModelContext: ViewModelContext): VideoIdentificationViewState {
            // The cast assumes a fragment context hosting VideoIdentificationFragment; any other
            // kind of context throws ClassCastException.
            val args = (viewModelContext as FragmentViewModelContext).fragment<VideoIdentificationFragment>().navArgs
            return VideoIdentificationViewState(videoHashKey = args.hashKey, origin = args.origin)
        }
    }
}
