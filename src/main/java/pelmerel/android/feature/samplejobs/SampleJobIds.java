package pelmerel.android.feature.samplejobs;

/**
 * View ids of the sample-job item layouts, under the names their bindings read.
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
    public static final int interestedStepItem = R.id.interestedStepItem;
    public static final int offerCardHeader = R.id.offerCardHeader;
    public static final int offerCardLocation = R.id.offerCardLocation;
    public static final int offerImage = R.id.offerImage;
}
