package pelmerel.android.feature.feed;

/**
 * A builder interface for an Epoxy model with a text and a click listener.
 */
public interface TextModelBuilder {
    /**
     * Same methods as ChipModelBuilder, without the two Boolean flags.
     */
    TextModelBuilder setIdFromText(CharSequence c);
    TextModelBuilder setClickListener(android.view.View.OnClickListener clickListener);
    TextModelBuilder text(String text);
}
