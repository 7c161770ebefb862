package pelmerel.android.feature.todomanager.payroll

import com.airbnb.mvrx.MavericksState

/**
 * State for [PayrollIntroFragment].
 *
 * @param showProgress Defines if progress is shown.
 */
data class PayrollIntroViewState(val showProgress: Boolean = true) : MavericksState
