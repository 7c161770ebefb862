/*
 * Injects four fields into the paper sick leave note upload fragment: a dialog navigator, a
 * SelectedUriHolder stored as pdfDataSource, an image selection data source and a document picker
 * launcher. Each field has its own provider and a static helper that assigns it, and injectMembers
 * runs all four in a fixed order. Nothing is cached here, so every injection asks each provider
 * again.
 */
package pelmerel.android.feature.esicknote.papersicknote.upload;

import com.pelmerel.android.documentpicker.DocumentPickerLauncher;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import pelmerel.android.arch.navigation.dialog.DialogNavigator;
import pelmerel.android.data.source.ImageSelectionDataSource;
import pelmerel.android.data.source.SelectedUriHolder;

@DaggerGenerated
public final class UploadPaperSickLeaveNoteFragment_MembersInjector implements MembersInjector<UploadPaperSickLeaveNoteFragment> {
  /**
   * The provider fields follow the order of the constructor parameters, which is also the order
   * injectMembers uses.
   */
  private final Provider<DialogNavigator> dialogRouterProvider;
  private final Provider<SelectedUriHolder> pdfDataSourceProvider;
  private final Provider<ImageSelectionDataSource> galleryImageDataSourceProvider;
  private final Provider<DocumentPickerLauncher> documentPickerProvider;

  public UploadPaperSickLeaveNoteFragment_MembersInjector(Provider<DialogNavigator> dialogRouterProvider, Provider<SelectedUriHolder> pdfDataSourceProvider, Provider<ImageSelectionDataSource> galleryImageDataSourceProvider, Provider<DocumentPickerLauncher> documentPickerProvider) {
    this.dialogRouterProvider = dialogRouterProvider;
    this.pdfDataSourceProvider = pdfDataSourceProvider;
    this.galleryImageDataSourceProvider = galleryImageDataSourceProvider;
    this.documentPickerProvider = documentPickerProvider;
  }

  @Override
  public void injectMembers(UploadPaperSickLeaveNoteFragment instance) {
    // Each get() runs just before its helper, so a provider that throws leaves the fields after it
    // unset, while the fields before it are already assigned.
    injectDialogRouter(instance, dialogRouterProvider.get());
    injectPdfDataSource(instance, pdfDataSourceProvider.get());
    injectGalleryImageDataSource(instance, galleryImageDataSourceProvider.get());
    injectDocumentPicker(instance, documentPickerProvider.get());
  }

  @InjectedFieldSignature("pelmerel.android.feature.esicknote.papersicknote.upload.UploadPaperSickLeaveNoteFragment.dialogRouter")
  public static void injectDialogRouter(UploadPaperSickLeaveNoteFragment instance,
      DialogNavigator dialogRouter) {
    instance.dialogRouter = dialogRouter;
  }

  @InjectedFieldSignature("pelmerel.android.feature.esicknote.papersicknote.upload.UploadPaperSickLeaveNoteFragment.pdfDataSource")
  public static void injectPdfDataSource(UploadPaperSickLeaveNoteFragment instance,
      SelectedUriHolder pdfDataSource) {
    // The helpers do no null check; any value the caller passes, null included, is stored.
    instance.pdfDataSource = pdfDataSource;
  }

  @InjectedFieldSignature("pelmerel.android.feature.esicknote.papersicknote.upload.UploadPaperSickLeaveNoteFragment.galleryImageDataSource")
  public static void injectGalleryImageDataSource(UploadPaperSickLeaveNoteFragment instance,
      ImageSelectionDataSource galleryImageDataSource) {
    instance.galleryImageDataSource = galleryImageDataSource;
  }

  @InjectedFieldSignature("pelmerel.android.feature.esicknote.papersicknote.upload.UploadPaperSickLeaveNoteFragment.documentPicker")
  public static void injectDocumentPicker(UploadPaperSickLeaveNoteFragment instance,
      DocumentPickerLauncher documentPicker) {
    // This is the last assignment in injectMembers, so the fragment has all four fields set only
    // after it returns.
    instance.documentPicker = documentPicker;
  }
}
