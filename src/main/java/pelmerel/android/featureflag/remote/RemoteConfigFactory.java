/*
 * Dagger factory for FirebaseRemoteConfig: get reads the Application from its provider and passes
 * it to FeatureFlagModule's provider method, without caching the result between calls.
 */
package pelmerel.android.featureflag.remote;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoteConfigFactory implements Factory<com.google.firebase.remoteconfig.FirebaseRemoteConfig> {
  private final Provider<Application> appProvider;

  public RemoteConfigFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public com.google.firebase.remoteconfig.FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig(appProvider.get());
  }

  public static RemoteConfigFactory create(Provider<Application> appProvider) {
    return new RemoteConfigFactory(appProvider);
  }

  public static com.google.firebase.remoteconfig.FirebaseRemoteConfig provideFirebaseRemoteConfig(Application app) {
    // A null from the module method raises an exception here rather than being injected.
    return Preconditions.checkNotNullFromProvides(FeatureFlagModule.INSTANCE.provideFirebaseRemoteConfig(app));
  }
}
