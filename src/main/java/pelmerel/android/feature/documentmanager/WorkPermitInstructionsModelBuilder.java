package pelmerel.android.feature.documentmanager;

/**
 * Builder interface for {@link WorkPermitInstructionsEpoxyModel}; each setter returns the model for chaining.
 */
public interface WorkPermitInstructionsModelBuilder {

    /**
     * Implemented by WorkPermitInstructionsEpoxyModel, whose setters return that model.
     */
    WorkPermitInstructionsModelBuilder text(
            CharSequence text);

    WorkPermitInstructionsModelBuilder id(CharSequence id);

    WorkPermitInstructionsModelBuilder iconRes(
            int iconRes);
}
