package pelmerel.android.app;

import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Included by ActivitySubcomponent, so plain views see activity bindings.
 */
@dagger.Module(subcomponents = {ViewSubcomponent.class})
@DisableInstallInCheck
interface ViewComponentModule {
}
