/*
 * Sets a NewsFeedFragment's navigator field. injectMembers takes one Navigator from the provider
 * on each call and forwards it to the static setter.
 */
package pelmerel.android.feature.profilemenu.news;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class NewsFeedFragmentMembersInjector implements MembersInjector<NewsFeedFragment> {
  private final Provider<Navigator> routerProvider;

  public NewsFeedFragmentMembersInjector(Provider<Navigator> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(NewsFeedFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.news.NewsFeedFragment.router")
  public static void injectRouter(NewsFeedFragment instance, Navigator router) {
    // A direct field write, which requires the router field to be non-private and visible within
    // this package.
    instance.router = router;
  }
}
