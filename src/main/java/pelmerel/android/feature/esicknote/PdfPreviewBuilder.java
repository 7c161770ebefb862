/*
 * Declares the chained setters for a PDF preview row; PdfPreviewBindingModel implements each one
 * and returns itself.
 */
package pelmerel.android.feature.esicknote;

import android.net.Uri;

import pelmerel.android.view.ResultCallback;

/**
 * Builder interface for {@link PdfPreviewBindingModel}.
 */
public interface PdfPreviewBuilder {
  PdfPreviewBuilder loadingResult(
      ResultCallback loadingResult);

  PdfPreviewBuilder id(CharSequence key);

  PdfPreviewBuilder pdfUri(Uri pdfUri);
}
