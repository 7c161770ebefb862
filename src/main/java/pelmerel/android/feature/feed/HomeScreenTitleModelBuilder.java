package pelmerel.android.feature.feed;

/**
 * A builder interface for generated Epoxy model
 */
public interface HomeScreenTitleModelBuilder {
    
    /**
     * Each setter returns the builder so calls can chain.
     */
    HomeScreenTitleModelBuilder setId(CharSequence appModelId);
    
    HomeScreenTitleModelBuilder setTitleRes(int titleRes);
}
