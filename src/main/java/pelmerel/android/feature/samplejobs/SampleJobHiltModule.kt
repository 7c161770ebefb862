package pelmerel.android.feature.samplejobs

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, so any binding added here lives as long as the
 * application.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SampleJobHiltModule {

}
