/*
 * Supplies EnvironmentConfig to the Dagger graph by calling
 * ConfigurationModule.INSTANCE.provideConfiguration; it takes no inputs, so one shared factory
 * instance serves every caller.
 */
package pelmerel.android.app.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.data.configuration.EnvironmentConfig;

@DaggerGenerated
public final class ConfigurationFactory implements Factory<EnvironmentConfig> {
  @Override
  public EnvironmentConfig get() {
    return provideConfiguration();
  }

  public static ConfigurationFactory create() {
    // Returns the single holder instance, so repeated create() calls hand back the same factory.
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final ConfigurationFactory INSTANCE = new ConfigurationFactory();
  }

  public static EnvironmentConfig provideConfiguration() {
    return Preconditions.checkNotNullFromProvides(ConfigurationModule.INSTANCE.provideConfiguration());
  }
}
