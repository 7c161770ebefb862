/*
 * Collects layout resource ids for the detail, cancellation and similar-shifts screens as static
 * int fields. Many layouts are listed twice: once under a short, upper-case or camel-case name in
 * the first block, and again under their view_holder_ resource name further down. Both fields hold
 * the same id, so they compare equal and either one can be used. Pointing one field at another
 * layout changes only that field; its twin keeps the old layout.
 */
package pelmerel.android.feature.detail;

/**
 * Layouts of the detail screens, under the names their bindings, models and screens use.
 */
public final class DetailLayouts {

    /**
     * The private constructor means the class has no instances, only static ids.
     */
    private DetailLayouts() {
    }

    /**
     * Holds the same id as view_holder_detail_cancellation_card_stricter, a different layout from
     * detail_cancellation_card.
     */
    public static final int CANCELLATION_CARD_STRICTER = R.layout.view_holder_detail_cancellation_card_stricter;
    /**
     * Holds the same id as view_holder_detail_description_text; the _simple and bundled
     * description layouts are separate resources.
     */
    public static final int DESCRIPTION_TEXT = R.layout.view_holder_detail_description_text;
    /**
     * These two match view_holder_similar_shifts_show_all_and_count and
     * view_holder_detail_similar_shift_title.
     */
    public static final int SIMILAR_SHIFTS_SHOW_ALL_AND_COUNT = R.layout.view_holder_similar_shifts_show_all_and_count;
    public static final int SIMILAR_SHIFT_TITLE = R.layout.view_holder_detail_similar_shift_title;
    /**
     * activityDetail and jobDetailFragment point at screen-level layouts rather than view holders,
     * and each has only one name.
     */
    public static final int activityDetail = R.layout.activity_detail;
    /**
     * Each cancellation entry from here to cancellation_warning shares its id with the matching
     * view_holder_ field further down.
     */
    public static final int cancel_shift_title_with_button = R.layout.view_holder_cancel_shift_title_with_button;
    public static final int cancelation_shift_title = R.layout.view_holder_cancelation_shift_title;
    public static final int cancellationReasonDescription = R.layout.view_holder_cancellation_reason_description;
    public static final int cancellationTermsSwitch = R.layout.view_holder_cancellation_terms_switch;
    public static final int cancellation_accept_button = R.layout.view_holder_cancellation_accept_button;
    public static final int cancellation_warning = R.layout.view_holder_cancellation_warning;
    /**
     * detailBottomBar, detailFilter, detail_options and detail_pager refer to layouts without the
     * view_holder_ prefix, and each appears only once.
     */
    public static final int detailBottomBar = R.layout.detail_bottom_bar;
    public static final int detailFilter = R.layout.detail_filter;
    /**
     * detailSectionTitle and detailSectionTitleWithButton equal their
     * view_holder_detail_section_title counterparts.
     */
    public static final int detailSectionTitle = R.layout.view_holder_detail_section_title;
    public static final int detailSectionTitleWithButton = R.layout.view_holder_detail_section_title_with_button;
    /**
     * This is the plain cancellation card; the stricter variant is CANCELLATION_CARD_STRICTER.
     */
    public static final int detail_cancellation_card = R.layout.view_holder_detail_cancellation_card;
    public static final int detail_instructions_meetingpoint_card = R.layout.view_holder_detail_instructions_meetingpoint_card;
    public static final int detail_location_text = R.layout.view_holder_detail_location_text;
    /**
     * Long-term tender rows: the arrow, a dummy shift item and a real shift item are three
     * separate layouts. The matching location-name layout exists only under its view_holder_ name.
     */
    public static final int detail_long_term_tender_arrow = R.layout.view_holder_detail_long_term_tender_arrow;
    public static final int detail_long_term_tender_dummy_shift_item = R.layout.view_holder_detail_long_term_tender_dummy_shift_item;
    public static final int detail_long_term_tender_shift_item = R.layout.view_holder_detail_long_term_tender_shift_item;
    public static final int detail_notification_card = R.layout.view_holder_detail_notification_card;
    public static final int detail_options = R.layout.detail_options;
    public static final int detail_pager = R.layout.detail_pager;
    public static final int detail_pool_job_contract = R.layout.view_holder_detail_pool_job_contract;
    /**
     * Four distinct shift item layouts follow: selectable or not, each in a normal and a wide
     * form, and each repeated below under its view_holder_ name.
     */
    public static final int detail_selectable_shift_item = R.layout.view_holder_detail_selectable_shift_item;
    public static final int detail_selectable_wide_shift_item = R.layout.view_holder_detail_selectable_wide_shift_item;
    public static final int detail_shift_item = R.layout.view_holder_detail_shift_item;
    public static final int detail_shift_wide_item = R.layout.view_holder_detail_shift_wide_item;
    public static final int feedback_label_item = R.layout.view_holder_feedback_label_item;
    public static final int fragmentDetail = R.layout.similar_shifts_bottom_sheet;
    /**
     * This is one of three location-name layouts; view_holder_detail_location_name and the
     * long-term tender one are separate resources.
     */
    public static final int group_detail_location_name = R.layout.view_holder_group_detail_location_name;
    public static final int jobDetailFragment = R.layout.job_detail_fragment;
    public static final int job_cancellation_title = R.layout.view_holder_job_cancellation_title;
    public static final int locked_job_details_text = R.layout.view_holder_locked_job_details_text;
    /**
     * motionRecycler, motionRecyclerList and motion_detail are three separate layouts with one
     * name each.
     */
    public static final int motionRecycler = R.layout.motion_recycler;
    public static final int motionRecyclerList = R.layout.motion_recycler_list;
    public static final int motion_detail = R.layout.motion_detail;
    public static final int offer_detail_not_available_view = R.layout.view_holder_offer_detail_not_available_view;
    public static final int section_place_holder = R.layout.section_place_holder;
    public static final int shifts_location_layout = R.layout.view_holder_shifts_location_layout;
    public static final int similar_shifts_bottom_sheet = R.layout.similar_shifts_bottom_sheet;
    /**
     * The single_ cancellation layouts are separate resources from the plain cancellation ones
     * above. single_cancellation_reason_description exists only under its view_holder_ name.
     */
    public static final int single_cancellation_reason_warning = R.layout.view_holder_single_cancellation_reason_warning;
    public static final int single_cancellation_terms_switch = R.layout.view_holder_single_cancellation_terms_switch;
    /**
     * The single-shift date-time rows are three separate layouts: the row, its expand_collapse
     * variant and its title. Each is also listed with the view_holder_ prefix.
     */
    public static final int single_shift_date_time = R.layout.view_holder_single_shift_date_time;
    public static final int single_shift_date_time_expand_collapse = R.layout.view_holder_single_shift_date_time_expand_collapse;
    public static final int single_shift_date_time_title = R.layout.view_holder_single_shift_date_time_title;
    public static final int toolbar_list = R.layout.toolbar_list;
    /**
     * The view_holder_ block starts here. Most fields in it repeat an id from above, and those
     * that do not can only be reached by this name.
     */
    public static final int view_holder_bundled_detail_description = R.layout.view_holder_bundled_detail_description;
    public static final int view_holder_cancel_shift_title_with_button = R.layout.view_holder_cancel_shift_title_with_button;
    public static final int view_holder_cancelation_shift_title = R.layout.view_holder_cancelation_shift_title;
    public static final int view_holder_cancellation_accept_button = R.layout.view_holder_cancellation_accept_button;
    public static final int view_holder_cancellation_reason_description = R.layout.view_holder_cancellation_reason_description;
    public static final int view_holder_cancellation_terms_switch = R.layout.view_holder_cancellation_terms_switch;
    public static final int view_holder_cancellation_warning = R.layout.view_holder_cancellation_warning;
    public static final int view_holder_detail_cancellation_card = R.layout.view_holder_detail_cancellation_card;
    public static final int view_holder_detail_cancellation_card_stricter = R.layout.view_holder_detail_cancellation_card_stricter;
    public static final int view_holder_detail_description_text = R.layout.view_holder_detail_description_text;
    /**
     * This is the only name for the simple description layout; DESCRIPTION_TEXT points at the
     * non-simple one.
     */
    public static final int view_holder_detail_description_text_simple = R.layout.view_holder_detail_description_text_simple;
    public static final int view_holder_detail_instructions_meetingpoint_card = R.layout.view_holder_detail_instructions_meetingpoint_card;
    public static final int view_holder_detail_location_name = R.layout.view_holder_detail_location_name;
    public static final int view_holder_detail_location_text = R.layout.view_holder_detail_location_text;
    public static final int view_holder_detail_long_term_tender_arrow = R.layout.view_holder_detail_long_term_tender_arrow;
    public static final int view_holder_detail_long_term_tender_dummy_shift_item = R.layout.view_holder_detail_long_term_tender_dummy_shift_item;
    public static final int view_holder_detail_long_term_tender_location_name = R.layout.view_holder_detail_long_term_tender_location_name;
    public static final int view_holder_detail_long_term_tender_shift_item = R.layout.view_holder_detail_long_term_tender_shift_item;
    public static final int view_holder_detail_notification_card = R.layout.view_holder_detail_notification_card;
    public static final int view_holder_detail_pool_job_contract = R.layout.view_holder_detail_pool_job_contract;
    public static final int view_holder_detail_section_title = R.layout.view_holder_detail_section_title;
    public static final int view_holder_detail_section_title_with_button = R.layout.view_holder_detail_section_title_with_button;
    public static final int view_holder_detail_selectable_shift_item = R.layout.view_holder_detail_selectable_shift_item;
    public static final int view_holder_detail_selectable_wide_shift_item = R.layout.view_holder_detail_selectable_wide_shift_item;
    public static final int view_holder_detail_shift_item = R.layout.view_holder_detail_shift_item;
    public static final int view_holder_detail_shift_wide_item = R.layout.view_holder_detail_shift_wide_item;
    public static final int view_holder_detail_similar_shift_title = R.layout.view_holder_detail_similar_shift_title;
    /**
     * The talent comment and wage item rows have only their view_holder_ names.
     */
    public static final int view_holder_detail_talent_comment = R.layout.view_holder_detail_talent_comment;
    public static final int view_holder_detail_wage_item = R.layout.view_holder_detail_wage_item;
    public static final int view_holder_feedback_label_item = R.layout.view_holder_feedback_label_item;
    public static final int view_holder_group_detail_location_name = R.layout.view_holder_group_detail_location_name;
    public static final int view_holder_job_cancellation_title = R.layout.view_holder_job_cancellation_title;
    public static final int view_holder_locked_job_details_text = R.layout.view_holder_locked_job_details_text;
    public static final int view_holder_offer_detail_not_available_view = R.layout.view_holder_offer_detail_not_available_view;
    public static final int view_holder_shifts_location_layout = R.layout.view_holder_shifts_location_layout;
    public static final int view_holder_similar_shifts_show_all_and_count = R.layout.view_holder_similar_shifts_show_all_and_count;
    /**
     * This one has no short name, unlike the reason warning and terms switch next to it.
     */
    public static final int view_holder_single_cancellation_reason_description = R.layout.view_holder_single_cancellation_reason_description;
    public static final int view_holder_single_cancellation_reason_warning = R.layout.view_holder_single_cancellation_reason_warning;
    public static final int view_holder_single_cancellation_terms_switch = R.layout.view_holder_single_cancellation_terms_switch;
    public static final int view_holder_single_shift_date_time = R.layout.view_holder_single_shift_date_time;
    public static final int view_holder_single_shift_date_time_expand_collapse = R.layout.view_holder_single_shift_date_time_expand_collapse;
    public static final int view_holder_single_shift_date_time_title = R.layout.view_holder_single_shift_date_time_title;
    /**
     * The contract component row has no short name and is a different layout from the pool job
     * contract one.
     */
    public static final int view_holder_viewcontract_component = R.layout.view_holder_viewcontract_component;
    /**
     * The last two are screen-level layouts listed after the view_holder_ block, each under a
     * single name.
     */
    public static final int job_cancellation_reasons = R.layout.job_cancellation_reasons;
    public static final int offer_detail = R.layout.offer_detail;
}
