/*
 * Immutable MvRx state for a home fragment: three async loads start Uninitialized, the counts
 * start at zero, and no status action or error message is set.
 */
package pelmerel.android.app.ui.home

import androidx.annotation.StringRes
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.androidcommon.status.StatusAction

/**
 * errorMessageRes uses 0 for no message, since 0 is never a valid resource id.
 */
data class HomeFragmentViewState(
    val statusQuickActionsRequests: Async<List<Any>> = Uninitialized,
    val declineReasonsAsync: Async<Unit> = Uninitialized,
    val categoriesAsync: Async<Unit> = Uninitialized,
    val notActivatedStatusState: StatusAction? = null,
    @StringRes val errorMessageRes: Int = 0,
    val numberOfOpenTasks: Int = 0,
    val documentRequests: Int = 0,
    val syncWithJalviZo: Pair<Boolean, String> = false to ""
) : MvRxState
