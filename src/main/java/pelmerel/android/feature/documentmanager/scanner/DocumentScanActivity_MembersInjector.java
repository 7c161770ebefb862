package pelmerel.android.feature.documentmanager.scanner;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.feature.documentmanager.common.DocumentPreviewState;

@DaggerGenerated
public final class DocumentScanActivity_MembersInjector implements MembersInjector<DocumentScanActivity> {
  /**
   * Injects {@code scannedImageHolder}
   */
  @InjectedFieldSignature("pelmerel.android.feature.documentmanager.scanner.DocumentScanActivity.scannedImageHolder")
  public static void injectScannedImageHolder(DocumentScanActivity instance,
      DocumentPreviewState scannedImageHolder) {
    instance.scannedImageHolder = scannedImageHolder;
  }
}
