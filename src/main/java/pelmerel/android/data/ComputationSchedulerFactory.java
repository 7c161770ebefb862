/*
 * Supplies RxJava's computation scheduler. It needs no inputs, so get() just delegates to the
 * static method.
 */
package pelmerel.android.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

@DaggerGenerated
public final class ComputationSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideComputationScheduler();
  }

  /**
   * Returns the computation scheduler, and rejects null.
   */
  public static Scheduler provideComputationScheduler() {
    // Unlike IoSchedulerFactory, this reads RxJava directly rather than going through
    // SchedulersModule.
    return Preconditions.checkNotNullFromProvides(Schedulers.computation());
  }
}
