/*
 * Generic members injector that sets the router field on any JobFeedFragment, whatever its
 * controller type. On each call, injectMembers gets a Navigator from the provider and delegates to
 * the static injectRouter.
 */
package pelmerel.android.feature.feed.job.common;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator;

@DaggerGenerated
public final class BaseJobFeedFragmentMembersInjector<ControllerT extends JobFeedController> implements MembersInjector<JobFeedFragment<ControllerT>> {
  private final Provider<Navigator> routerProvider;

  public BaseJobFeedFragmentMembersInjector(Provider<Navigator> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(JobFeedFragment<ControllerT> instance) {
    injectRouter(instance, this.routerProvider.get());
  }

  /**
   * Because this method is static, it cannot use the class's ControllerT. It therefore declares
   * its own type parameter with the same JobFeedController bound.
   */
  @InjectedFieldSignature("pelmerel.android.feature.feed.job.common.BaseJobFeedFragment.router")
  public static <ControllerT extends JobFeedController> void injectRouter(
      JobFeedFragment<ControllerT> instance, Navigator router) {
    instance.router = router;
  }
}
