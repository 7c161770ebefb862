package pelmerel.android.app;

import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Included by ActivityRetainedSubcomponent, so view models never see activity-scoped bindings.
 */
@dagger.Module(subcomponents = {ViewModelSubcomponent.class})
@DisableInstallInCheck
interface ViewModelComponentModule {
}
