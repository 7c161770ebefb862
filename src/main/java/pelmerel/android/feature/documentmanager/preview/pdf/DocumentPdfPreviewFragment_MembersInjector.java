/*
 * Fills the trackingManager field of DocumentPdfPreviewFragment. injectMembers takes an
 * AnalyticsTracker from the stored provider on every call and passes it to the static setter.
 * Callers that already hold a tracker can call the setter directly.
 */
package pelmerel.android.feature.documentmanager.preview.pdf;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.analytics.tracking.AnalyticsTracker;

@DaggerGenerated
public final class DocumentPdfPreviewFragment_MembersInjector implements MembersInjector<DocumentPdfPreviewFragment> {
  /**
   * Queried on each injectMembers call. Whether it returns a shared tracker or a new one depends
   * on the binding behind the provider.
   */
  private final Provider<AnalyticsTracker> trackingManagerProvider;

  public DocumentPdfPreviewFragment_MembersInjector(Provider<AnalyticsTracker> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public void injectMembers(DocumentPdfPreviewFragment instance) {
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  /**
   * Injects {@code trackingManager}
   */
  @InjectedFieldSignature("pelmerel.android.feature.documentmanager.preview.pdf.DocumentPdfPreviewFragment.trackingManager")
  public static void injectTrackingManager(DocumentPdfPreviewFragment instance,
      AnalyticsTracker trackingManager) {
    // Writes straight to the field, so the field must be visible within this package.
    instance.trackingManager = trackingManager;
  }
}
