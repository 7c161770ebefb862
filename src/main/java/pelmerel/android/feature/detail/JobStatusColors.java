/*
 * Holds R.color ids for the job status card and earnings as static int constants that code reads
 * by name.
 */
package pelmerel.android.feature.detail;

/**
 * Colours of the job status card and earnings.
 */
public final class JobStatusColors {

    private JobStatusColors() {
    }

    public static final int accentColorRes = R.color.detail_accent;
    public static final int activeBackgroundColor = R.color.detail_active_background;
    public static final int activeTextColor = R.color.detail_active_text;
    public static final int canceledColor = R.color.detail_canceled;
    /**
     * canceledColor and cancelledColor both hold R.color.detail_canceled, so either spelling gives
     * the same colour.
     */
    public static final int cancelledColor = R.color.detail_canceled;
    public static final int defaultColor = R.color.detail_default;
    public static final int earningsHighlight = R.color.detail_earnings_highlight;
    public static final int statusTitle = R.color.detail_status_title;
}
