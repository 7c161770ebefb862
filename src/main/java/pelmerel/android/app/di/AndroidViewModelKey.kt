package pelmerel.android.app.di

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

/**
 * Map key of the plain view models that MapViewModelFactory creates.
 */
@MapKey
@Target(AnnotationTarget.FUNCTION)
annotation class AndroidViewModelKey(val value: KClass<out ViewModel>)
