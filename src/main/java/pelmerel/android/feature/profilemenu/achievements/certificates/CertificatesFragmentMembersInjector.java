package pelmerel.android.feature.profilemenu.achievements.certificates;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator2;

@DaggerGenerated
public final class CertificatesFragmentMembersInjector implements MembersInjector<CertificatesFragment> {
  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.achievements.certificates.CertificatesFragment.router")
  public static void injectRouter(CertificatesFragment instance, Navigator2 router) {
    instance.router = router;
  }
}
