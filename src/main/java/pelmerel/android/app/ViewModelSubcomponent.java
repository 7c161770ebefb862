/*
 * Child of the retained component whose only module is Hilt's ViewModel factory module.
 * HiltViewModelFactory casts an instance to ViewModelFactoriesEntryPoint to reach the ViewModel
 * providers, and @ViewModelScoped objects are shared only within that one instance.
 */
package pelmerel.android.app;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

@ViewModelScoped
@Subcomponent(modules = HiltWrapper_HiltViewModelFactory_ViewModelModule.class)
public abstract class ViewModelSubcomponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
}
