/*
 * Fills the scannedImageHolder field of DocumentScanActivity with a DocumentPreviewState.
 * injectMembers asks the stored provider for a value each time and passes it to the static setter.
 * The setter can also be called directly with a value the caller already holds.
 */
package pelmerel.android.feature.documentmanager.scanner;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.feature.documentmanager.common.DocumentPreviewState;

@DaggerGenerated
public final class DocumentScanActivity_MembersInjector implements MembersInjector<DocumentScanActivity> {
  /**
   * Asked once per injectMembers call. Whether activities share one DocumentPreviewState depends
   * on how the provider is bound.
   */
  private final Provider<DocumentPreviewState> scannedImageHolderProvider;

  public DocumentScanActivity_MembersInjector(Provider<DocumentPreviewState> scannedImageHolderProvider) {
    this.scannedImageHolderProvider = scannedImageHolderProvider;
  }

  @Override
  public void injectMembers(DocumentScanActivity instance) {
    injectScannedImageHolder(instance, scannedImageHolderProvider.get());
  }

  /**
   * Injects {@code scannedImageHolder}
   */
  @InjectedFieldSignature("pelmerel.android.feature.documentmanager.scanner.DocumentScanActivity.scannedImageHolder")
  public static void injectScannedImageHolder(DocumentScanActivity instance,
      DocumentPreviewState scannedImageHolder) {
    // Plain field assignment. The setter does no checks, so it stores whatever the provider
    // returns, including null.
    instance.scannedImageHolder = scannedImageHolder;
  }
}
