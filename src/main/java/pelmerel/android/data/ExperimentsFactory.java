/*
 * Creates the experiments object from the held module, a provider object and the environment
 * config, and pulls both dependencies from their providers on every get(). It takes the same
 * inputs as the analytics client factory but calls the module's provideExperiments method.
 */
package pelmerel.android.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelmerel.android.analytics.absmartly.experiments.AbSmartlyExperiments;
import pelmerel.android.analytics.absmartly.provider.AbSmartlyProvider;
import pelmerel.android.data.configuration.EnvironmentConfig;

@DaggerGenerated
public final class ExperimentsFactory implements Factory<AbSmartlyExperiments> {
  private final AbSmartlyModule module;

  private final Provider<AbSmartlyProvider> abSmartlyProvider;

  private final Provider<EnvironmentConfig> environmentConfigProvider;

  public ExperimentsFactory(AbSmartlyModule module, Provider<AbSmartlyProvider> abSmartlyProvider,
      Provider<EnvironmentConfig> environmentConfigProvider) {
    this.module = module;
    this.abSmartlyProvider = abSmartlyProvider;
    this.environmentConfigProvider = environmentConfigProvider;
  }

  @Override
  public AbSmartlyExperiments get() {
    // Arguments are read left to right, so a failing provider-object provider stops the config
    // from being requested.
    return provideExperiments(module, abSmartlyProvider.get(), environmentConfigProvider.get());
  }

  public static AbSmartlyExperiments provideExperiments(AbSmartlyModule instance,
      AbSmartlyProvider abSmartlyProvider, EnvironmentConfig environmentConfig) {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideExperiments(abSmartlyProvider, environmentConfig));
  }
}
