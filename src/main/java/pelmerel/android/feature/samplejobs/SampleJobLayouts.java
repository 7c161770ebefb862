package pelmerel.android.feature.samplejobs;

/**
 * Layouts of the sample-job shift and section items, under the names their models read.
 */
public final class SampleJobLayouts {

    private SampleJobLayouts() {
    }

    public static final int sampleJobDetailShiftItem = R.layout.view_holder_sample_job_detail_shift_item;
    public static final int sampleJobDetailShiftWideItem = R.layout.view_holder_sample_job_detail_shift_wide_item;
    public static final int sampleJobFeedHomeSectionTitle = R.layout.view_holder_sample_job_feed_home_section_title;
}
