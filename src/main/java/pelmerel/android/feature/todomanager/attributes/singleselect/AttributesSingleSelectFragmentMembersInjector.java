/*
 * Fills the injectable fields of an AttributesSingleSelectFragment from two providers held since
 * construction. On each injectMembers call, one value is pulled from each provider and passed to a
 * static setter. Each setter assigns one field directly and can be called alone with a ready
 * value.
 */
package pelmerel.android.feature.todomanager.attributes.singleselect;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.feature.todomanager.attributes.delegator.AttributeRouterDelegator;
import pelmerel.android.feature.todomanager.attributes.navigation.ExperiencesPageResolver;

@DaggerGenerated
public final class AttributesSingleSelectFragmentMembersInjector implements MembersInjector<AttributesSingleSelectFragment> {
  private final Provider<AttributeRouterDelegator> attributesRouterDelegatorProvider;

  private final Provider<ExperiencesPageResolver> experiencesRouterProvider;

  public AttributesSingleSelectFragmentMembersInjector(
      Provider<AttributeRouterDelegator> attributesRouterDelegatorProvider,
      Provider<ExperiencesPageResolver> experiencesRouterProvider) {
    this.attributesRouterDelegatorProvider = attributesRouterDelegatorProvider;
    this.experiencesRouterProvider = experiencesRouterProvider;
  }

  @Override
  public void injectMembers(AttributesSingleSelectFragment instance) {
    // The delegator is set before the experiences router. get runs on every injection, so sharing
    // between fragments depends on each provider's binding.
    injectAttributesRouterDelegator(instance, attributesRouterDelegatorProvider.get());
    injectExperiencesRouter(instance, experiencesRouterProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.todomanager.attributes.singleselect.AttributesSingleSelectFragment.attributesRouterDelegator")
  public static void injectAttributesRouterDelegator(AttributesSingleSelectFragment instance,
      AttributeRouterDelegator attributesRouterDelegator) {
    // Direct field write, so the field must be visible from this package; the value is stored
    // without a null check.
    instance.attributesRouterDelegator = attributesRouterDelegator;
  }

  @InjectedFieldSignature("pelmerel.android.feature.todomanager.attributes.singleselect.AttributesSingleSelectFragment.experiencesRouter")
  public static void injectExperiencesRouter(AttributesSingleSelectFragment instance,
      ExperiencesPageResolver experiencesRouter) {
    // Same direct write for the router field; a repeated injection replaces the earlier value.
    instance.experiencesRouter = experiencesRouter;
  }
}
