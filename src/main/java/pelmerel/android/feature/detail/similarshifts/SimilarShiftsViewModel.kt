/*
 * Holds the sheet's state and toggles a similar shift's selection, keeping appliedShifts equal to
 * the selected similar shifts plus one for the main shift. The initial state is built from the
 * navigation args passed to the sheet.
 */
package pelmerel.android.feature.detail.similarshifts

import com.airbnb.mvrx.ViewModelContext

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import pelmerel.android.arch.navigation.dialog.SimilarShiftBottomSheetArgs
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.feature.detail.extension.replaceShift
import pelmerel.android.model.local.SelectableShift

internal class SimilarShiftsViewModel @AssistedInject constructor(
    @Assisted private val initialState: SimilarShiftsViewState,
) : BaseViewModel<SimilarShiftsViewState>(initialState) {

    fun selectShift(selectableShift: SelectableShift) {
        setState {
            // Flips the tapped shift's flag (unselected becomes selected and back), and
            // replaceShift then swaps the toggled copy in for the original.
            val newShift = selectableShift.copy(isSelected = !selectableShift.isSelected)
            val similarShifts = similarShifts.replaceShift(selectableShift, newShift)
            copy(
                similarShifts = similarShifts,
                appliedShifts = similarShifts.count { it.isSelected } + 1,
            )
        }
    }

    companion object : PelmerelViewModelFactory<SimilarShiftsViewModel, SimilarShiftsViewState>(
        SimilarShiftsViewModel::class.java
    ) {
        override fun initialState(viewModelContext: ViewModelContext): SimilarShiftsViewState {
            val args = viewModelContext.args<SimilarShiftBottomSheetArgs>()
            return with(args) {
                SimilarShiftsViewState(
                    mainShift = mainShift,
                    similarShifts = similarShifts,
                    appliedShifts = similarShifts.count { it.isSelected } + 1,
                )
            }
        }
    }

    @AssistedFactory
    internal interface Factory : AssistedViewModelFactory<SimilarShiftsViewModel, SimilarShiftsViewState>
}
