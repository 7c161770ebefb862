package pelmerel.android.feature.feed;

import android.view.View;

/**
 * A builder interface for generated Epoxy model
 */
public interface HomeJobFeedEmptyFilterResultsModelBuilder {
    
    HomeJobFeedEmptyFilterResultsModelBuilder setId(CharSequence appModelId);
    
    /**
     * Returns the builder so calls can chain; the listener may be null.
     */
    HomeJobFeedEmptyFilterResultsModelBuilder setOnButtonClick(View.OnClickListener onButtonClick);
}
