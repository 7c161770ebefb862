package pelmerel.android.feature.feed

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings, so installing it in SingletonComponent contributes nothing to the graph.
 */
@Module
@InstallIn(SingletonComponent::class)
interface FeedModule
