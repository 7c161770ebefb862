package pelmerel.android.app;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Included by AppComponent, making services a direct child of the application component.
 */
@dagger.Module(subcomponents = {ServiceSubcomponent.class})
@DisableInstallInCheck
interface ServiceComponentModule {
    @Binds
    ServiceComponentBuilder bind(ServiceSubcomponent.Builder builder);
}
