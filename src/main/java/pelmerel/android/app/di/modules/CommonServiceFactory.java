/*
 * Supplies CountryNameProvider from AppProvidesModule.INSTANCE.provideAppConfiguration with no
 * inputs; one factory instance, created on the first create() call, is shared by every caller.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.common.CountryNameProvider;

@DaggerGenerated
public final class CommonServiceFactory implements Factory<CountryNameProvider> {
  @Override
  public CountryNameProvider get() {
    // Delegates on each call, so this factory itself keeps no CountryNameProvider between calls.
    return provideCommonService();
  }

  public static CommonServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountryNameProvider provideCommonService() {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideAppConfiguration());
  }

  private static final class InstanceHolder {
    private static final CommonServiceFactory INSTANCE = new CommonServiceFactory();
  }
}
