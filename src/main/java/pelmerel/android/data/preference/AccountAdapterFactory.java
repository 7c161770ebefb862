package pelmerel.android.data.preference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelmerel.android.model.preference.Account;

/**
 * Builds its value through PreferenceModule.provideAccountConverter from the Moshi dependency. A
 * new call is made on every get().
 */
@DaggerGenerated
public final class AccountAdapterFactory implements Factory<com.f2prateek.rx.preferences2.e.a<Account>> {
  private final Provider<com.squareup.moshi.s> moshiProvider;

  public AccountAdapterFactory(Provider<com.squareup.moshi.s> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public com.f2prateek.rx.preferences2.e.a<Account> get() {
    return provideAccountAdapter(moshiProvider.get());
  }

  public static com.f2prateek.rx.preferences2.e.a<Account> provideAccountAdapter(
      com.squareup.moshi.s moshi) {
    // A null converter throws NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(PreferenceModule.INSTANCE.provideAccountConverter(moshi));
  }
}
