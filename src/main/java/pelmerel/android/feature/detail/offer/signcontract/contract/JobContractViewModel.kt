/*
 * Drives a screen where the user reviews and signs one or more job offer contracts, holding its
 * data in JobContractViewState. loadContracts fetches the contracts and turns server or network
 * errors into a ContractSignBlocker. trackContractAnalytics logs funnel events and then calls
 * applyContracts, which broadcasts applied offers on the event bus and records a
 * ContractSignFailure when some offers fail. A fully successful apply triggers, through the init
 * subscription, a payroll status lookup that decides whether the payroll flow is shown. The
 * companion object builds the first state from the hosting fragment's arguments.
 */
package pelmerel.android.feature.detail.offer.signcontract.contract

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import pelmerel.android.analytics.event.funnel.jobapplication.ContractApplyClick
import pelmerel.android.analytics.event.funnel.jobapplication.FunnelScreen
import pelmerel.android.analytics.event.funnel.poolsdetail.PoolDetailBulkContractApplyClickEvent
import pelmerel.android.analytics.event.funnel.poolsdetail.PoolDetailContractApplyClickEvent
import pelmerel.android.analytics.event.funnel.poolsdetail.PoolDetailsScreenBase
import pelmerel.android.analytics.event.funnel.training.TrainingApplyClickEvent
import pelmerel.android.analytics.event.funnel.training.TrainingScreen
import pelmerel.android.analytics.segment.events.JobEvent
import pelmerel.android.analytics.segment.sections.JobContractScreen
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.androidcommon.util.TextHelper
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.common.eventbus.Event
import pelmerel.android.common.eventbus.EventBus
import pelmerel.android.common.extensions.isGreaterThanOne
import pelmerel.android.data.domain.repository.OfferRepository
import pelmerel.android.data.remote.errors.ErrorCodeMapper.ErrorCode
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.model.enums.HomeJobFeedType
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.service.JobType
import pelmerel.android.model.service.ServerOfferError
import pelmerel.android.service.servicebase.entities.RetrofitException
import pelmerel.android.service.servicebase.response.ApplyMultipleOfferContractsResponse

/**
 * The initial state is assisted, so it comes from the factory at creation time, while the
 * repository, tracker, data source, bus and dispatcher come from Dagger.
 */
