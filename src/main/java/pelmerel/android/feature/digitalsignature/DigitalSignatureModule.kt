package pelmerel.android.feature.digitalsignature

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module in the singleton component; it declares no bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface DigitalSignatureModule
