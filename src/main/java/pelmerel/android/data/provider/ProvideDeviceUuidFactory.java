/*
 * Produces a DeviceUuidStore by handing a DeviceUuidPreferenceStore, obtained from the injected
 * provider, to DataProviderModule.INSTANCE and null-checking the result.
 */
package pelmerel.android.data.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelmerel.android.data.provider.deviceuuid.DeviceUuidPreferenceStore;
import pelmerel.android.data.provider.deviceuuid.DeviceUuidStore;

@DaggerGenerated
public final class ProvideDeviceUuidFactory implements Factory<DeviceUuidStore> {
  private final Provider<DeviceUuidPreferenceStore> storeProvider;

  public ProvideDeviceUuidFactory(Provider<DeviceUuidPreferenceStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public DeviceUuidStore get() {
    // The provider is queried on every call rather than once in the constructor, so the store is
    // resolved at the first get and again at each later one.
    return provideDeviceUuid(storeProvider.get());
  }

  public static ProvideDeviceUuidFactory create(Provider<DeviceUuidPreferenceStore> storeProvider) {
    return new ProvideDeviceUuidFactory(storeProvider);
  }

  public static DeviceUuidStore provideDeviceUuid(DeviceUuidPreferenceStore store) {
    return Preconditions.checkNotNullFromProvides(DataProviderModule.INSTANCE.provideDeviceUuidDataSource(store));
  }
}
