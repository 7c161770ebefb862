/*
 * Activity-level Hilt binding that gives each activity its own JalvizoTracker. The tracker is
 * built on that activity's context and reused for every injection within the activity.
 */
package pelmerel.android.data

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import pelmerel.android.analytics.jalvizo.ContextJalvizoTracker
import pelmerel.android.analytics.jalvizo.JalvizoTracker

@Module
@InstallIn(ActivityComponent::class)
object JalvizoModule {
    @Provides
    @ActivityScoped
    fun provideJalvizo(
        @ActivityContext activity: Context
    ): JalvizoTracker = ContextJalvizoTracker(activity)
}
