/*
 * Dagger factory for the FeatureFlagRepository binding: get takes a RemoteFeatureManager from its
 * provider and hands it to FeatureFlagModule's provider method. Nothing is cached here, so each
 * get call asks the provider and the module again.
 */
package pelmerel.android.featureflag.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelmerel.android.featureflag.FeatureFlagRepository;

@DaggerGenerated
public final class FeatureFlagsFactory implements Factory<FeatureFlagRepository> {
  private final Provider<RemoteFeatureManager> remoteFeatureFlagSourceProvider;

  public FeatureFlagsFactory(Provider<RemoteFeatureManager> remoteFeatureFlagSourceProvider) {
    this.remoteFeatureFlagSourceProvider = remoteFeatureFlagSourceProvider;
  }

  @Override
  public FeatureFlagRepository get() {
    return provideFeatureFlagSource(remoteFeatureFlagSourceProvider.get());
  }

  public static FeatureFlagsFactory create(Provider<RemoteFeatureManager> remoteFeatureFlagSourceProvider) {
    return new FeatureFlagsFactory(remoteFeatureFlagSourceProvider);
  }

  public static FeatureFlagRepository provideFeatureFlagSource(RemoteFeatureManager remoteFeatureFlagSource) {
    // checkNotNullFromProvides throws instead of letting a null from the module reach the graph.
    return Preconditions.checkNotNullFromProvides(FeatureFlagModule.INSTANCE.provideFeatureFlagSource(remoteFeatureFlagSource));
  }
}
