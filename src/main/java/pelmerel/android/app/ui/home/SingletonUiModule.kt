package pelmerel.android.app.ui.home

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings; it only installs a module in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SingletonUiModule
