package pelmerel.android.feature.detail;

/**
 * Texts of the shift, description and wage sections, under the names the Epoxy builders read.
 */
public final class DetailStrings {

    private DetailStrings() {
    }

    public static final int calendarButtonDisabledText = R.string.detail_calendar_button_disabled;
    public static final int calendarButtonText = R.string.detail_calendar_button;
    public static final int descriptionEmpty = R.string.detail_description_empty;
    public static final int descriptionTitle = R.string.detail_description_title;
    public static final int instructionsEmpty = R.string.detail_instructions_empty;
    public static final int longTermShiftsTitle = R.string.detail_long_term_shifts_title;
    public static final int shiftTextCanceled = R.string.detail_shift_canceled;
    public static final int shiftTextTimeRange = R.string.detail_shift_time_range;
    public static final int shiftTitle = R.string.detail_shift_title;
    public static final int shiftsTitle = R.string.detail_shifts_title;
    public static final int similarShiftsTitle = R.string.detail_similar_shifts_title;
    public static final int wageTitle = R.string.detail_wage_title;
    public static final int wageTotal = R.string.detail_wage_total;
}
