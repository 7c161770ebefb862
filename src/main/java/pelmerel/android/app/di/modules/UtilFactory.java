/*
 * Supplies MainThreadChecker from AppProvidesModule.INSTANCE.provideDispatcherProvider with no
 * inputs; create() always hands back the single factory held in InstanceHolder.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.androidcommon.util.MainThreadChecker;

@DaggerGenerated
public final class UtilFactory implements Factory<MainThreadChecker> {
  @Override
  public MainThreadChecker get() {
    return provideUtil();
  }

  public static UtilFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainThreadChecker provideUtil() {
    // A null module result throws NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideDispatcherProvider());
  }

  private static final class InstanceHolder {
    private static final UtilFactory INSTANCE = new UtilFactory();
  }
}
