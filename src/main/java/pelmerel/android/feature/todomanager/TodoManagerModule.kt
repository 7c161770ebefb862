/*
 * Registers the to-do manager's view models with Hilt under ViewModelKey map keys, so a lookup by
 * view model class yields either the view model itself or an assisted factory for it. Two entries
 * bind plain view models into the MavericksViewModel map. The other four bind nested factory types
 * into the AssistedViewModelFactory map, each keyed by the view model class the factory is nested
 * in.
 */
package pelmerel.android.feature.todomanager

import com.airbnb.mvrx.MavericksViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import pelmerel.android.app.di.ViewModelKey
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.feature.todomanager.attributes.experiences.list.AttributesExperiencesListViewModel
import pelmerel.android.feature.todomanager.attributes.singlechoice.AttributeSingleChoiceViewModel
import pelmerel.android.feature.todomanager.attributes.singleselect.AttributesSingleSelectViewModel
import pelmerel.android.feature.todomanager.attributes.slider.AttributeSliderViewModel
import pelmerel.android.feature.todomanager.payroll.PayrollIntroViewModel
import pelmerel.android.feature.todomanager.todolist.TodoListViewModel

/**
 * Installed in the singleton component: puts the to-do manager's view models into the view model
 * map. Anything added here lives app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
interface TodoManagerModule {

    /**
     * Binds the view model instance itself, so Dagger must be able to construct
     * PayrollIntroViewModel directly, with no assisted parameters.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PayrollIntroViewModel::class)
    fun bindPayrollIntroViewModel(viewModel: PayrollIntroViewModel): MavericksViewModel<*>

    @Binds
    @IntoMap
    @ViewModelKey(TodoListViewModel::class)
    fun bindTodoListViewModel(viewModel: TodoListViewModel): MavericksViewModel<*>

    /**
     * The key is the view model class, not the factory class, so consumers look the factory up by
     * the view model type they want; a duplicate key within the same map fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AttributeSingleChoiceViewModel::class)
    fun bindAttributeSingleChoiceViewModelFactory(factory: AttributeSingleChoiceViewModel.SingleChoiceViewModelFactory): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @ViewModelKey(AttributeSliderViewModel::class)
    fun bindAttributeSliderViewModelFactory(factory: AttributeSliderViewModel.AttributeSliderViewModelFactory): AssistedViewModelFactory<*, *>

    /**
     * The nested factory here shares its simple name with the imported AssistedViewModelFactory
     * interface, so it is referred to through its outer class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AttributesSingleSelectViewModel::class)
    fun bindAttributesSingleSelectViewModelFactory(factory: AttributesSingleSelectViewModel.AssistedViewModelFactory): AssistedViewModelFactory<*, *>

    @Binds
    @IntoMap
    @ViewModelKey(AttributesExperiencesListViewModel::class)
    fun bindAttributesExperiencesListViewModelFactory(factory: AttributesExperiencesListViewModel.AssistedFactory): AssistedViewModelFactory<*, *>
}
