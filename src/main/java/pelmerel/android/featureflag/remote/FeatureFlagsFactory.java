package pelmerel.android.featureflag.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.featureflag.FeatureFlagRepository;

@DaggerGenerated
public final class FeatureFlagsFactory implements Factory<FeatureFlagRepository> {
  /**
   * If the module returns null, this throws at once instead of passing null on to injection sites.
   */
  public static FeatureFlagRepository provideFeatureFlagSource(RemoteFeatureFlagSource remoteFeatureFlagSource) {
    return Preconditions.checkNotNullFromProvides(FeatureFlagModule.INSTANCE.provideFeatureFlagSource(remoteFeatureFlagSource));
  }
}
