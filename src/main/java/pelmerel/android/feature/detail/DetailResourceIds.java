/*
 * Collects int constants that the detail screens use as Android resource ids, so callers read
 * every id through one class. Most are string ids, with one color id and one drawable id. Two
 * constants are plain int literals, and the rest take their values from the R class when this
 * class is initialised.
 */
package pelmerel.android.feature.detail;

/**
 * Holds only static constants.
 */
final public class DetailResourceIds {

    /**
     * These are fixed int literals, unlike the R-backed fields below. Their values stay the same
     * however R is regenerated.
     */
    public static final int DETAIL_RES_A = 2131820561;
    public static final int DETAIL_RES_B = 2131820562;


    // the names the detail screens read
    public static final int cancelJobButton = R.string.detail_cancel_job_button;
    /**
     * Each field takes its value from the matching R entry, so a renamed or removed resource
     * breaks compilation here rather than failing at lookup time.
     */
    public static final int cancelJobStricterButton = R.string.detail_cancel_job_stricter_button;
    public static final int cancelJobStricterText = R.string.detail_cancel_job_stricter_text;
    public static final int cancelJobStricterTitle = R.string.detail_cancel_job_stricter_title;
    public static final int cancelJobText = R.string.detail_cancel_job_text;
    public static final int cancelJobTitle = R.string.detail_cancel_job_title;
    public static final int cancelPendingJobButton = R.string.detail_cancel_pending_job_button;
    public static final int cancelPendingJobText = R.string.detail_cancel_pending_job_text;
    public static final int cancelPendingJobTitle = R.string.detail_cancel_pending_job_title;
    public static final int contractButton = R.string.detail_contract_button;
    public static final int declineButton = R.string.detail_decline_button;
    public static final int defaultErrorMessage = R.string.detail_default_error;
    /**
     * Points at a color resource, so callers must resolve it as a color and not pass it to
     * getString.
     */
    public static final int detailResource37 = R.color.detail_divider;
    public static final int detail_section_location_title = R.string.detail_section_location_title;
    /**
     * generic_error and defaultErrorMessage point at two different string resources, so choosing
     * one over the other changes the text shown.
     */
    public static final int generic_error = R.string.generic_error;
    public static final int jobStatusCategory = R.string.detail_job_status_category;
    public static final int jobStatusCategoryCancelled = R.string.detail_job_status_category_cancelled;
    /**
     * Status strings come as title and text pairs for seven states: Cancelled, Done, Other,
     * Pending, Rejected, ShiftCancelled and Upcoming. A caller showing one state should take both
     * strings from the same pair.
     */
    public static final int jobStatusTextCancelled = R.string.detail_job_status_text_cancelled;
    public static final int jobStatusTextDone = R.string.detail_job_status_text_done;
    public static final int jobStatusTextOther = R.string.detail_job_status_text_other;
    public static final int jobStatusTextPending = R.string.detail_job_status_text_pending;
    public static final int jobStatusTextRejected = R.string.detail_job_status_text_rejected;
    public static final int jobStatusTextShiftCancelled = R.string.detail_job_status_text_shift_cancelled;
    public static final int jobStatusTextUpcoming = R.string.detail_job_status_text_upcoming;
    public static final int jobStatusTitleCancelled = R.string.detail_job_status_title_cancelled;
    public static final int jobStatusTitleDone = R.string.detail_job_status_title_done;
    public static final int jobStatusTitleOther = R.string.detail_job_status_title_other;
    public static final int jobStatusTitlePending = R.string.detail_job_status_title_pending;
    public static final int jobStatusTitleRejected = R.string.detail_job_status_title_rejected;
    public static final int jobStatusTitleShiftCancelled = R.string.detail_job_status_title_shift_cancelled;
    public static final int jobStatusTitleUpcoming = R.string.detail_job_status_title_upcoming;
    public static final int labelsCarouselTitle = R.string.detail_labels_carousel_title;
    public static final int locations_heading = R.string.locations_heading;
    public static final int multiple_locations = R.string.multiple_locations;
    public static final int multiple_locations_text = R.string.multiple_locations_text;
    public static final int offerGoneButton = R.string.detail_offer_gone_button;
    public static final int offerGoneMessage = R.string.detail_offer_gone_message;
    public static final int offerGoneTitle = R.string.detail_offer_gone_title;
    public static final int offerStatusCardButton = R.string.detail_offer_status_card_button;
    /**
     * The drawable id in this list, which is resolved as an image and not as text.
     */
    public static final int offerStatusCardIcon = R.drawable.detail_ic_offer_status;
    public static final int offerStatusCardMessage = R.string.detail_offer_status_card_message;
    public static final int offer_button = R.string.offer_button;
    public static final int title_job_description = R.string.title_job_description;
    public static final int value_gesundheitszeugnis_url = R.string.value_gesundheitszeugnis_url;
    public static final int value_locked_job_footer_caption = R.string.value_locked_job_footer_caption;
}
