/*
 * Declares chained setters for a model's id, descriptionRes, iconRes and titleRes, each returning
 * the builder for further calls.
 */
package pelmerel.android.feature.feed;

/**
 * A builder interface for generated Epoxy model
 */
public interface HomeJobFeedEmptyModelBuilder {
    
    HomeJobFeedEmptyModelBuilder setId(CharSequence appModelId);
    
    HomeJobFeedEmptyModelBuilder setDescriptionRes(int descriptionRes);
    
    HomeJobFeedEmptyModelBuilder setIconRes(int iconRes);
    
    HomeJobFeedEmptyModelBuilder setTitleRes(int titleRes);
}
