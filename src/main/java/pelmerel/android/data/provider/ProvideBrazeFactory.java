/*
 * Turns a device-info data source, fetched from the injected provider, into the device-info
 * reference type by delegating to the shared DataProviderModule instance. The module's answer is
 * null-checked before it reaches callers.
 */
package pelmerel.android.data.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelmerel.android.data.provider.braze.BrazeDeviceInfoDataSource;
import pelmerel.android.data.provider.braze.BrazeDeviceInfoReference;

@DaggerGenerated
public final class ProvideBrazeFactory implements Factory<BrazeDeviceInfoReference> {
  private final Provider<BrazeDeviceInfoDataSource> dataSourceProvider;

  public ProvideBrazeFactory(Provider<BrazeDeviceInfoDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BrazeDeviceInfoReference get() {
    return provideBraze(dataSourceProvider.get());
  }

  public static ProvideBrazeFactory create(Provider<BrazeDeviceInfoDataSource> dataSourceProvider) {
    return new ProvideBrazeFactory(dataSourceProvider);
  }

  public static BrazeDeviceInfoReference provideBraze(BrazeDeviceInfoDataSource dataSource) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // is never injected into a dependent.
    return Preconditions.checkNotNullFromProvides(DataProviderModule.INSTANCE.provideBrazeDataSource(dataSource));
  }
}
