package pelmerel.android.feature.detail;

/**
 * A builder interface for creating {@link DetailSimilarShiftTitleBindingModel}.
 */
public interface DetailSimilarShiftTitleBuilder {

    /**
     * @param value a value for the "id" attribute
     */
    DetailSimilarShiftTitleBuilder setId(CharSequence value);

    /**
     * @param value a value for the "title" attribute
     */
    DetailSimilarShiftTitleBuilder setTitle(String value);
}
