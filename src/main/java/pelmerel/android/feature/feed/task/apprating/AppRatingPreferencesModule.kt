/*
 * Provides the two rating preferences, stored under fixed SharedPreferences keys. An unset key
 * reads as zero declines and not yet rated.
 */
package pelmerel.android.feature.feed.task.apprating

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AppRatingPreferencesModule {

    @Provides
    fun provideDeclineRatingCounter(rxPreferences: RxSharedPreferences): Preference<Int> {
        // Default 0 means a fresh install starts below the decline limit.
        return rxPreferences.getInteger("declined_rating_pelmerel", 0)
    }

    @Provides
    fun provideHasRatedPelmerel(rxPreferences: RxSharedPreferences): Preference<Boolean> {
        return rxPreferences.getBoolean("has_rated_pelmerel", false)
    }
}
