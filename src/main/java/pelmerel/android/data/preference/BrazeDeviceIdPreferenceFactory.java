/*
 * Supplies a String preference by handing the reactive preferences store to the module's device-id
 * preference method. A store is requested from its provider each time get() runs, and nothing is
 * cached here.
 */
package pelmerel.android.data.preference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BrazeDeviceIdPreferenceFactory implements Factory<com.f2prateek.rx.preferences2.Preference<String>> {
  private final Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> preferencesProvider;

  public BrazeDeviceIdPreferenceFactory(Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public com.f2prateek.rx.preferences2.Preference<String> get() {
    return provideStringPreference(preferencesProvider.get());
  }

  public static com.f2prateek.rx.preferences2.Preference<String> provideStringPreference(
      com.f2prateek.rx.preferences2.RxSharedPreferences preferences) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PreferenceModule.INSTANCE.provideBrazeDeviceIdPreference(preferences));
  }
}
