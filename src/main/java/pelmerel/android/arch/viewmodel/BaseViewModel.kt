/*
 * Abstract Mavericks view model base that only forwards the initial state.
 */
package pelmerel.android.arch.viewmodel

import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.BaseMvRxViewModel

abstract class BaseViewModel<S : MvRxState> constructor(
    initialState: S
) : BaseMvRxViewModel<S>(initialState)
