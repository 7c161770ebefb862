/*
 * Builds a Mavericks view model of type VM from a given initial state.
 */
package pelmerel.android.arch.viewmodel

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel

interface AssistedViewModelFactory<VM : MavericksViewModel<S>, S : MavericksState> {

    fun create(state: S): VM
}
