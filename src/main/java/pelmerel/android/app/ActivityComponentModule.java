package pelmerel.android.app;

import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Included by ActivityRetainedSubcomponent, placing activities beneath the retained component.
 */
@dagger.Module(subcomponents = {ActivitySubcomponent.class})
@DisableInstallInCheck
interface ActivityComponentModule {
}
