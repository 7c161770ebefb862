/*
 * Declares the chainable setters a controller uses to configure a document type picker row. Each
 * setter returns the builder so further calls can follow.
 */
package pelmerel.android.feature.documentmanager;

import android.view.View;

/**
 * A model builder interface.
 */
public interface DocumentTypePickerItemBindingModelBuilder {
    DocumentTypePickerItemBindingModelBuilder id(CharSequence key);

    DocumentTypePickerItemBindingModelBuilder clickListener(
            View.OnClickListener clickListener);

    DocumentTypePickerItemBindingModelBuilder textRes(int textRes);
}
