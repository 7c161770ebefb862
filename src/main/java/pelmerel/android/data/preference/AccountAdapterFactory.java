/*
 * Produces the preference converter for Account values by passing a Moshi instance to the module's
 * provideAccountConverter. The Moshi instance comes from its provider on each get(), and the
 * result has the converter type that the account preference factories take.
 */
package pelmerel.android.data.preference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelmerel.android.model.preference.Account;

@DaggerGenerated
public final class AccountAdapterFactory implements Factory<com.f2prateek.rx.preferences2.Preference.Converter<Account>> {
  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  public AccountAdapterFactory(Provider<com.squareup.moshi.Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public com.f2prateek.rx.preferences2.Preference.Converter<Account> get() {
    return provideAccountAdapter(moshiProvider.get());
  }

  public static com.f2prateek.rx.preferences2.Preference.Converter<Account> provideAccountAdapter(
      com.squareup.moshi.Moshi moshi) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(PreferenceModule.INSTANCE.provideAccountConverter(moshi));
  }
}
