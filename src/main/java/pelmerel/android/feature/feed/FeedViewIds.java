package pelmerel.android.feature.feed;

/**
 * View ids of the check-out dialogs.
 */
public final class FeedViewIds {

    private FeedViewIds() {
    }

    public static final int breakTimeRow = R.id.breakTimeRow;
    public static final int breakTimeText = R.id.breakTimeText;
    public static final int timePicker = R.id.timePicker;
}
