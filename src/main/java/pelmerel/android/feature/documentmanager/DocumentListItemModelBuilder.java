package pelmerel.android.feature.documentmanager;

import android.view.View;

/**
 * Builder interface for a document list item model; each setter returns the model for chaining.
 */
public interface DocumentListItemModelBuilder {

    /**
     * titleRes and iconRes take int resource ids; every setter returns the builder type so calls
     * can be chained.
     */
    DocumentListItemModelBuilder titleRes(
            int titleRes);

    DocumentListItemModelBuilder id(CharSequence id);

    DocumentListItemModelBuilder clickListener(
            View.OnClickListener clickListener);

    DocumentListItemModelBuilder iconRes(
            int iconRes);
}
