/*
 * Makes ViewWithFragmentSubcomponent a child of whichever component includes this module and
 * exposes its Builder as ViewWithFragmentComponentBuilder.
 */
package pelmerel.android.app;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(subcomponents = {ViewWithFragmentSubcomponent.class})
@DisableInstallInCheck
interface ViewWithFragmentComponentModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentSubcomponent.Builder builder);
}
