package pelmerel.android.data.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.data.provider.account.AccountDataSource;
import pelmerel.android.data.provider.account.AccountPreferenceDataSource;

@DaggerGenerated
public final class ProvideAccountFactory implements Factory<AccountDataSource> {
  /**
   * Hands the preference data source to DataProviderModule as an AccountDataSource; a null result
   * throws NullPointerException here.
   */
  public static AccountDataSource provideAccount(AccountPreferenceDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(DataProviderModule.INSTANCE.provideAccountDataSource(dataSource));
  }
}
