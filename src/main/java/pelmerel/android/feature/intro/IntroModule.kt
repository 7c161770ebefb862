package pelmerel.android.feature.intro

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component; it declares no bindings.
 */
@InstallIn(SingletonComponent::class)
@Module
interface IntroModule
