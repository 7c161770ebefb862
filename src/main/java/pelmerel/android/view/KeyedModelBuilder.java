/*
 * Declares a chainable setter that takes a character-sequence key and returns the builder.
 */
package pelmerel.android.view;

public interface KeyedModelBuilder {
    KeyedModelBuilder setKey(CharSequence charSequence);
}
