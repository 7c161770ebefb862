package pelmerel.android.app;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Included by AppComponent, attaching the retained component directly beneath the singleton.
 */
@dagger.Module(subcomponents = {ActivityRetainedSubcomponent.class})
@DisableInstallInCheck
interface ActivityRetainedComponentModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedSubcomponent.Builder builder);
}
