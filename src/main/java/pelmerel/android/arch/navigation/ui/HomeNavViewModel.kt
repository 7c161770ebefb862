/*
 * Holds the bottom-navigation visibility and emits every change. Both public calls derive a new
 * state, store it and push it through a BehaviorSubject. Late subscribers receive the latest
 * state, but nothing is emitted before the first call.
 */
package pelmerel.android.arch.navigation.ui

import androidx.lifecycle.ViewModel

import io.reactivex.Observable

class HomeNavViewModel : ViewModel() {

    private var state = HomeNavViewState()

    private val stateSubject: io.reactivex.subjects.BehaviorSubject<HomeNavViewState> = io.reactivex.subjects.BehaviorSubject.create()

    val viewStates: Observable<HomeNavViewState>
        get() = stateSubject

    private fun updateState(newState: HomeNavViewState) {
        state = newState
        stateSubject.onNext(state)
    }

    fun hideBottomNav() {
        updateState(state.withBottomNavVisible(false))
    }

    fun showBottomNav() {
        updateState(state.withBottomNavVisible(true))
    }
}
