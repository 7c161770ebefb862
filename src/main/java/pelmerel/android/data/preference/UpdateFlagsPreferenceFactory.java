/*
 * Supplies a Boolean preference by handing the reactive preferences store to the module method
 * named after this factory. get() reads the store provider each time and routes through the static
 * method.
 */
package pelmerel.android.data.preference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateFlagsPreferenceFactory implements Factory<com.f2prateek.rx.preferences2.Preference<Boolean>> {
  private final Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> rxPreferencesProvider;

  public UpdateFlagsPreferenceFactory(
      Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> rxPreferencesProvider) {
    this.rxPreferencesProvider = rxPreferencesProvider;
  }

  @Override
  public com.f2prateek.rx.preferences2.Preference<Boolean> get() {
    return provideBooleanPreference(rxPreferencesProvider.get());
  }

  public static com.f2prateek.rx.preferences2.Preference<Boolean> provideBooleanPreference(
      com.f2prateek.rx.preferences2.RxSharedPreferences rxPreferences) {
    // A null result throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(PreferenceModule.INSTANCE.provideUpdateFlagsPreference(rxPreferences));
  }
}
