package pelmerel.android.feature.detail;

/**
 * Texts of the cancellation reasons screen.
 */
public final class DetailStringIds {

    private DetailStringIds() {
    }

    public static final int defaultErrorMessage = R.string.detail_default_error;
}
