package pelmerel.android.feature.documentmanager;

import android.view.View;

/**
 * Builder interface for {@link DocumentFeedEmptyViewEpoxyModel}; each setter returns the model for chaining.
 */
public interface DocumentFeedEmptyViewModelBuilder {

    DocumentFeedEmptyViewModelBuilder showUploadNewButton(
            boolean showUploadNewButton);

    /**
     * Only whether a listener is set affects model equality; swapping one listener for another
     * does not.
     */
    DocumentFeedEmptyViewModelBuilder uploadNewClickListener(
            View.OnClickListener uploadNewClickListener);

    DocumentFeedEmptyViewModelBuilder id(CharSequence id);
}
