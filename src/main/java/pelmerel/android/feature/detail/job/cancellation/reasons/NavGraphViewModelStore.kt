/*
 * Gives the ViewModelStore of the back stack entry for NavigationIds.navigationRootId, so view
 * models can be shared across the destinations under it.
 */
package pelmerel.android.feature.detail.job.cancellation.reasons

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.navigation.fragment.findNavController
import pelmerel.android.arch.navigation.NavigationIds

class NavGraphViewModelStore(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    /**
     * getBackStackEntry throws if that entry is not on the back stack.
     */
    override fun invoke(): ViewModelStore =
        fragment.findNavController().getBackStackEntry(NavigationIds.navigationRootId).viewModelStore
}
