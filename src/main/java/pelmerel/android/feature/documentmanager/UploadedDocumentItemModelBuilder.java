/*
 * Declares chainable setters, each returning the builder, that UploadedDocumentItemModel
 * implements with its own type as the return.
 */
package pelmerel.android.feature.documentmanager;

import android.view.View;

public interface UploadedDocumentItemModelBuilder {

    UploadedDocumentItemModelBuilder statusTextRes(int statusTextRes);

    UploadedDocumentItemModelBuilder id(CharSequence id);

    UploadedDocumentItemModelBuilder clickListener(View.OnClickListener onClickListener);

    UploadedDocumentItemModelBuilder colorRes(int colorRes);

    UploadedDocumentItemModelBuilder text(String text);
}
