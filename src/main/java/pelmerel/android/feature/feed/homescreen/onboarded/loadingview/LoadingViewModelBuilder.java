package pelmerel.android.feature.feed.homescreen.onboarded.loadingview;

/**
 * Builder interface for {@link LoadingViewModel_} instances.
 */
public interface LoadingViewModelBuilder
{
    /**
     * Sets the model's id and returns the builder so calls can be chained.
     */
    LoadingViewModelBuilder id(CharSequence id);
}
