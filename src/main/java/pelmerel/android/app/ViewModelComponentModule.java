/*
 * Makes ViewModelSubcomponent a child of ActivityRetainedSubcomponent, which lists this module,
 * and exposes its Builder as ViewModelComponentBuilder.
 */
package pelmerel.android.app;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(subcomponents = {ViewModelSubcomponent.class})
@DisableInstallInCheck
interface ViewModelComponentModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelSubcomponent.Builder builder);
}
