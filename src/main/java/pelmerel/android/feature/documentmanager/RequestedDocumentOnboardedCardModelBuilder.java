/*
 * Declares the chained setters that RequestedDocumentOnboardedCardBindingModel implements with
 * narrowed return types, covering both listeners, the resource ids, the rejection reason and the
 * id. Each setter returns a builder, so a controller can configure one card in a single
 * expression.
 */
package pelmerel.android.feature.documentmanager;

import android.view.View;

public interface RequestedDocumentOnboardedCardModelBuilder {
  RequestedDocumentOnboardedCardModelBuilder uploadClickListener(
      View.OnClickListener uploadClickListener);

  RequestedDocumentOnboardedCardModelBuilder uploadButtonTextRes(int uploadButtonTextRes);

  RequestedDocumentOnboardedCardModelBuilder deleteClickListener(
      View.OnClickListener deleteClickListener);

  RequestedDocumentOnboardedCardModelBuilder id(CharSequence key);

  RequestedDocumentOnboardedCardModelBuilder titleRes(int titleRes);

  RequestedDocumentOnboardedCardModelBuilder rejectionReason(String rejectionReason);

  RequestedDocumentOnboardedCardModelBuilder descriptionRes(int descriptionRes);
}
