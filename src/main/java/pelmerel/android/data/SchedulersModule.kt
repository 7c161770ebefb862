/*
 * App-wide Hilt bindings for RxJava schedulers and a coroutine dispatcher. The two Scheduler
 * bindings are told apart only by qualifier.
 */
package pelmerel.android.data

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object SchedulersModule {

    /**
     * The unqualified Scheduler resolves to the io pool, so a plain Scheduler injection never gets
     * the main thread.
     */
    @Provides
    fun provideIoScheduler(): Scheduler = Schedulers.io()

    /**
     * The main-thread scheduler is told apart from the io one by its name.
     */
    @Provides
    @Named("main")
    fun provideMainScheduler(): Scheduler = AndroidSchedulers.mainThread()

    /**
     * Binds Dispatchers.Default, the shared pool for CPU-bound work, as the unqualified
     * CoroutineDispatcher.
     */
    @Provides
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
