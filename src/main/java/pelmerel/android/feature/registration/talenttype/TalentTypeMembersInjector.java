/*
 * Writes a Navigator from the provider into TalentTypeFragment.navigator once per injectMembers
 * call, through a public static setter that other code can also call directly.
 */
package pelmerel.android.feature.registration.talenttype;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.Navigator;

/**
 * Assigns navigator directly, so that field must not be private.
 */
@DaggerGenerated
public final class TalentTypeMembersInjector implements MembersInjector<TalentTypeFragment> {
  private final Provider<Navigator> routerProvider;

  public TalentTypeMembersInjector(Provider<Navigator> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(TalentTypeFragment instance) {
    // get runs on each injection, so whether fragments share one Navigator depends on the
    // provider's binding.
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Names TalentTypeFragment.navigator and must follow any rename of it.
   */
  @InjectedFieldSignature("pelmerel.android.feature.registration.talenttype.TalentTypeFragment.navigator")
  public static void injectRouter(TalentTypeFragment instance, Navigator router) {
    // Stores the router parameter in the navigator field.
    instance.navigator = router;
  }
}
