package pelmerel.android.feature.detail;

/**
 * A builder interface for an Epoxy data binding model.
 */
public interface DetailTextBuilder {

    /**
     * @param value a value for the "id" attribute
     */
    DetailTextBuilder setId(CharSequence value);

    /**
     * @param value a value for the "text" attribute
     */
    DetailTextBuilder setText(String value);
}
