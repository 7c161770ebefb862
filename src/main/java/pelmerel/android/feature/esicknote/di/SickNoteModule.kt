package pelmerel.android.feature.esicknote.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Bindings declared here live in the app-wide singleton component.
 */
@InstallIn(SingletonComponent::class)
@Module
interface SickNoteModule
