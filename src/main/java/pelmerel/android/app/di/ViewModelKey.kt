package pelmerel.android.app.di

import com.airbnb.mvrx.MavericksViewModel
import dagger.MapKey
import kotlin.reflect.KClass

/**
 * Map key of the view model bindings that ViewModelEntryPoint hands to PelmerelViewModelFactory.
 */
@MapKey
@Target(AnnotationTarget.FUNCTION)
annotation class ViewModelKey(val value: KClass<out MavericksViewModel<*>>)
