/*
 * Exposes the layout resource id of each sample-job list item as a constant, with each field named
 * exactly like its layout resource. The class holds only constants and cannot be instantiated.
 */
package pelmerel.android.feature.samplejobs;

/**
 * Layouts of the sample-job list items, under the names their models read.
 */
public final class SampleJobViewHolderLayouts {

    /**
     * The private constructor keeps this constant holder from being instantiated.
     */
    private SampleJobViewHolderLayouts() {
    }

    /**
     * The field names mirror the layout file names, so renaming a layout changes its R.layout
     * entry and this class stops compiling until the matching field follows.
     */
    public static final int view_holder_sample_job_detail_benefit = R.layout.view_holder_sample_job_detail_benefit;
    public static final int view_holder_sample_job_detail_section_title = R.layout.view_holder_sample_job_detail_section_title;
    /**
     * The shift items and the feed-home section title are also exposed through SampleJobLayouts,
     * and both fields resolve to the same R.layout value.
     */
    public static final int view_holder_sample_job_detail_shift_item = R.layout.view_holder_sample_job_detail_shift_item;
    public static final int view_holder_sample_job_detail_shift_wide_item = R.layout.view_holder_sample_job_detail_shift_wide_item;
    public static final int view_holder_sample_job_feed_home_section_title = R.layout.view_holder_sample_job_feed_home_section_title;
    public static final int view_holder_sample_job_interested_step_item = R.layout.view_holder_sample_job_interested_step_item;
    public static final int view_holder_sample_job_offer_card_header = R.layout.view_holder_sample_job_offer_card_header;
    public static final int view_holder_sample_job_offer_card_location = R.layout.view_holder_sample_job_offer_card_location;
    public static final int view_holder_sample_job_offer_card_multiple_shift = R.layout.view_holder_sample_job_offer_card_multiple_shift;
    public static final int view_holder_sample_job_offer_card_single_shift = R.layout.view_holder_sample_job_offer_card_single_shift;
}
