package pelmerel.android.feature.detail;

/**
 * A builder interface for an Epoxy data binding model.
 */
public interface DetailResourceBuilder {

    /**
     * @param value a value for the "id" attribute
     */
    DetailResourceBuilder setId(CharSequence value);

    /**
     * @param value a value for the "iconRes" attribute
     */
    DetailResourceBuilder setIconRes(int value);

    /**
     * @param value a value for the "countRes" attribute
     */
    DetailResourceBuilder setCountRes(Integer value);

    /**
     * @param value a value for the "colorRes" attribute
     */
    DetailResourceBuilder setColorRes(int value);
}
