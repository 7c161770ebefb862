package pelmerel.android.feature.onboarding

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component. The interface declares no bindings of its own.
 */
@InstallIn(SingletonComponent::class)
@Module
interface OnboardingModule
