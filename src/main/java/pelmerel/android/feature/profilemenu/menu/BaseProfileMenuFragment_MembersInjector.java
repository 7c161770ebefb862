/*
 * Sets the two navigation fields of a BaseProfileMenuFragment through static setters. The
 * Navigator is taken from its provider on each injectMembers call. The DialogNavigator is handed
 * over as the Lazy wrapper itself, so it is only produced when the fragment calls get on it.
 */
package pelmerel.android.feature.profilemenu.menu;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.arch.navigation.Navigator;
import pelmerel.android.arch.navigation.dialog.DialogNavigator;

@DaggerGenerated
public final class BaseProfileMenuFragment_MembersInjector implements MembersInjector<BaseProfileMenuFragment> {
  private final Provider<Navigator> router;

  private final Lazy<DialogNavigator> dialogRouter;

  public BaseProfileMenuFragment_MembersInjector(Provider<Navigator> router,
      Lazy<DialogNavigator> dialogRouter) {
    this.router = router;
    this.dialogRouter = dialogRouter;
  }

  @Override
  public void injectMembers(BaseProfileMenuFragment instance) {
    injectRouter(instance, router.get());
    // The Lazy is stored unresolved, so no DialogNavigator is created during injection.
    injectDialogRouter(instance, dialogRouter);
  }

  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.menu.BaseProfileMenuFragment.router")
  public static void injectRouter(BaseProfileMenuFragment instance, Navigator router) {
    instance.router = router;
  }

  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.menu.BaseProfileMenuFragment.dialogRouter")
  public static void injectDialogRouter(BaseProfileMenuFragment instance,
      Lazy<DialogNavigator> dialogRouter) {
    instance.dialogRouter = dialogRouter;
  }
}
