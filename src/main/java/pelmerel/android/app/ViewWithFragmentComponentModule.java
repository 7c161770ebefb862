package pelmerel.android.app;

import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Included by FragmentSubcomponent, making fragment-hosted views its children.
 */
@dagger.Module(subcomponents = {ViewWithFragmentSubcomponent.class})
@DisableInstallInCheck
interface ViewWithFragmentComponentModule {
}
