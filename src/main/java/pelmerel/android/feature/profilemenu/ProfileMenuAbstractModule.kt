package pelmerel.android.feature.profilemenu

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * This module has no abstract bindings, so it contributes nothing yet.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ProfileMenuAbstractModule
