package pelmerel.android.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.j0;

@DaggerGenerated
public final class CoroutineDispatcherFactory implements Factory<j0> {
  @Override
  public j0 get() {
    return provideCoroutineDispatcher();
  }

  /**
   * Takes no dependencies and calls SchedulersModule.provideDefaultDispatcher() each time; null is
   * rejected.
   */
  public static j0 provideCoroutineDispatcher() {
    return Preconditions.checkNotNullFromProvides(SchedulersModule.INSTANCE.provideDefaultDispatcher());
  }
}
