package pelmerel.android.feature.documentmanager.preview.pdf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.analytics.tracking.AnalyticsTracker;

@DaggerGenerated
public final class DocumentPdfPreviewFragment_MembersInjector implements MembersInjector<DocumentPdfPreviewFragment> {
  /**
   * Injects {@code trackingManager}
   */
  @InjectedFieldSignature("pelmerel.android.feature.documentmanager.preview.pdf.DocumentPdfPreviewFragment.trackingManager")
  public static void injectTrackingManager(DocumentPdfPreviewFragment instance,
      AnalyticsTracker trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
