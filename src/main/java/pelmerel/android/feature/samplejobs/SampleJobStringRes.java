package pelmerel.android.feature.samplejobs;

/**
 * Strings of the sample-job screens, under the names their code reads.
 */
public final class SampleJobStringRes {

    private SampleJobStringRes() {
    }

    public static final int EARNING_HOURLY = R.string.sample_job_earning_hourly;
}
