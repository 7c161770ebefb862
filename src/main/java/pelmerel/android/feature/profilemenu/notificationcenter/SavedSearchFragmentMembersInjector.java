/*
 * Fills a SavedSearchFragment's router field from a Navigator provider. Each injectMembers call
 * fetches one Navigator and hands it to the static setter, which can also be called directly.
 */
package pelmerel.android.feature.profilemenu.notificationcenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class SavedSearchFragmentMembersInjector implements MembersInjector<SavedSearchFragment> {
  private final Provider<Navigator> navigatorProvider;

  public SavedSearchFragmentMembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(SavedSearchFragment instance) {
    // The provider is named navigatorProvider, but it feeds the router field.
    injectRouter(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.notificationcenter.SavedSearchFragment.router")
  public static void injectRouter(SavedSearchFragment instance, Navigator router) {
    // A direct assignment, so router must remain non-private and visible within this package.
    instance.router = router;
  }
}
