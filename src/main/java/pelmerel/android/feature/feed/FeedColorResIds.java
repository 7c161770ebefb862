/*
 * Defines two named int constants, which the compiler copies into every class that reads them.
 */
package pelmerel.android.feature.feed;

public final class FeedColorResIds {
    public final static int colorResA = 2132018014;
    public final static int colorResB = 2132018016;
}
