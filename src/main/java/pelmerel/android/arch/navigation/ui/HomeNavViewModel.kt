package pelmerel.android.arch.navigation.ui

import androidx.lifecycle.k0

import io.reactivex.n

class HomeNavViewModel : k0() {

    private var state = HomeNavViewState()

    private val stateSubject: io.reactivex.subjects.a<HomeNavViewState> = io.reactivex.subjects.a.e()

    val viewStates: n<HomeNavViewState>
        get() = stateSubject

    /**
     * The state is stored before it is emitted, so subscribers and later calls see the same value.
     * Every call emits, even when the value is unchanged.
     */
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
