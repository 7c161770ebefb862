package pelmerel.android.feature.login.forgotpassword;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator2;

@DaggerGenerated
public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  public ForgotPasswordFragment_MembersInjector() {
  }

  @InjectedFieldSignature("pelmerel.android.feature.login.forgotpassword.ForgotPasswordFragment.navigationRouter")
  public static void injectNavigationRouter(ForgotPasswordFragment instance, Navigator2 navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
