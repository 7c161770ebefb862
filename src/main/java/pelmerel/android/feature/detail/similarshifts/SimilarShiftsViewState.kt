/*
 * Immutable screen state: the main shift, the toggleable similar shifts, and how many shifts
 * apply.
 */
package pelmerel.android.feature.detail.similarshifts

import com.airbnb.mvrx.MvRxState

import pelmerel.android.model.local.SelectableShift

internal data class SimilarShiftsViewState(
    val mainShift: SelectableShift,
    val similarShifts: List<SelectableShift>,
    val appliedShifts: Int = 1, // include main shift
) : MvRxState
