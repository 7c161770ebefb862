/*
 * Supplies AppVersionInfo from AppProvidesModule.INSTANCE.provideBuildInformation with no inputs;
 * create() returns one lazily built shared instance held in InstanceHolder.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.common.AppVersionInfo;

@DaggerGenerated
public final class CommonFactory implements Factory<AppVersionInfo> {
  @Override
  public AppVersionInfo get() {
    return provideCommon();
  }

  public static CommonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppVersionInfo provideCommon() {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideBuildInformation());
  }

  /**
   * The JVM initializes this nested class only when create() first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CommonFactory INSTANCE = new CommonFactory();
  }
}
