/*
 * Each field copies one R.layout id into a constant, and the private constructor blocks instances.
 */
package pelmerel.android.feature.digitalsignature;

/**
 * Layouts of the digital signature screens, under the names their bindings and mapper read.
 */
public final class DigitalSignatureLayoutIds {

    private DigitalSignatureLayoutIds() {
    }

    public static final int digitalsignature_view_holder_deadline_introduction_item = R.layout.digitalsignature_view_holder_deadline_introduction_item;
    public static final int digitalsignature_view_holder_description = R.layout.digitalsignature_view_holder_description;
    public static final int digitalsignature_view_holder_title = R.layout.digitalsignature_view_holder_title;
    public static final int video_identification_intro = R.layout.video_identification_intro;
    /**
     * main holds the same layout id as video_identification_intro, so either name inflates the
     * intro layout.
     */
    public static final int main = R.layout.video_identification_intro;
    /**
     * The short names differ from their layouts: layout is the congrats layout and wrapper is the
     * description layout.
     */
    public static final int layout = R.layout.digital_signature_congrats;
    public static final int loading = R.layout.digital_signature_loading;
    public static final int progress = R.layout.digital_signature_progress;
    public static final int wrapper = R.layout.digital_signature_description;
}
