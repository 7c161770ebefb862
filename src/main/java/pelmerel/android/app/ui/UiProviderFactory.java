/*
 * Dagger factory for ViewContainer that delegates to UiModule.INSTANCE.provideDefault and throws
 * if that method returns null.
 */
package pelmerel.android.app.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.arch.ui.ViewContainer;

@DaggerGenerated
public final class UiProviderFactory implements Factory<ViewContainer> {
  @Override
  public ViewContainer get() {
    return provideUi();
  }

  public static ViewContainer provideUi() {
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideDefault());
  }
}
