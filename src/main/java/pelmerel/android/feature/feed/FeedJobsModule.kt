/*
 * Pulls JobsFragmentModule's bindings into the singleton component; it declares no bindings of its
 * own.
 */
package pelmerel.android.feature.feed

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pelmerel.android.feature.feed.job.JobsFragmentModule

@Module(
    includes = [
        JobsFragmentModule::class,
    ]
)
@InstallIn(SingletonComponent::class)
interface FeedJobsModule
