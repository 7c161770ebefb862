/*
 * Loads loyalty certificates, bonuses and badges in parallel through the talent settings
 * repository, then turns the results into section visibility flags and the bonus list on the
 * Mavericks state. fetchAchievementsInfo starts the three Rx requests as coroutines and waits for
 * all of them. Execute then passes the combined result through a reducer. The certificate and
 * badge sections also depend on local feature flags, while bonuses depend only on their data.
 */
package pelmerel.android.feature.profilemenu.achievements

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await
import java.util.Optional
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.TalentSettingsRepository
import pelmerel.android.featureflag.FeatureFlagRepository
import pelmerel.android.featureflag.local.LocalFeatureFlag
import pelmerel.android.model.service.LoyaltyBadgesData
import pelmerel.android.model.service.LoyaltyBonusData
import pelmerel.android.model.service.LoyaltyCertificateData
import javax.inject.Inject

class AchievementsViewModel @Inject constructor(
    private val features: FeatureFlagRepository,
    private val talentExperienceRepository: TalentSettingsRepository,
    private val ioDispatcher: CoroutineDispatcher
) : MavericksViewModel<AchievementsViewState>(AchievementsViewState()) {

    init {
        onAsync(AchievementsViewState::requestsAsync)
    }

    @Suppress("UNCHECKED_CAST")
    fun fetchAchievementsInfo() {
        withState { state ->
            if (state.requestsAsync is Loading) return@withState
            // Execute runs this suspend block on ioDispatcher. It sets requestsAsync to Loading
            // first, then to Success or Fail carrying the list of three results.
            suspend {
                coroutineScope {
                    // Each request falls back to an empty Optional so a single failure doesn't fail the whole batch
                    awaitAll(
                        async {
                            talentExperienceRepository.getLoyaltyCertificateList()
                                .onErrorReturn {
                                    Optional.empty()
                                }.await()
                        },
                        async {
                            talentExperienceRepository.getLoyaltyBonuses()
                                .onErrorReturn {
                                    Optional.empty()
                                }.await()
                        },
                        async {
                            talentExperienceRepository.getLoyaltyBadges()
                                .onErrorReturn {
                                    Optional.empty()
                                }.await()
                        }
                    )
                }
            }.execute(ioDispatcher) { async ->
                if (async is Success) {
                    // AwaitAll returns results in the order the deferreds were passed, so index 0
                    // is certificates, 1 is bonuses and the last is badges. The unchecked casts
                    // rely on that order.
                    val list = async.invoke()
                    val certOptionalList = list.first() as Optional<List<LoyaltyCertificateData>>
                    val bonusOptionalList = list[1] as Optional<List<LoyaltyBonusData>>
                    val badgesOptionalList = list.last() as Optional<LoyaltyBadgesData>
                    // A section shows only when its data arrived and its flag is on, with the flag
                    // read synchronously through blockingGet. For example, certificates loaded
                    // with SHOW_CERTIFICATES_SECTION off gives false.
                    val certificatesViewAvailable =
                        certOptionalList.isPresent && features.isEnabled(LocalFeatureFlag.SHOW_CERTIFICATES_SECTION)
                            .blockingGet()
                    val badgesViewAvailable =
                        badgesOptionalList.isPresent && features.isEnabled(LocalFeatureFlag.SHOW_BADGES_SECTION)
                            .blockingGet()
                    // Bonuses have no flag. If the bonus request fails, its Optional is empty, so
                    // showBonusesView is false and bonusesCampaignList becomes an empty list.
                    val bonusAvailable = bonusOptionalList.isPresent
                    copy(
                        requestsAsync = async,
                        showBadgesView = badgesViewAvailable,
                        showCertificatesView = certificatesViewAvailable,
                        showBonusesView = bonusAvailable,
                        bonusesCampaignList = if (bonusAvailable) bonusOptionalList.get() else listOf()
                    )
                } else if (async is Fail) {
                    // Fail and Loading only record the request status and keep the previous flags
                    // and bonus list.
                    copy(requestsAsync = async)
                } else {
                    copy(requestsAsync = async)
                }
            }
        }
    }

    companion object : PelmerelViewModelFactory<AchievementsViewModel, AchievementsViewState>(AchievementsViewModel::class.java)
}
