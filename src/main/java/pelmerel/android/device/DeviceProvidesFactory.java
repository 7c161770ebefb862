/*
 * Supplies a NotificationChecker by taking a Context from the injected provider and passing it to
 * provideDevice, which asks the shared DeviceModule instance to build the checker.
 */
package pelmerel.android.device;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceProvidesFactory implements Factory<NotificationChecker> {
  private final Provider<Context> contextProvider;

  public DeviceProvidesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationChecker get() {
    // This factory keeps no result between calls, so each get fetches a Context and calls the
    // module again.
    return provideDevice(contextProvider.get());
  }

  public static NotificationChecker provideDevice(Context instance) {
    // A null from the module makes this throw rather than return null.
    return Preconditions.checkNotNullFromProvides(DeviceModule.INSTANCE.provideNotificationChecker(instance));
  }
}
