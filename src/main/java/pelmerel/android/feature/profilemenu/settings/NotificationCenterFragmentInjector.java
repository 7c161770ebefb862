package pelmerel.android.feature.profilemenu.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator2;

@DaggerGenerated
public final class NotificationCenterFragmentInjector implements MembersInjector<NotificationCenterFragment> {
  /**
   * navigationRouter is assigned straight to the field, so that field cannot be private or move
   * out of this package.
   */
  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.settings.NotificationCenterFragment.navigationRouter")
  public static void injectNavigationRouter(NotificationCenterFragment instance,
      Navigator2 navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
