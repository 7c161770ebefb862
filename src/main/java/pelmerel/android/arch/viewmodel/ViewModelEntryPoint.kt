/*
 * Hilt entry point on the singleton component exposing the map-bound view model providers and
 * assisted factories, both keyed by view model class, which PelmerelViewModelFactory reads.
 */
package pelmerel.android.arch.viewmodel

import com.airbnb.mvrx.MavericksViewModel

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Provider

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ViewModelEntryPoint {
    val viewModelProviders: Map<Class<out MavericksViewModel<*>>, Provider<MavericksViewModel<*>>>
    val assistedFactories: Map<Class<out MavericksViewModel<*>>, AssistedViewModelFactory<*, *>>
}
