package pelmerel.android.feature.documentmanager;

import android.view.View;

/**
 * Chainable setters for UploadedDocumentItemModel; each returns the builder for further calls.
 */
public interface UploadedDocumentItemModelBuilder {

    UploadedDocumentItemModelBuilder setStatusTextRes(int statusTextRes);

    UploadedDocumentItemModelBuilder setId(CharSequence id);

    UploadedDocumentItemModelBuilder setClickListener(View.OnClickListener onClickListener);

    UploadedDocumentItemModelBuilder setColorRes(int colorRes);

    UploadedDocumentItemModelBuilder text(String text);
}
