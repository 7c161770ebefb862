package pelmerel.android.feature.documentmanager

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component; declares no bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
interface DocumentManagerModule {

}
