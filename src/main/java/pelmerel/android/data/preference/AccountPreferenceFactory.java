/*
 * Builds the Account preference from a reactive preferences store and an Account converter, both
 * taken from providers on each get(). The module's provideAccountPreference combines them;
 * EncryptedAccountPreferenceFactory takes the same argument types but calls
 * provideEncryptedAccountPreference.
 */
package pelmerel.android.data.preference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelmerel.android.model.preference.Account;

@DaggerGenerated
public final class AccountPreferenceFactory implements Factory<com.f2prateek.rx.preferences2.Preference<Account>> {
  private final Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> rxPreferencesProvider;

  private final Provider<com.f2prateek.rx.preferences2.Preference.Converter<Account>> adapterProvider;

  public AccountPreferenceFactory(Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> rxPreferencesProvider,
      Provider<com.f2prateek.rx.preferences2.Preference.Converter<Account>> adapterProvider) {
    this.rxPreferencesProvider = rxPreferencesProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public com.f2prateek.rx.preferences2.Preference<Account> get() {
    // The store is fetched before the converter; if the store provider throws, no converter is
    // requested.
    return providePreference(rxPreferencesProvider.get(), adapterProvider.get());
  }

  public static com.f2prateek.rx.preferences2.Preference<Account> providePreference(
      com.f2prateek.rx.preferences2.RxSharedPreferences rxPreferences,
      com.f2prateek.rx.preferences2.Preference.Converter<Account> adapter) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(PreferenceModule.INSTANCE.provideAccountPreference(rxPreferences, adapter));
  }
}
