package pelmerel.android.feature.registration

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * This empty module is installed in the singleton component and declares no bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
interface RegistrationModule
