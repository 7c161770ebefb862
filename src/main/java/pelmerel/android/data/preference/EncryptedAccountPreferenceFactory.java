/*
 * Builds an Account preference from a reactive preferences store and an Account converter, both
 * pulled from providers on every get(). It takes the same argument types as
 * AccountPreferenceFactory but routes them to the module's provideEncryptedAccountPreference.
 */
package pelmerel.android.data.preference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelmerel.android.model.preference.Account;

@DaggerGenerated
public final class EncryptedAccountPreferenceFactory implements Factory<com.f2prateek.rx.preferences2.Preference<Account>> {
  private final Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> preferencesProvider;

  private final Provider<com.f2prateek.rx.preferences2.Preference.Converter<Account>> adapterProvider;

  public EncryptedAccountPreferenceFactory(Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> preferencesProvider,
      Provider<com.f2prateek.rx.preferences2.Preference.Converter<Account>> adapterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public com.f2prateek.rx.preferences2.Preference<Account> get() {
    // The store is requested before the converter; if the store provider throws, the converter is
    // never fetched.
    return providePreference(preferencesProvider.get(), adapterProvider.get());
  }

  public static com.f2prateek.rx.preferences2.Preference<Account> providePreference(
      com.f2prateek.rx.preferences2.RxSharedPreferences preferences,
      com.f2prateek.rx.preferences2.Preference.Converter<Account> adapter) {
    // A null from the module is turned into NullPointerException.
    return Preconditions.checkNotNullFromProvides(PreferenceModule.INSTANCE.provideEncryptedAccountPreference(preferences, adapter));
  }
}
