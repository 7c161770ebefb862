package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.androidcommon.util.MainThreadChecker;

@DaggerGenerated
public final class UtilFactory implements Factory<MainThreadChecker> {
  /**
   * Returns MainThreadChecker from provideDispatcherProvider, with no inputs. A null result throws
   * NullPointerException.
   */
  public static MainThreadChecker provideUtil() {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideDispatcherProvider());
  }
}
