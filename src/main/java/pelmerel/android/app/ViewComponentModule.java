/*
 * Makes ViewSubcomponent a child of ActivitySubcomponent, which includes this module, and exposes
 * its Builder as ViewComponentBuilder.
 */
package pelmerel.android.app;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(subcomponents = {ViewSubcomponent.class})
@DisableInstallInCheck
interface ViewComponentModule {
    @Binds
    ViewComponentBuilder bind(ViewSubcomponent.Builder builder);
}
