/*
 * Makes FragmentSubcomponent a child of ActivitySubcomponent, which lists this module, and exposes
 * its Builder as Hilt's FragmentComponentBuilder.
 */
package pelmerel.android.app;

import dagger.Binds;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(subcomponents = {FragmentSubcomponent.class})
@DisableInstallInCheck
interface FragmentComponentModule {
    @Binds
    FragmentComponentBuilder bind(FragmentSubcomponent.Builder builder);
}
