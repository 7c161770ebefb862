/*
 * Fills the injectable fields of an AttributesExperiencesListFragment. The two providers are fixed
 * at construction. Each injectMembers call takes one value from each provider and hands it to a
 * static setter that writes the field directly, so the setters can also be used alone with ready
 * values.
 */
package pelmerel.android.feature.todomanager.attributes.experiences.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.feature.todomanager.attributes.delegator.AttributeRouterDelegator;
import pelmerel.android.feature.todomanager.attributes.navigation.ExperiencesPageResolver;

@DaggerGenerated
public final class AttributesExperiencesListFragmentMembersInjector implements MembersInjector<AttributesExperiencesListFragment> {
  private final Provider<ExperiencesPageResolver> experiencesRouterProvider;

  private final Provider<AttributeRouterDelegator> attributesRouterDelegatorProvider;

  public AttributesExperiencesListFragmentMembersInjector(
      Provider<ExperiencesPageResolver> experiencesRouterProvider,
      Provider<AttributeRouterDelegator> attributesRouterDelegatorProvider) {
    this.experiencesRouterProvider = experiencesRouterProvider;
    this.attributesRouterDelegatorProvider = attributesRouterDelegatorProvider;
  }

  @Override
  public void injectMembers(AttributesExperiencesListFragment instance) {
    // The experiences router is set before the router delegator. get runs on every injection, so
    // whether the fragment receives a shared or a new object depends on how each provider is
    // bound.
    injectExperiencesRouter(instance, experiencesRouterProvider.get());
    injectAttributesRouterDelegator(instance, attributesRouterDelegatorProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.todomanager.attributes.experiences.list.AttributesExperiencesListFragment.experiencesRouter")
  public static void injectExperiencesRouter(AttributesExperiencesListFragment instance,
      ExperiencesPageResolver experiencesRouter) {
    // A direct field write, so the field must be visible from this package; the value is stored
    // without a null check.
    instance.experiencesRouter = experiencesRouter;
  }

  @InjectedFieldSignature("pelmerel.android.feature.todomanager.attributes.experiences.list.AttributesExperiencesListFragment.attributesRouterDelegator")
  public static void injectAttributesRouterDelegator(AttributesExperiencesListFragment instance,
      AttributeRouterDelegator attributesRouterDelegator) {
    // Same direct write for the delegator field, in the same package-visibility terms as the
    // router setter.
    instance.attributesRouterDelegator = attributesRouterDelegator;
  }
}
