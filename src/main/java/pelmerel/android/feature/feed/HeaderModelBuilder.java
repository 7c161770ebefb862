package pelmerel.android.feature.feed;

/**
 * A builder interface for an Epoxy model with a text and a click listener.
 */
public interface HeaderModelBuilder {
    /**
     * Unlike the other builders, the text setter here is named setText.
     */
    HeaderModelBuilder setText(String text);
    HeaderModelBuilder setIdFromText(CharSequence c);
    HeaderModelBuilder setClickListener(android.view.View.OnClickListener clickListener);
}
