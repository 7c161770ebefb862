/*
 * Provides the default coroutine dispatcher from the SchedulersModule singleton; with no
 * dependencies, get() simply calls the static method.
 */
package pelmerel.android.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class CoroutineDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideCoroutineDispatcher();
  }

  public static CoroutineDispatcher provideCoroutineDispatcher() {
    // A null dispatcher becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SchedulersModule.INSTANCE.provideDefaultDispatcher());
  }
}
