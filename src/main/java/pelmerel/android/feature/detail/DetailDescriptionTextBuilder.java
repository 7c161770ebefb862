package pelmerel.android.feature.detail;

/**
 * A builder interface for creating {@link DetailDescriptionTextBindingModel}.
 */
public interface DetailDescriptionTextBuilder {

    /**
     * @param value a value for the "id" attribute
     */
    DetailDescriptionTextBuilder setId(CharSequence value);

    /**
     * @param value a value for the "title" attribute
     */
    DetailDescriptionTextBuilder setTitle(String value);

    /**
     * @param value a value for the "titleMarkdown" attribute
     */
    DetailDescriptionTextBuilder setTitleMarkdown(boolean value);

    /**
     * @param value a value for the "titleRes" attribute
     */
    DetailDescriptionTextBuilder setTitleRes(int value);
}
