package pelmerel.android.feature.samplejobs;

/**
 * View ids of the sample-job item layouts and the layouts of three of their models, under the names the bindings and models read.
 */
public final class SampleJobIds {

    private SampleJobIds() {
    }

    public static final int detailIcon = R.id.detailIcon;
    public static final int detailImage = R.id.detailImage;
    public static final int guidelineBottom = R.id.guidelineBottom;
    public static final int guidelineEnd = R.id.guidelineEnd;
    public static final int guidelineStart = R.id.guidelineStart;
    public static final int guidelineTop = R.id.guidelineTop;
    public static final int image = R.id.image;
    public static final int interestedStepItem = R.layout.view_holder_sample_job_interested_step_item;
    public static final int offerCardHeader = R.layout.view_holder_sample_job_offer_card_header;
    public static final int offerCardLocation = R.layout.view_holder_sample_job_offer_card_location;
    public static final int offerImage = R.id.offerImage;
}
