package pelmerel.android.feature.login

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent but declares no bindings yet.
 */
@Module
@InstallIn(SingletonComponent::class)
interface LoginModule