internal class JobContractViewModel @AssistedInject constructor(
    @Assisted private val initialState: JobContractViewState,
    private val offerRepository: OfferRepository,
    private val trackingManager: AnalyticsTracker,
    private val statusCacheDataSource: UserStatusDataSource,
    private val rxBus: EventBus,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel<JobContractViewState>(initialState) {

    init {
        // Only a Success in applyRequest starts the payroll check, so a partial failure, which
        // applyContracts stores as Fail, never reaches it.
        onAsync(JobContractViewState::applyRequest, onSuccess = ::checkPayrollProvidedFlag)
    }

    /**
     * One error carrying the shifts-already-booked code is enough to report a shift conflict for
     * the whole batch. Any other mix of failures is reported as a partial failure.
     */
    private fun findConflictError(errors: List<ServerOfferError>): ContractSignFailure =
        if (errors.any { it.code == ErrorCode.ERROR_CODE_SHIFTS_ALREADY_BOOKED.code }) {
            ContractSignFailure.CONTRACT_SHIFT_CONFLICT
        } else {
            ContractSignFailure.PARTIALLY_FAILED
        }

    /**
     * Any code not listed here, including an unknown server code, falls back to NETWORK.
     */
    private fun mapErrorCode(errorCode: String): ContractSignBlocker = when (errorCode) {
        ErrorCode.ERROR_CODE_DIGITAL_SIGNATURE_NOT_ENABLED.code -> ContractSignBlocker.ID_TRUST_NOT_ENABLED
        ErrorCode.ERROR_CODE_PAYROLL_NOT_PROVIDED.code -> ContractSignBlocker.PAYROLL_NOT_PROVIDED
        ErrorCode.ERROR_CODE_SHIFTS_ALREADY_BOOKED.code -> ContractSignBlocker.SHIFT_ALREADY_BOOKED
        else -> ContractSignBlocker.NETWORK
    }

    // After a successful apply, check whether the user still has to provide payroll details.
    private fun checkPayrollProvidedFlag(response: ApplyMultipleOfferContractsResponse) = withState {
        // Runs on ioDispatcher. A null result from the data source counts as false, so an unknown
        // payroll status opens the payroll flow. Loading and failed results only update
        // payrollStatusRequest and leave showPayrollFlow as it was.
        suspend { statusCacheDataSource.getPayrollProvided().await() ?: false }.execute(ioDispatcher) { payrollResponse ->
            when (payrollResponse) {
                is Success -> copy(
                    payrollStatusRequest = payrollResponse,
                    showPayrollFlow = !payrollResponse()
                )
                else -> copy(payrollStatusRequest = payrollResponse)
            }
        }
    }

    fun trackContractAnalytics() = withState { state ->
        val offerAmount = state.offerIds.size
        // joinToString uses its default comma-and-space separator, so IDs "a" and "b" become "a,
        // b" in the swipe event.
        val offersIds = state.offerIds.joinToString()
        // Mandatory pool offers get pool-specific events whatever their job type. Every other
        // section is split by job type instead.
        if (state.offerSection == OfferSection.MANDATORY_POOL) {
            trackingManager.track(
                event = JobEvent.JobApplicationSwiped(
                    jobContractScreen = JobContractScreen.PoolJobApplied(offersIds),
                    jobApplicationSwipedParams = state.jobApplicationSwipedParams
                )
            )
            // The bulk event carries the count as a string, so three selected offers report "3". A
            // single offer logs the plain contract-screen event instead.
            if (offerAmount.isGreaterThanOne()) {
                trackingManager.track(
                    event = PoolDetailBulkContractApplyClickEvent(
                        screen = PoolDetailsScreenBase.JobOfferPoolBulkContract(
                            offerAmount.toString()
                        )
                    )
                )
            } else {
                trackingManager.track(
                    event = PoolDetailContractApplyClickEvent(screen = PoolDetailsScreenBase.ContractScreen)
                )
            }
        } else {
            // Each branch logs a click event plus a swipe event whose screen variant matches the
            // job type. Types other than training and long-term tender are logged as short-term.
            when (state.jobType) {
                JobType.TRAINING -> {
                    trackingManager.track(event = TrainingApplyClickEvent(screen = TrainingScreen.Contract))
                    trackingManager.track(
                        event = JobEvent.JobApplicationSwiped(
                            jobContractScreen = JobContractScreen.TrainingJobApplied(offersIds),
                            jobApplicationSwipedParams = state.jobApplicationSwipedParams
                        )
                    )
                }
                JobType.LONG_TERM_TENDER -> {
                    trackingManager.track(
                        event = ContractApplyClick(screen = FunnelScreen.ContractScreen)
                    )
                    trackingManager.track(
                        event = JobEvent.JobApplicationSwiped(
                            jobContractScreen = JobContractScreen.LongTermApplied(offersIds),
                            jobApplicationSwipedParams = state.jobApplicationSwipedParams
                        )
                    )
                }
                else -> {
                    trackingManager.track(event = ContractApplyClick(screen = FunnelScreen.ContractScreen))
                    trackingManager.track(
                        event = JobEvent.JobApplicationSwiped(
                            jobContractScreen = JobContractScreen.ShortTermJobApplied(offersIds),
                            jobApplicationSwipedParams = state.jobApplicationSwipedParams
                        )
                    )
                }
            }
        }
        // Tracking always happens before the apply request is sent, so events are logged even if
        // the request later fails.
        applyContracts()
    }

    /**
     * The apply request uses the offer IDs and job type from the current state, and its result is
     * written back into applyRequest.
     */
    fun applyContracts() = withState { state ->
        offerRepository
            .applyMultipleOfferContracts(state.offerIds, state.jobType)
            .execute { response ->
                if (response is Success) {
                    // The applied-offers event is sent for every ID on any Success, even when some
                    // offers appear in failed.
                    rxBus.send(Event.OffersAppliedEvent(state.offerIds))
                    if (state.jobType == JobType.RECOMMENDED_JOB) {
                        // Only recommended jobs trigger a refresh of the short-term home feed.
                        rxBus.send(Event.RefreshOfferFeedEvent(HomeJobFeedType.SHORT_TERM))
                    }
                    val failed = response().failed
                    // A null or empty failed list counts as full success. Otherwise applyRequest
                    // becomes a Fail wrapping an empty Throwable, and applyErrorType tells the
                    // screen which failure happened.
                    if (failed.isNullOrEmpty()) {
                        copy(applyRequest = response)
                    } else {
                        copy(
                            applyRequest = Fail(Throwable()),
                            applyErrorType = findConflictError(failed)
                        )
                    }
                } else {
                    // Loading and failed responses are stored unchanged.
                    copy(applyRequest = response)
                }
            }
    }

    fun loadContracts() = withState { state ->
        offerRepository
            .getMultipleOfferContracts(state.offerIds)
            .execute { response ->
                if (response is Success) {
                    // A response can succeed at the transport level yet carry errors. Only the
                    // first error's code decides the blocker, and the contracts in that response
                    // are discarded.
                    val errors = response().errors
                    if (errors.isNotEmpty()) {
                        copy(
                            contractsRequest = Fail(Throwable()),
                            contractErrorType = mapErrorCode(errors.first().code)
                        )
                    } else {
                        val contracts = response().contracts
                        copy(
                            contractsRequest = response,
                            contracts = contracts,
                            showDotsIndicator = contracts.size > 1
                        )
                    }
                } else if (response is Fail<*>) {
                    // Only a RetrofitException exposes an error code to map. Any other throwable
                    // is stored without a contractErrorType.
                    val error = response.error as? RetrofitException
                    if (error != null) {
                        copy(
                            contractsRequest = response,
                            contractErrorType = mapErrorCode(error.errorMessageCode)
                        )
                    } else {
                        copy(contractsRequest = response)
                    }
                } else {
                    copy(contractsRequest = response)
                }
            }
    }

    /**
     * Clears the payroll lookup and hides the payroll flow. applyRequest itself is left untouched.
     */
    fun resetApplyRequest() {
        setState { copy(payrollStatusRequest = Uninitialized, showPayrollFlow = false) }
    }

    /**
     * Lets Dagger create the view model from an explicit initial state while injecting the
     * remaining constructor arguments.
     */
    @AssistedFactory
    interface JobContractAssistedFactory :
        AssistedViewModelFactory<JobContractViewModel, JobContractViewState>

    companion object : PelmerelViewModelFactory<JobContractViewModel, JobContractViewState>(
        JobContractViewModel::class.java
    ) {
        override fun initialState(viewModelContext: ViewModelContext): JobContractViewState {
            // This cast assumes the view model is always created from a JobContractFragment. Any
            // other context or fragment type throws a ClassCastException.
            val fragment = (viewModelContext as FragmentViewModelContext).fragment<JobContractFragment>()
            val args = fragment.args
            // Copies the navigation arguments into the state, and also packs the job details into
            // the swipe parameters that every JobApplicationSwiped event reuses.
            return JobContractViewState(
                offerIds = TextHelper.filterNotBlank(offerIds = args.offerIds),
                offerSection = args.offerSection,
                jobType = args.jobType,
                jobApplicationSwipedParams = JobEvent.JobApplicationSwipedParams(
                    numberOfShiftsSelected = args.numberOfShiftsSelected,
                    isMultiShiftSelectable = args.isMultiShiftSelectable,
                    jobEventParams = JobEvent.BaseJobEventParams(
                        jobTitle = args.jobTitle,
                        jobCategory = args.jobCategory,
                        companyName = args.companyName,
                        employmentCity = args.employmentCity,
                        jobShiftUuid = args.jobShiftUuid
                    ),
                    positionInFeed = args.positionInFeed,
                    numberOfOffersAvailable = args.numberOfOffersAvailable
                )
            )
        }
    }
}
