/*
 * Declares the chainable setters a controller uses to configure an expiring document card. They
 * cover the id, the click listener, the title and description resource ids and the expiration info
 * string, and each returns the builder.
 */
package pelmerel.android.feature.documentmanager;

import android.view.View;

/**
 * A model builder interface.
 */
public interface ExpiringDocumentCardBindingModelBuilder {
    ExpiringDocumentCardBindingModelBuilder id(CharSequence key);

    ExpiringDocumentCardBindingModelBuilder clickListener(
            View.OnClickListener clickListener);

    ExpiringDocumentCardBindingModelBuilder titleRes(int titleRes);

    ExpiringDocumentCardBindingModelBuilder expirationInfo(String expirationInfo);

    ExpiringDocumentCardBindingModelBuilder descriptionRes(int descriptionRes);
}
