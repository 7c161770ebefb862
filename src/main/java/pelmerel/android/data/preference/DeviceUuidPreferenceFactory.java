/*
 * Supplies a String preference by passing the reactive preferences store to the module's
 * provideDeviceUuidPreference.
 */
package pelmerel.android.data.preference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceUuidPreferenceFactory implements Factory<com.f2prateek.rx.preferences2.Preference<String>> {
  private final Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> preferencesProvider;

  public DeviceUuidPreferenceFactory(Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public com.f2prateek.rx.preferences2.Preference<String> get() {
    // Each call fetches the store anew and builds through the module again; this class keeps no
    // result.
    return provideStringPreference(preferencesProvider.get());
  }

  public static com.f2prateek.rx.preferences2.Preference<String> provideStringPreference(
      com.f2prateek.rx.preferences2.RxSharedPreferences preferences) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PreferenceModule.INSTANCE.provideDeviceUuidPreference(preferences));
  }
}
