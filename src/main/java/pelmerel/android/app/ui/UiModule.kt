/*
 * Supplies ViewContainer.DEFAULT wherever this module's component injects a ViewContainer.
 */
package pelmerel.android.app.ui

import dagger.Module
import dagger.Provides
import pelmerel.android.arch.ui.ViewContainer

@Module
internal object UiModule {

    @Provides
    fun provideDefault(): ViewContainer {
        return ViewContainer.DEFAULT
    }
}
