/*
 * Sets the slider fragment's injected fields through static methods, one per field. Each method
 * assigns the field directly, so the fields must be visible from this package. The instance method
 * injectMembers() throws UnsupportedOperationException, so callers use the static setters instead.
 */
package pelmerel.android.feature.todomanager.attributes.slider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.analytics.tracking.AnalyticsTracker;
import pelmerel.android.feature.todomanager.attributes.delegator.AttributeRouterDelegator;

@DaggerGenerated
public final class AttributeSliderFragment_MembersInjector implements MembersInjector<AttributeSliderFragment> {
  @Override
  public void injectMembers(AttributeSliderFragment instance) {
    // Any call through the MembersInjector interface fails here.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("pelmerel.android.feature.todomanager.attributes.slider.AttributeSliderFragment.attributesRouterDelegator")
  public static void injectAttributesRouterDelegator(AttributeSliderFragment instance,
      AttributeRouterDelegator attributesRouterDelegator) {
    // Stores the reference as given, with no null check.
    instance.attributesRouterDelegator = attributesRouterDelegator;
  }

  @InjectedFieldSignature("pelmerel.android.feature.todomanager.attributes.slider.AttributeSliderFragment.trackingManager")
  public static void injectTrackingManager(AttributeSliderFragment instance,
      AnalyticsTracker trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
