package pelmerel.android.app;

import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Included by AppComponent2, making services a direct child of the application component.
 */
@dagger.Module(subcomponents = {ServiceSubcomponent.class})
@DisableInstallInCheck
interface ServiceComponentModule {
}
