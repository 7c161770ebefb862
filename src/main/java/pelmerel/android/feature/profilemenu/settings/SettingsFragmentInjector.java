/*
 * Injects a SettingsFragment with three values from three providers: the analytics tracker through
 * the injector of TrackedRecyclerIdEpoxyFragment, which declares that field, then the Navigator
 * and the FeatureFlagRepository through the static setters below.
 */
package pelmerel.android.feature.profilemenu.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.analytics.tracking.AnalyticsTracker;
import pelmerel.android.arch.mvrx.TrackedRecyclerIdEpoxyFragment_MembersInjector;
import pelmerel.android.arch.navigation.Navigator;
import pelmerel.android.featureflag.FeatureFlagRepository;

@DaggerGenerated
public final class SettingsFragmentInjector implements MembersInjector<SettingsFragment> {
  private final Provider<AnalyticsTracker> trackingManagerProvider;

  private final Provider<Navigator> navigationRouterProvider;

  private final Provider<FeatureFlagRepository> featuresProvider;

  public SettingsFragmentInjector(Provider<AnalyticsTracker> trackingManagerProvider,
      Provider<Navigator> navigationRouterProvider,
      Provider<FeatureFlagRepository> featuresProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.navigationRouterProvider = navigationRouterProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Fields are set in this order, tracker, router, then features, whatever order the setters are
    // declared in; a provider that throws leaves the later fields unset.
    TrackedRecyclerIdEpoxyFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
    injectFeatures(instance, featuresProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.settings.SettingsFragment.features")
  public static void injectFeatures(SettingsFragment instance, FeatureFlagRepository features) {
    // Direct assignment with no null check, so a null from the provider is stored as is; the field
    // cannot be private.
    instance.features = features;
  }

  @InjectedFieldSignature("pelmerel.android.feature.profilemenu.settings.SettingsFragment.navigationRouter")
  public static void injectNavigationRouter(SettingsFragment instance,
      Navigator navigationRouter) {
    // Same pattern as injectFeatures: static, with the instance passed in, and a direct write to a
    // package-visible field.
    instance.navigationRouter = navigationRouter;
  }
}
