package pelmerel.android.data

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers

/**
 * Installed in SingletonComponent, so these bindings are visible from every Hilt component.
 */
@Module
@InstallIn(SingletonComponent::class)
object SchedulersModule {

    @Provides
    fun provideIoScheduler(): Scheduler = Schedulers.io()

    /**
     * No explicit type, so the binding key is whatever mainThread() returns.
     */
    @Provides
    fun provideMainScheduler() = AndroidSchedulers.mainThread()

    @Provides
    fun provideDefaultDispatcher() = Dispatchers.Default
}
