/*
 * Dagger members injector for LockedJobDetailFragment: each injectMembers call takes a Navigator
 * from its provider and writes it into the fragment's router field through the static
 * injectRouter, which can also be called alone.
 */
package pelmerel.android.feature.detail.locked_job;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class LockedJobDetailMembersInjector implements MembersInjector<LockedJobDetailFragment> {
  private final Provider<Navigator> routerProvider;

  public LockedJobDetailMembersInjector(Provider<Navigator> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(LockedJobDetailFragment instance) {
    // Calls get() on every injection; whether the same Navigator comes back depends on its
    // binding.
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.detail.locked_job.LockedJobDetailFragment.router")
  public static void injectRouter(LockedJobDetailFragment instance, Navigator router) {
    // Writes the field directly, so router must not be private in the fragment.
    instance.router = router;
  }
}
