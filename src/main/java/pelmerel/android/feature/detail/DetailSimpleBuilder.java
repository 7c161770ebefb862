package pelmerel.android.feature.detail;

/**
 * A builder interface for an Epoxy data binding model.
 */
public interface DetailSimpleBuilder {

    /**
     * @param value a value for the "id" attribute
     */
    DetailSimpleBuilder setId(CharSequence value);

    /**
     * @param value a value for the "labelRes" attribute
     */
    DetailSimpleBuilder setLabelRes(int value);
}
