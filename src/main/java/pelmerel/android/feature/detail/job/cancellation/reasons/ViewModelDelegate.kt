/*
 * Hooks into Kotlin property delegation to give fragments that are also Mavericks views a lazily
 * created view model. Its state type is fixed to JobCancellationReasonsViewState, and it is built
 * through the Mavericks delegate factory.
 */
@file:OptIn(InternalMavericksApi::class)

package pelmerel.android.feature.detail.job.cancellation.reasons

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksViewModel
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * nameClass and viewModelClass may differ: nameClass goes to the factory as the view model class,
 * and viewModelClass only names the key.
 */
class ViewModelDelegate<T, VM : MavericksViewModel<JobCancellationReasonsViewState>>(
    private val nameClass: KClass<VM>,
    private val activityViewModel: Boolean,
    private val initialize: (MavericksStateFactory<VM, JobCancellationReasonsViewState>) -> VM,
    private val viewModelClass: KClass<VM>
) : MavericksDelegateProvider<T, VM>() where T : Fragment, T : MavericksView {

    /**
     * Runs once when a property is delegated to this provider; the returned Lazy creates or looks
     * up the view model on first read.
     */
    override operator fun provideDelegate(
        thisRef: T, property: KProperty<*>
    ): Lazy<VM> {
        return Mavericks.viewModelDelegateFactory.createLazyViewModel(
            thisRef,
            property,
            nameClass,
            // The view model is keyed by its class name
            { viewModelClass.java.name },
            JobCancellationReasonsViewState::class,
            activityViewModel,
            initialize
        )
    }
}
