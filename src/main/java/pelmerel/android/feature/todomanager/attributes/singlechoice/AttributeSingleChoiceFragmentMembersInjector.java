/*
 * Fills the injectable fields of an AttributeSingleChoiceFragment from two providers fixed at
 * construction. injectMembers takes a fresh value from each provider on every call and passes it
 * to a static setter. Each setter writes one field directly and can also be called alone.
 */
package pelmerel.android.feature.todomanager.attributes.singlechoice;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.analytics.tracking.AnalyticsTracker;
import pelmerel.android.feature.todomanager.attributes.delegator.AttributeRouterDelegator;

@DaggerGenerated
public final class AttributeSingleChoiceFragmentMembersInjector implements MembersInjector<AttributeSingleChoiceFragment> {
  private final Provider<AttributeRouterDelegator> attributesRouterDelegatorProvider;

  private final Provider<AnalyticsTracker> trackingManagerProvider;

  public AttributeSingleChoiceFragmentMembersInjector(
      Provider<AttributeRouterDelegator> attributesRouterDelegatorProvider,
      Provider<AnalyticsTracker> trackingManagerProvider) {
    this.attributesRouterDelegatorProvider = attributesRouterDelegatorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public void injectMembers(AttributeSingleChoiceFragment instance) {
    // The router delegator is set first, then the analytics tracker. Whether each get yields a
    // shared or a new instance depends on that provider's binding.
    injectAttributesRouterDelegator(instance, attributesRouterDelegatorProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.todomanager.attributes.singlechoice.AttributeSingleChoiceFragment.attributesRouterDelegator")
  public static void injectAttributesRouterDelegator(AttributeSingleChoiceFragment instance,
      AttributeRouterDelegator attributesRouterDelegator) {
    // Direct assignment, so the field must be reachable from this package; the value is written
    // without a null check.
    instance.attributesRouterDelegator = attributesRouterDelegator;
  }

  @InjectedFieldSignature("pelmerel.android.feature.todomanager.attributes.singlechoice.AttributeSingleChoiceFragment.trackingManager")
  public static void injectTrackingManager(AttributeSingleChoiceFragment instance,
      AnalyticsTracker trackingManager) {
    // Writes the tracker field the same way, overwriting any earlier value if injection runs
    // again.
    instance.trackingManager = trackingManager;
  }
}
