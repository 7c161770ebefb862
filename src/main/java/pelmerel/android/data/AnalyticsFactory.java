/*
 * Supplies the analytics client by calling the held module with a provider object and an
 * environment config. Both dependencies are fetched on each get(), the provider object first.
 * Callers that already hold the arguments can use the static method without a factory instance.
 */
package pelmerel.android.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelmerel.android.analytics.absmartly.analytics.AnalyticsClient;
import pelmerel.android.analytics.absmartly.provider.AbSmartlyProvider;
import pelmerel.android.data.configuration.EnvironmentConfig;

@DaggerGenerated
public final class AnalyticsFactory implements Factory<AnalyticsClient> {
  private final AbSmartlyModule module;

  private final Provider<AbSmartlyProvider> abSmartlyProvider;

  private final Provider<EnvironmentConfig> environmentConfigProvider;

  public AnalyticsFactory(AbSmartlyModule module, Provider<AbSmartlyProvider> abSmartlyProvider,
      Provider<EnvironmentConfig> environmentConfigProvider) {
    this.module = module;
    this.abSmartlyProvider = abSmartlyProvider;
    this.environmentConfigProvider = environmentConfigProvider;
  }

  @Override
  public AnalyticsClient get() {
    return provideAnalytics(module, abSmartlyProvider.get(), environmentConfigProvider.get());
  }

  public static AnalyticsClient provideAnalytics(AbSmartlyModule instance,
      AbSmartlyProvider abSmartlyProvider, EnvironmentConfig environmentConfig) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(abSmartlyProvider, environmentConfig));
  }
}
