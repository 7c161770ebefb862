package pelmerel.android.feature.detail.locked_job.cashier;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.arch.navigation.Navigator;

/**
 * Dagger members injector for LockedJobDetailCashierFragment: injectMembers asks the provider for
 * a Navigator on every call and assigns it to the fragment's router field through the static
 * injectRouter.
 */
@DaggerGenerated
public final class LockedJobDetailCashierMembersInjector implements MembersInjector<LockedJobDetailCashierFragment> {
  private final Provider<Navigator> routerProvider;

  public LockedJobDetailCashierMembersInjector(Provider<Navigator> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(LockedJobDetailCashierFragment instance) {
    // Calls get() on every injection; whether the same Navigator comes back depends on its
    // binding.
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.detail.locked_job.cashier.LockedJobDetailCashierFragment.router")
  public static void injectRouter(LockedJobDetailCashierFragment instance, Navigator router) {
    // Plain field assignment, so the fragment's router field needs at least package visibility for
    // this class to reach it.
    instance.router = router;
  }
}
