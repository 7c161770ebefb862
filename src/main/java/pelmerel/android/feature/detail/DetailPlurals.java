package pelmerel.android.feature.detail;

/**
 * Plural texts of the detail screens.
 */
public final class DetailPlurals {

    private DetailPlurals() {
    }

    public static final int similarShiftsCount = R.plurals.detail_similar_shifts_count;
}
