package pelmerel.android.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.v;

@DaggerGenerated
public final class ComputationSchedulerFactory implements Factory<v> {
  @Override
  public v get() {
    return provideComputationScheduler();
  }

  /**
   * Returns what SchedulersModule.provideMainScheduler() gives, and rejects null.
   */
  public static v provideComputationScheduler() {
    return Preconditions.checkNotNullFromProvides(SchedulersModule.INSTANCE.provideMainScheduler());
  }
}
