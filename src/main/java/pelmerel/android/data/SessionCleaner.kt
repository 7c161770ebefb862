/*
 * Tears down a logged-in session as one sequential Completable chain. It deregisters the device,
 * cancels and uncaches network traffic, flushes tracking, deletes the account, resets feature
 * flags, filters and session preferences, then restarts the experiment provider and resets
 * Segment. Each step is subscribed only after the previous one completes, and the first error ends
 * the chain, skipping every later step. The network step fails on the main thread, so the chain
 * must be subscribed on a background scheduler.
 */
package pelmerel.android.data

import javax.inject.Singleton
import javax.inject.Named
import javax.inject.Inject
import com.f2prateek.rx.preferences2.Preference
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.exceptions.Exceptions
import okhttp3.OkHttpClient
import timber.log.Timber
import java.io.IOException
import pelmerel.android.analytics.absmartly.provider.AbSmartlyProvider
import pelmerel.android.analytics.segment.analytics.SegmentAnalyticsFacade
import pelmerel.android.androidcommon.util.MainThreadChecker
import pelmerel.android.data.domain.repository.FilterRepository
import pelmerel.android.data.domain.repository.TrackingRepository
import pelmerel.android.data.provider.account.AccountRepository
import pelmerel.android.data.provider.deviceuuid.DeviceUuidProvider
import pelmerel.android.data.source.NotificatorDeviceDataSource
import pelmerel.android.featureflag.FeatureFlagRepository
import pelmerel.android.service.servicebase.entities.RetrofitException

/**
 * Calling [logout] will cause the session to be cleared
 */
@Singleton
class SessionCleaner @Inject constructor(
    private val accountProvider: AccountRepository,
    private val notificatorDataSource: NotificatorDeviceDataSource,
    @Named("unauthed") private val unauthedOkHttpClient: Lazy<OkHttpClient>,
    private val authedOkHttpClient: Lazy<OkHttpClient>,
    private val threadEnforcer: MainThreadChecker,
    private val zenTrackingRepository: TrackingRepository,
    @Named("onboardingShown") private val onboardingShownPref: Preference<Boolean>,
    @Named("streakCompletedClicked") private val streakBonusCompletedClickedPref: Preference<Boolean>,
    @Named("streakCompletedClickedFlag") private val sideJobbersCampaignMessageClickedPref: Preference<Boolean>,
    @Named("certificateRedBadgeShown") private val certificatesBadgeShowPref: Preference<Boolean>,
    @Named("updateFlags") private val updateFlagsPref: Preference<Boolean>,
    @Named("userLocale") private val userLocalePref: Preference<String>,
    @Named("deviceUuid") private val deviceUUIDPref: Preference<String>,
    @Named("payrollProvidedFirebaseEventSent") private val payrollProvidedFirebaseEventSentPref: Preference<Boolean>,
    @Named("onboardedFirebaseEventSent") private val onboardedOneTimeFirebaseEventSentPref: Preference<Boolean>,
    @Named("personalDataFinishedFirebaseSent") private val personalDataFinishedOneTimeFirebaseEventSentPref: Preference<Boolean>,
    @Named("documentsUploadedOneTimeSent") private val documentsUploadedOneTimeEventSentPref: Preference<Boolean>,
    @Named("identityVerifiedOneTimeSent") private val identityVerifiedOneTimeEventSentPref: Preference<Boolean>,
    @Named("onboardingVideoIdentityFinished") private val onboardingVideoIdentityFinishedPref: Preference<Boolean>,
    private val features: FeatureFlagRepository,
    private val offerFilterRepository: FilterRepository,
    private val abSmartlyProvider: AbSmartlyProvider,
    private val deviceUUIDProvider: DeviceUuidProvider,
    private val segmentAnalytics: SegmentAnalyticsFacade
) {

    // Per-instance monitor, so overlapping logouts on this singleton do not cancel and evict the
    // clients at the same time.
    private val lock = Any()

    // The calls that build this chain, getDeviceUuid() included, run when logout() is invoked;
    // only the Completables they return are sequenced. The UUID handed to initialize is therefore
    // read before the deviceUuid preference is deleted.
    fun logout(): Completable {
        return unregisterDevice()
            .andThen(clearNetworkCompletable())
            .andThen(zenTrackingRepository.flushEvents())
            .andThen(accountProvider.deleteAccount())
            .andThen(clearFeaturesCompletable())
            .andThen(features.isLoaded().ignoreElement())
            .andThen(clearAllDataCompletable())
            .andThen(clearPreferencesCompletable())
            .andThen(abSmartlyProvider.close())
            .andThen(abSmartlyProvider.initialize(deviceUUIDProvider.getDeviceUuid()))
            .andThen(segmentAnalytics.reset())
    }

    private fun unregisterDevice(): Completable {
        return notificatorDataSource
            .deregisterDevice()
            .onErrorComplete(this::handleUnregisterError)
    }

    // Backend errors are logged and swallowed, anything else is rethrown.
    private fun handleUnregisterError(throwable: Throwable): Boolean {
        if (throwable is RetrofitException) {
            Timber.w(throwable, "Could not unregister Device")
        } else {
            throw Exceptions.propagate(throwable)
        }

        // Returning true makes onErrorComplete turn the error into completion; a throw from this
        // predicate fails the chain instead.
        return true
    }

    private fun clearNetworkCompletable(): Completable {
        return Completable.create { emitter ->

            if (threadEnforcer.isMainThread) {
                throw IllegalStateException("Clean up should not be called on main thread.")
            }

            try {
                synchronized(lock) {
                    // get() builds each client on first use; cancelAll aborts its queued and
                    // running calls.
                    unauthedOkHttpClient.get().dispatcher.cancelAll()
                    authedOkHttpClient.get().dispatcher.cancelAll()

                    // A client may have no cache; evictAll can throw IOException, which is
                    // reported through the emitter.
                    unauthedOkHttpClient.get().cache?.evictAll()
                    authedOkHttpClient.get().cache?.evictAll()
                }
            } catch (e: IOException) {
                emitter.onError(e)
            }

            emitter.onComplete()
        }
    }

    private fun clearPreferencesCompletable(): Completable {
        return Completable.fromCallable {
            // Each delete removes the key, so the next read returns the default; all thirteen
            // injected preferences are cleared.
            streakBonusCompletedClickedPref.delete()
            certificatesBadgeShowPref.delete()
            sideJobbersCampaignMessageClickedPref.delete()
            updateFlagsPref.delete()
            userLocalePref.delete()
            deviceUUIDPref.delete()
            onboardingShownPref.delete()
            payrollProvidedFirebaseEventSentPref.delete()
            onboardedOneTimeFirebaseEventSentPref.delete()
            personalDataFinishedOneTimeFirebaseEventSentPref.delete()
            documentsUploadedOneTimeEventSentPref.delete()
            identityVerifiedOneTimeEventSentPref.delete()
            onboardingVideoIdentityFinishedPref.delete()
        }
    }

    private fun clearFeaturesCompletable(): Completable {
        // fromCallable defers clear() to subscription, after the account is deleted.
        return Completable.fromCallable { features.clear() }
    }

    private fun clearAllDataCompletable(): Completable {
        return Completable.fromCallable {
            offerFilterRepository.clearFilters()
        }
    }
}
