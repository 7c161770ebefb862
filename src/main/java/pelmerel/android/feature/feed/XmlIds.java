/*
 * Declares one fixed integer constant and no methods or state.
 */
package pelmerel.android.feature.feed;

public final class XmlIds {
    public static final int xmlOne = 2130969402;
}
