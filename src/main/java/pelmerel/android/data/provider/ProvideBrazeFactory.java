package pelmerel.android.data.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.data.provider.braze.BrazeDeviceInfoDataSource;
import pelmerel.android.data.provider.braze.BrazeDeviceInfoReference;

@DaggerGenerated
public final class ProvideBrazeFactory implements Factory<BrazeDeviceInfoReference> {
  /**
   * Returns the Braze data source typed as BrazeDeviceInfoReference. If DataProviderModule returns
   * null, NullPointerException is thrown here.
   */
  public static BrazeDeviceInfoReference provideBraze(BrazeDeviceInfoDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(DataProviderModule.INSTANCE.provideBrazeDataSource(dataSource));
  }
}
