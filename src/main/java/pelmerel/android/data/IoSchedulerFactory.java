package pelmerel.android.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.v;

@DaggerGenerated
public final class IoSchedulerFactory implements Factory<v> {
  @Override
  public v get() {
    return provideIoScheduler();
  }

  /**
   * No dependencies; every call asks SchedulersModule.provideIoScheduler() and rejects null.
   */
  public static v provideIoScheduler() {
    return Preconditions.checkNotNullFromProvides(SchedulersModule.INSTANCE.provideIoScheduler());
  }
}
