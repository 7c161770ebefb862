/*
 * Holds the state of the job contract screen as an MvRx state. The contract, apply and payroll
 * status requests start Uninitialized, and the loaded offer ids, contracts, blocker and failure
 * types and display flags sit beside them. Changes are made by copying, since every field is a
 * val.
 */
package pelmerel.android.feature.detail.offer.signcontract.contract

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.analytics.segment.events.JobEvent
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.service.Contract
import pelmerel.android.model.service.JobType
import pelmerel.android.service.servicebase.response.ApplyMultipleOfferContractsResponse
import pelmerel.android.service.servicebase.response.MultipleOfferContractsResponse

/**
 * jobType and jobApplicationSwipedParams have no defaults, so they must be given whenever this
 * state is created.
 */
internal data class JobContractViewState(
    val contractsRequest: Async<MultipleOfferContractsResponse> = Uninitialized,
    val applyRequest: Async<ApplyMultipleOfferContractsResponse> = Uninitialized,
    val offerIds: List<String> = emptyList(),
    val contracts: List<Contract> = emptyList(),
    val contractErrorType: ContractSignBlocker? = null,
    val applyErrorType: ContractSignFailure? = null,
    val showDotsIndicator: Boolean = false,
    val offerSection: OfferSection? = null,
    val payrollStatusRequest: Async<Boolean> = Uninitialized,
    val showPayrollFlow: Boolean = false,
    val jobType: JobType,
    val jobApplicationSwipedParams: JobEvent.JobApplicationSwipedParams,
) : MvRxState
