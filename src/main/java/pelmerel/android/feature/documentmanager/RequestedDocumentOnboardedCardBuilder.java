/*
 * Declares chained setters for the upload listener, button text, id, title, rejection reason and
 * description of a card, each returning the builder. Unlike
 * RequestedDocumentOnboardedCardModelBuilder, it has no deleteClickListener setter.
 */
package pelmerel.android.feature.documentmanager;

import android.view.View;

public interface RequestedDocumentOnboardedCardBuilder {
  RequestedDocumentOnboardedCardBuilder uploadClickListener(
      View.OnClickListener uploadClickListener);

  RequestedDocumentOnboardedCardBuilder uploadButtonTextRes(int uploadButtonTextRes);

  RequestedDocumentOnboardedCardBuilder id(CharSequence key);

  RequestedDocumentOnboardedCardBuilder titleRes(int titleRes);

  RequestedDocumentOnboardedCardBuilder rejectionReason(String rejectionReason);

  RequestedDocumentOnboardedCardBuilder descriptionRes(int descriptionRes);
}
