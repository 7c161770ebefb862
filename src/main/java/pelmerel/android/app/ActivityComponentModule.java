/*
 * Makes ActivitySubcomponent a child of ActivityRetainedSubcomponent, which lists this module, and
 * exposes its Builder as Hilt's ActivityComponentBuilder.
 */
package pelmerel.android.app;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(subcomponents = {ActivitySubcomponent.class})
@DisableInstallInCheck
interface ActivityComponentModule {
    @Binds
    ActivityComponentBuilder bind(ActivitySubcomponent.Builder builder);
}
