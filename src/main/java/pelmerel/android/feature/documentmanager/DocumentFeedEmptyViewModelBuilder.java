package pelmerel.android.feature.documentmanager;

import android.view.View;

/**
 * Builder interface for {@link DocumentFeedEmptyViewEpoxyModel}; each setter returns the model for chaining.
 */
public interface DocumentFeedEmptyViewModelBuilder {

    DocumentFeedEmptyViewModelBuilder setShowUploadNewButton(
            boolean showUploadNewButton);

    /**
     * Only whether a listener is set affects model equality; swapping one listener for another
     * does not.
     */
    DocumentFeedEmptyViewModelBuilder setUploadNewClickListener(
            View.OnClickListener uploadNewClickListener);

    DocumentFeedEmptyViewModelBuilder setId(
            CharSequence id);
}
