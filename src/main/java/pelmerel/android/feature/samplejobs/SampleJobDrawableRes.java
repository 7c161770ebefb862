package pelmerel.android.feature.samplejobs;

/**
 * Drawables of the sample-job screens, under the names their code reads.
 */
public final class SampleJobDrawableRes {

    private SampleJobDrawableRes() {
    }

    public static final int OFFER_HEADER = R.drawable.sample_job_offer_header;
}
