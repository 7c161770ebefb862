/*
 * Supplies a Boolean preference from the reactive preferences store: each get() fetches the store
 * and calls the static method, which passes the store to the module.
 */
package pelmerel.android.data.preference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls PreferenceModule.provideStreakCompletedClickedFlagPreference. This is a different method
 * from the one StreakCompletedClickedPreferenceFactory uses.
 */
@DaggerGenerated
public final class StreakCompletedClickedFlagPreferenceFactory implements Factory<com.f2prateek.rx.preferences2.Preference<Boolean>> {
  private final Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> preferencesProvider;

  public StreakCompletedClickedFlagPreferenceFactory(
      Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> preferencesProvider) {
    // Only the provider is held, so no preference instance is reused between get() calls.
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public com.f2prateek.rx.preferences2.Preference<Boolean> get() {
    return provideBooleanPreference(preferencesProvider.get());
  }

  public static com.f2prateek.rx.preferences2.Preference<Boolean> provideBooleanPreference(
      com.f2prateek.rx.preferences2.RxSharedPreferences preferences) {
    // checkNotNullFromProvides converts a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PreferenceModule.INSTANCE.provideStreakCompletedClickedFlagPreference(preferences));
  }
}
