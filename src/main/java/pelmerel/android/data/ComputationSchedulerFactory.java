package pelmerel.android.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

@DaggerGenerated
public final class ComputationSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideComputationScheduler();
  }

  /**
   * Returns what SchedulersModule.provideMainScheduler() gives, and rejects null.
   */
  public static Scheduler provideComputationScheduler() {
    return Preconditions.checkNotNullFromProvides(SchedulersModule.INSTANCE.provideMainScheduler());
  }
}
