/*
 * Names the colour resources of the screens as static constants copied from the generated R class,
 * and the private constructor keeps the class a namespace. Each constant points to a separate
 * colour resource.
 */
package de.valvidex.render;

import de.valvidex.R;

/**
 * Colours of the SDK screens.
 */
public final class ColorIds {
    /**
     * These are resource ids, not colour values: resolve them through Resources or a Context
     * before painting.
     */
    public static final int buttonEnabled = R.color.idnow_button_enabled;
    public static final int buttonPressed = R.color.idnow_button_pressed;
    public static final int facetecBackground = R.color.idnow_facetec_background;
    public static final int facetecForeground = R.color.idnow_facetec_foreground;
    public static final int feedbackBackground = R.color.idnow_feedback_background;
    public static final int inputBackground = R.color.idnow_input_background;
    public static final int inputBorder = R.color.idnow_input_border;
    public static final int inputTextColor = R.color.idnow_input_text_color;
    public static final int labelColor = R.color.idnow_label_color;
    /**
     * loaderBackground and loadingBackground are two resources, so changing one colour leaves the
     * other as it was.
     */
    public static final int loaderBackground = R.color.idnow_loader_background;
    public static final int loadingBackground = R.color.idnow_loading_background;
    /**
     * This is its own resource, so editing feedbackBackground does not change it.
     */
    public static final int lowLightFeedbackBackground = R.color.idnow_low_light_feedback_background;
    public static final int lowLightForeground = R.color.idnow_low_light_foreground;
    public static final int mutedColor = R.color.idnow_muted_color;
    public static final int paragraphColor = R.color.idnow_paragraph_color;
    public static final int rowBackground = R.color.idnow_row_background;
    public static final int scanningProgressBackground = R.color.idnow_scanning_progress_background;
    public static final int uploadProgressTrack = R.color.idnow_upload_progress_track;
    public static final int valueColor = R.color.idnow_value_color;

    private ColorIds() {
    }
}
