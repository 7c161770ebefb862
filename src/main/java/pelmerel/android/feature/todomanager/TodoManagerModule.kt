package pelmerel.android.feature.todomanager

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings. Anything added here is installed in the singleton component and lives
 * app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
interface TodoManagerModule
