/*
 * Supplies ActiveActivityProvider from AppProvidesModule.INSTANCE.provideUiConfiguration with no
 * inputs; create() returns one shared factory from InstanceHolder, built the first time create()
 * runs.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.arch.ui.ActiveActivityProvider;

@DaggerGenerated
public final class UiFactory implements Factory<ActiveActivityProvider> {
  @Override
  public ActiveActivityProvider get() {
    return provideUi();
  }

  public static UiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActiveActivityProvider provideUi() {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideUiConfiguration());
  }

  private static final class InstanceHolder {
    private static final UiFactory INSTANCE = new UiFactory();
  }
}
