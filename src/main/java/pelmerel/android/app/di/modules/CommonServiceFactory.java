package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.common.CountryNameProvider;

@DaggerGenerated
public final class CommonServiceFactory implements Factory<CountryNameProvider> {
  /**
   * Returns CountryNameProvider from provideAppConfiguration, and throws on null.
   * CommonRepositoryFactory and DocumentRepositoryFactory take this type.
   */
  public static CountryNameProvider provideCommonService() {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideAppConfiguration());
  }
}
