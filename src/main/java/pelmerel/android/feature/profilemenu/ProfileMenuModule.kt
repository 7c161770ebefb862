package pelmerel.android.feature.profilemenu

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * This module declares no bindings, so installing it adds nothing to the graph.
 */
@Module
@InstallIn(SingletonComponent::class)
interface ProfileMenuModule {
}
