package pelmerel.android.feature.documentmanager

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module in the singleton component with no bindings declared.
 */
@Module
@InstallIn(SingletonComponent::class)
interface DocumentManagerBindingModule {
}
