package pelmerel.android.feature.documentmanager.preview

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings and only installs into the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
interface PreviewModule {
}
