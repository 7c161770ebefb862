package pelmerel.android.feature.offerfilter.filters;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator2;

@DaggerGenerated
public final class FiltersFragment_MembersInjector implements MembersInjector<FiltersFragment> {
  @InjectedFieldSignature("pelmerel.android.feature.offerfilter.filters.FiltersFragment.router")
  public static void injectRouter(FiltersFragment instance, Navigator2 router) {
    instance.router = router;
  }
}
