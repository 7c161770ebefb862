package pelmerel.android.app;

import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Included by AppComponent2, attaching the retained component directly beneath the singleton.
 */
@dagger.Module(subcomponents = {ActivityRetainedSubcomponent.class})
@DisableInstallInCheck
interface ActivityRetainedComponentModule {
}
