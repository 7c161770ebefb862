package pelmerel.android.app.ui

import dagger.Module
import dagger.Provides
import pelmerel.android.arch.ui.ViewContainer

@Module
internal object UiModule {

    /**
     * Every injected ViewContainer is ViewContainer.CONTENT_VIEW_PROVIDER; no scope annotation is set.
     */
    @Provides
    fun provideDefault(): ViewContainer {
        return ViewContainer.CONTENT_VIEW_PROVIDER
    }
}
