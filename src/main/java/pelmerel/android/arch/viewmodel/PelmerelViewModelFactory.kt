/*
 * Mavericks factory that looks up view models for one class through Hilt's singleton entry point.
 * A registered Provider is tried first, by exact class or else by an assignable subclass; only
 * when no provider is found is the assisted factory, keyed by the exact class, given the state.
 */
package pelmerel.android.arch.viewmodel

import androidx.fragment.app.FragmentActivity

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext

import dagger.hilt.EntryPoints

import javax.inject.Provider

abstract class PelmerelViewModelFactory<VM : MavericksViewModel<S>, S : MavericksState>(
    private val viewModelClass: Class<VM>
) : MavericksViewModelFactory<VM, S> {

    private fun findAssistedFactory(activity: FragmentActivity): AssistedViewModelFactory<*, *>? {
        val applicationContext = activity.applicationContext
        val entryPoint: ViewModelEntryPoint = EntryPoints.get(
            applicationContext,
            ViewModelEntryPoint::class.java
        )
        // Exact key only, without the assignable fallback used for providers.
        return entryPoint.assistedFactories[viewModelClass]
    }

    private fun findViewModelProvider(activity: FragmentActivity): Provider<MavericksViewModel<*>>? {
        val applicationContext = activity.applicationContext
        val entryPoint: ViewModelEntryPoint = EntryPoints.get(
            applicationContext,
            ViewModelEntryPoint::class.java
        )
        val factories = entryPoint.viewModelProviders
        // Example: requesting a base class registered only through its subclass returns that
        // subclass's provider; with several matches, map iteration order decides.
        return factories[viewModelClass]
            ?:
            // Fall back to the first registered class assignable to the requested one.
            factories.entries.firstOrNull { (key, _) ->
                viewModelClass.isAssignableFrom(key)
            }?.value
    }

    override fun create(viewModelContext: ViewModelContext, state: S): VM {
        val viewModelProvider = findViewModelProvider(viewModelContext.activity())
        val assistedFactory = findAssistedFactory(viewModelContext.activity())

        return if (viewModelProvider != null) {
            @Suppress("UNCHECKED_CAST")
            try {
                viewModelProvider.get() as VM
            } catch (error: Exception) {
                throw RuntimeException(error)
            }
        } else {
            // The safe cast checks only the interface, since generic arguments are erased, so a
            // factory for another state type is not rejected here.
            return (assistedFactory as? AssistedViewModelFactory<VM, S>)?.create(state) as VM
        }
    }

    override fun initialState(viewModelContext: ViewModelContext): S? {
        return super.initialState(viewModelContext)
    }
}
