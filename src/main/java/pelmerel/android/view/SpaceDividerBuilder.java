/*
 * Declares a chainable builder for a divider's height resource, key and span-size callback.
 */
package pelmerel.android.view;

public interface SpaceDividerBuilder {

    SpaceDividerBuilder setHeightRes(int heightRes);

    SpaceDividerBuilder setKey(CharSequence key);

    SpaceDividerBuilder setSpanSizeBuilder(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeBuilder);

}
