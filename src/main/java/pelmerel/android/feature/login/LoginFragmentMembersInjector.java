package pelmerel.android.feature.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.androidcommon.status.StatusResultMapper;
import pelmerel.android.arch.navigation.Navigator2;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginFragmentMembersInjector implements MembersInjector<LoginFragment> {
  @InjectedFieldSignature("pelmerel.android.feature.login.LoginFragment.statusMap")
  public static void injectStatusMap(LoginFragment instance, StatusResultMapper statusMap) {
    instance.statusMap = statusMap;
  }

  @InjectedFieldSignature("pelmerel.android.feature.login.LoginFragment.navigationRouter")
  public static void injectNavigationRouter(LoginFragment instance,
      Navigator2 navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
