/*
 * Holds the sick note form. It keeps three dates as epoch milliseconds, where 0 means unset, plus
 * the loaded provider list and the chosen provider. Derived flags gate the form, and toDataModel
 * turns the state into the submission model.
 */
package pelmerel.android.feature.esicknote.electronicsicknote

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.androidcommon.util.formatMillis
import pelmerel.android.data.domain.model.SubmitSickNoteUIModel
import pelmerel.android.feature.commons.states.RequestState
import pelmerel.android.model.enums.SickNoteType
import pelmerel.android.model.service.HealthInsuranceProvider
import pelmerel.android.model.service.HealthInsuranceProvidersList

data class ElectronicSickNoteViewState(
    val isHealthProvidersReady: Boolean = false,
    val healthProviders: HealthInsuranceProvidersList? = null,
    val selectedHealthInsuranceProvider: HealthInsuranceProvider? = null,
    val selectedHealthInsuranceCodeErrorState: Boolean = false,
    val submitHealthInsuranceRequest: Async<Any> = Uninitialized,
    val sinceDate: Long = 0,
    val untilDate: Long = 0,
    val determinedDate: Long = 0,
    val uiState: RequestState = RequestState.DEFAULT
) : MavericksState {
  /**
   * Only the since and until dates count here, so a missing determination date does not set this
   * flag.
   */
  val isDateMissing: Boolean
    get() = !hasSinceDate() || !hasUntilDate()

  /**
   * Requires all three dates and a selected provider. For example, with both range dates set but
   * no provider, this is still false.
   */
  val isSubmittable: Boolean
    get() =
        hasSinceDate() &&
            hasUntilDate() &&
            hasDeterminedDate() &&
            selectedHealthInsuranceProvider != null

  fun toDataModel(): SubmitSickNoteUIModel {
    // Each millisecond date becomes year-month-day text.
    val sinceDateFormatted = sinceDate.formatMillis("yyyy-MM-dd")
    val untilDateFormatted = untilDate.formatMillis("yyyy-MM-dd")
    val determinedDateFormatted = determinedDate.formatMillis("yyyy-MM-dd")

    // healthInsuranceCode is null when no provider is selected, and the type is always ELECTRONIC.
    return SubmitSickNoteUIModel(
        startDate = sinceDateFormatted,
        endDate = untilDateFormatted,
        doctorsVisitDate = determinedDateFormatted,
        type = SickNoteType.ELECTRONIC,
        healthInsuranceCode = selectedHealthInsuranceProvider?.code)
  }

  private fun hasDeterminedDate(): Boolean {
    return determinedDate != 0L
  }

  fun hasSinceDate(): Boolean {
    return sinceDate != 0L
  }

  fun hasUntilDate() = untilDate != 0L

}
