/*
 * Defines four named int constants, each copied at compile time into any class that reads it.
 */
package pelmerel.android.feature.feed;

public final class FeedStringIds {
    public final static int stringResA = 2131820549;
    public final static int stringResB = 2131820550;
    public final static int stringResC = 2131820555;
    public final static int stringResD = 2131820556;
}
