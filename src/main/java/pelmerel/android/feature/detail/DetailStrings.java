/*
 * Collects resource ids used by the detail screens as public static int constants, so other code
 * reaches them through one class instead of R. Each field only copies an id from R, mostly
 * R.string ids. Nothing here turns an id into text, so callers still pass the value to a Context
 * or Resources lookup.
 */
package pelmerel.android.feature.detail;

/**
 * Texts of the shift, description and wage sections, under the names the Epoxy builders read.
 */
public final class DetailStrings {

    /**
     * The private constructor keeps the class a pure holder; it is never instantiated, and only
     * its static fields are read.
     */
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
    /**
     * Contract blocker texts come as title and message pairs for id trust, payroll and network;
     * the booked blocker has only a title here, and the shift conflict text stands alone.
     */
    public static final int contractBlockerIdTrustTitle = R.string.contract_blocker_id_trust_title;
    public static final int contractBlockerIdTrustMessage = R.string.contract_blocker_id_trust_message;
    public static final int contractBlockerPayrollTitle = R.string.contract_blocker_payroll_title;
    public static final int contractBlockerPayrollMessage = R.string.contract_blocker_payroll_message;
    public static final int contractBlockerBookedTitle = R.string.contract_blocker_booked_title;
    public static final int contractShiftConflict = R.string.contract_shift_conflict;
    public static final int contractBlockerNetworkTitle = R.string.contract_blocker_network_title;
    public static final int contractBlockerNetworkMessage = R.string.contract_blocker_network_message;
    public static final int contractBlockerLater = R.string.contract_blocker_later;
    public static final int contractBlockerContinue = R.string.contract_blocker_continue;
    public static final int contractBlockerRetry = R.string.contract_blocker_retry;
    public static final int contractApplyFailed = R.string.contract_apply_failed;
    public static final int contractApplied = R.string.contract_applied;
    /**
     * This one is an R.drawable id, not a string id, so it belongs with drawable or image lookups,
     * not with text lookups.
     */
    public static final int contractBlockedImage = R.drawable.ic_contract_blocked;
    public static final int offerDetailApply = R.string.offer_detail_apply;
    public static final int offerDetailShare = R.string.offer_detail_share;
}
