/*
 * Supplies DialogNavigator by passing a DialogRouteNavigator to
 * AppProvidesModule.INSTANCE.provideDialogNavigator. The factory stores only the
 * DialogRouteNavigator provider; each get() resolves it, calls the module and null-checks the
 * result, so the returned DialogNavigator is whatever the module builds from that input.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelmerel.android.app.data.navigator.DialogRouteNavigator;
import pelmerel.android.arch.navigation.dialog.DialogNavigator;

@DaggerGenerated
public final class DialogNavigationFactory implements Factory<DialogNavigator> {
  private final Provider<DialogRouteNavigator> dialogRouteNavigatorProvider;

  public DialogNavigationFactory(Provider<DialogRouteNavigator> dialogRouteNavigatorProvider) {
    this.dialogRouteNavigatorProvider = dialogRouteNavigatorProvider;
  }

  @Override
  public DialogNavigator get() {
    // Nothing is cached here; every call reaches the module again.
    return provideDialogNavigation(dialogRouteNavigatorProvider.get());
  }

  public static DialogNavigationFactory create(Provider<DialogRouteNavigator> dialogRouteNavigatorProvider) {
    return new DialogNavigationFactory(dialogRouteNavigatorProvider);
  }

  public static DialogNavigator provideDialogNavigation(
      DialogRouteNavigator dialogRouteNavigator) {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideDialogNavigator(dialogRouteNavigator));
  }
}
