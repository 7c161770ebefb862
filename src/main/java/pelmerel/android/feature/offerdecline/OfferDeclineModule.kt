package pelmerel.android.feature.offerdecline

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings, so installing it in SingletonComponent adds nothing.
 */
@Module
@InstallIn(SingletonComponent::class)
interface OfferDeclineModule
