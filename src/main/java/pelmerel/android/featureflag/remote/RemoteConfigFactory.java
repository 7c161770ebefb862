package pelmerel.android.featureflag.remote;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RemoteConfigFactory implements Factory<com.google.firebase.remoteconfig.h> {
  /**
   * A null from the module throws here rather than being injected.
   */
  public static com.google.firebase.remoteconfig.h provideFirebaseRemoteConfig(Application app) {
    return Preconditions.checkNotNullFromProvides(FeatureFlagModule.INSTANCE.provideFirebaseRemoteConfig(app));
  }
}
