package pelmerel.android.feature.documentmanager;

/**
 * Builder interface for {@link WorkPermitInstructionsEpoxyModel}; each setter returns the model for chaining.
 */
public interface WorkPermitInstructionsModelBuilder {

    /**
     * Implemented by WorkPermitInstructionsEpoxyModel, whose setters return that model.
     */
    WorkPermitInstructionsModelBuilder setText(
            CharSequence text);

    WorkPermitInstructionsModelBuilder setId(
            CharSequence id);

    WorkPermitInstructionsModelBuilder setIconRes(
            int iconRes);
}
