/*
 * Holds the MvRx state for entering a work permit's issuing and expiry dates, keeping each date as
 * display text plus an optional millisecond value.
 */
package pelmerel.android.feature.documentmanager.workpermit.dates

import com.airbnb.mvrx.MvRxState
import pelmerel.android.feature.documentmanager.workpermit.interactor.WorkPermitMetadata

/**
 * Defaults start with no dates and the next button disabled.
 */
data class WorkPermitDatesViewState(
    val workPermitMetadata: WorkPermitMetadata = WorkPermitMetadata(),
    val config: WorkPermitDatesConfig = WorkPermitDatesConfig.NoneDatesConfig,
    val issuingDateText: String = "",
    val expiryDateText: String = "",
    val issuingDateInMs: Long? = null,
    val expiryDateInMs: Long? = null,
    val isNextButtonEnabled: Boolean = false,
    val workPermitDatesValidateEvent: WorkPermitDatesValidateEvent = WorkPermitDatesValidateEvent.NONE
) : MvRxState
