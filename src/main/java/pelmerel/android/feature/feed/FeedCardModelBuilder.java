/*
 * Declares chained setters for an id key, a text and a description, each returning the builder.
 */
package pelmerel.android.feature.feed;

public interface FeedCardModelBuilder {
    FeedCardModelBuilder setId(CharSequence key);

    FeedCardModelBuilder setText(String text);

    FeedCardModelBuilder setDescription(String description);
}
