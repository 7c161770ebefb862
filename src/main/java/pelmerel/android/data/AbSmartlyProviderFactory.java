/*
 * Builds the provider object from the module instance held here and an event logger. get() takes a
 * logger from its provider on every call and defers to the static method, so this class caches no
 * built instance.
 */
package pelmerel.android.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelmerel.android.analytics.absmartly.provider.AbSmartlyEventLogger;
import pelmerel.android.analytics.absmartly.provider.AbSmartlyProvider;

@DaggerGenerated
public final class AbSmartlyProviderFactory implements Factory<AbSmartlyProvider> {
  private final AbSmartlyModule module;

  private final Provider<AbSmartlyEventLogger> abSmartlyEventLoggerProvider;

  public AbSmartlyProviderFactory(AbSmartlyModule module,
      Provider<AbSmartlyEventLogger> abSmartlyEventLoggerProvider) {
    this.module = module;
    this.abSmartlyEventLoggerProvider = abSmartlyEventLoggerProvider;
  }

  @Override
  public AbSmartlyProvider get() {
    return provideAbSmartlyProvider(module, abSmartlyEventLoggerProvider.get());
  }

  public static AbSmartlyProvider provideAbSmartlyProvider(AbSmartlyModule instance,
      AbSmartlyEventLogger abSmartlyEventLogger) {
    // A null result from the module throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAbSmartlyProvider(abSmartlyEventLogger));
  }
}
