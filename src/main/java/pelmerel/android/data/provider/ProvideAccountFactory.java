/*
 * Supplies an AccountDataSource by taking an AccountPreferenceDataSource from its provider and
 * passing it to DataProviderModule.INSTANCE.provideAccountDataSource. The result is null-checked
 * before it is returned.
 */
package pelmerel.android.data.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelmerel.android.data.provider.account.AccountDataSource;
import pelmerel.android.data.provider.account.AccountPreferenceDataSource;

@DaggerGenerated
public final class ProvideAccountFactory implements Factory<AccountDataSource> {
  private final Provider<AccountPreferenceDataSource> dataSourceProvider;

  public ProvideAccountFactory(Provider<AccountPreferenceDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AccountDataSource get() {
    // Nothing is cached here. Each get pulls the dependency from the provider again and reruns the
    // module method, so any single-instance behaviour must come from the provider or from a
    // wrapper around this factory.
    return provideAccount(dataSourceProvider.get());
  }

  public static ProvideAccountFactory create(Provider<AccountPreferenceDataSource> dataSourceProvider) {
    return new ProvideAccountFactory(dataSourceProvider);
  }

  public static AccountDataSource provideAccount(AccountPreferenceDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(DataProviderModule.INSTANCE.provideAccountDataSource(dataSource));
  }
}
