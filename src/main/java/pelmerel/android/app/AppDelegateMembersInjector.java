/*
 * Dagger members injector for an already-constructed PelmerelAppDelegate. Each injectMembers call
 * pulls a value from every provider at that moment and hands it to a static setter that writes one
 * field directly. Generated component code can also call the static setters on their own, with
 * @InjectedFieldSignature recording which field each one writes. Setter names and field names
 * differ, so the annotation, not the method name, identifies the target.
 */
package pelmerel.android.app;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pelmerel.android.analytics.tracking.AnalyticsTracker;
import pelmerel.android.app.data.api.TokenExpiryHandler;
import pelmerel.android.common.eventbus.EventBus;
import pelmerel.android.featureflag.FeatureFlagRepository;

/**
 * Fills five fields of PelmerelAppDelegate.
 */
@DaggerGenerated
public final class AppDelegateMembersInjector implements MembersInjector<PelmerelAppDelegate> {
  /**
   * Providers are kept instead of values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<AnalyticsTracker> trackingManagerProvider;

  private final Provider<FeatureFlagRepository> featureFlagsProvider;

  private final Provider<EventBus> rxBusProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<TokenExpiryHandler> tokenExpiryHandlerProvider;

  public AppDelegateMembersInjector(Provider<AnalyticsTracker> trackingManagerProvider,
      Provider<FeatureFlagRepository> featureFlagsProvider,
      Provider<EventBus> rxBusProvider, Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<TokenExpiryHandler> tokenExpiryHandlerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.rxBusProvider = rxBusProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.tokenExpiryHandlerProvider = tokenExpiryHandlerProvider;
  }

  @Override
  public void injectMembers(PelmerelAppDelegate instance) {
    // Fields are set in this order; if a provider throws, the fields assigned before it stay set
    // and the rest stay unassigned.
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectCrashlytics(instance, crashlyticsProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectFeatures(instance, featureFlagsProvider.get());
    injectForceLogOut(instance, tokenExpiryHandlerProvider.get());
  }

  /**
   * Direct assignment needs the field to be non-private in PelmerelAppDelegate, which shares this
   * package.
   */
  @InjectedFieldSignature("pelmerel.android.app.PelmerelAppDelegate.crashlytics")
  public static void injectCrashlytics(PelmerelAppDelegate instance, FirebaseCrashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }

  /**
   * Writes featureFlags, not a field named after the method.
   */
  @InjectedFieldSignature("pelmerel.android.app.PelmerelAppDelegate.featureFlags")
  public static void injectFeatures(PelmerelAppDelegate instance, FeatureFlagRepository features) {
    instance.featureFlags = features;
  }

  /**
   * Writes tokenExpiryHandler.
   */
  @InjectedFieldSignature("pelmerel.android.app.PelmerelAppDelegate.tokenExpiryHandler")
  public static void injectForceLogOut(PelmerelAppDelegate instance,
      TokenExpiryHandler forceLogOut) {
    instance.tokenExpiryHandler = forceLogOut;
  }

  @InjectedFieldSignature("pelmerel.android.app.PelmerelAppDelegate.rxBus")
  public static void injectRxBus(PelmerelAppDelegate instance, EventBus rxBus) {
    instance.rxBus = rxBus;
  }

  /**
   * Writes analyticsTracker.
   */
  @InjectedFieldSignature("pelmerel.android.app.PelmerelAppDelegate.analyticsTracker")
  public static void injectTrackingManager(PelmerelAppDelegate instance,
      AnalyticsTracker trackingManager) {
    instance.analyticsTracker = trackingManager;
  }
}
