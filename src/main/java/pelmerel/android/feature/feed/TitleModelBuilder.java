package pelmerel.android.feature.feed;

/**
 * A builder interface for generated Epoxy model
 */
public interface TitleModelBuilder {
    
    /**
     * Each setter returns the builder; the title may be null.
     */
    TitleModelBuilder setId(CharSequence appModelId);
    
    TitleModelBuilder setTitle(String title);
}
