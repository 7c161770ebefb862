/*
 * Supplies the I/O scheduler from the SchedulersModule singleton; get() has no inputs and defers
 * to the static method.
 */
package pelmerel.android.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

@DaggerGenerated
public final class IoSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideIoScheduler();
  }

  public static Scheduler provideIoScheduler() {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(SchedulersModule.INSTANCE.provideIoScheduler());
  }
}
