/*
 * Passes a result back through Navigation: the sender stores a value in the previous back stack
 * entry's SavedStateHandle, and the receiver reads that value when the entry resumes.
 */
package pelmerel.android.feature.feed.task.checkout.scanner.utils

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController

inline fun <reified T> Fragment.observeNavigationResult(
    @IdRes fragmentDestinationId: Int,
    key: String,
    crossinline onResult: (T) -> Unit
) {
    // Throws if the destination is not on the back stack, so call this only while that entry
    // exists.
    val navBackStackEntry = findNavController().getBackStackEntry(fragmentDestinationId)

    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME && navBackStackEntry.savedStateHandle.contains(key)) {
            navBackStackEntry.savedStateHandle.get<T>(key)?.let { result ->
                onResult(result)
            }
            // Removing the key means each stored result is delivered once, even if the entry
            // resumes again; a stored null is removed without calling onResult.
            navBackStackEntry.savedStateHandle.remove<T>(key)
        }
    }

    navBackStackEntry.lifecycle.addObserver(observer)

    // As addObserver() does not automatically remove the observer, we
    // call removeObserver() manually when the view lifecycle is destroyed
    viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            navBackStackEntry.lifecycle.removeObserver(observer)
        }
    })
}

inline fun <reified T> Fragment.setNavigationResult(key: String, value: T) {
    // Does nothing when there is no previous entry.
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, value)
}
