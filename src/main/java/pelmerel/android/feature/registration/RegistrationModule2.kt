package pelmerel.android.feature.registration

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component; it declares no bindings of its own.
 */
@Module
@InstallIn(SingletonComponent::class)
interface RegistrationModule2
