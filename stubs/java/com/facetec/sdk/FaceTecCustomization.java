/*
 * Holds the look of the liveness screens as one settings object per part of the screen. Each part
 * is built once with the customization and handed out by its getter, so a caller changes the
 * public fields of the returned object in place. The vocal guidance setting is a public field
 * instead, which the caller can also replace.
 */
package com.facetec.sdk;

import android.graphics.Typeface;

/*
 * Stand-in for the FaceTec SDK's customization (a vendor liveness SDK no registry serves): the
 * look of the liveness screens, with the fields the ident SDK sets.
 */
public class FaceTecCustomization {
    public FaceTecVocalGuidanceCustomization vocalGuidanceCustomization = new FaceTecVocalGuidanceCustomization();
    private final FeedbackCustomization feedbackCustomization = new FeedbackCustomization();
    private final FrameCustomization frameCustomization = new FrameCustomization();
    private final GuidanceCustomization guidanceCustomization = new GuidanceCustomization();
    private final OvalCustomization ovalCustomization = new OvalCustomization();
    private final OverlayCustomization overlayCustomization = new OverlayCustomization();
    private final ResultScreenCustomization resultScreenCustomization = new ResultScreenCustomization();
    private final FaceTecCancelButtonCustomization cancelButtonCustomization = new FaceTecCancelButtonCustomization();

    public FeedbackCustomization getFeedbackCustomization() {
        return feedbackCustomization;
    }

    public FrameCustomization getFrameCustomization() {
        return frameCustomization;
    }

    public GuidanceCustomization getGuidanceCustomization() {
        return guidanceCustomization;
    }

    public OvalCustomization getOvalCustomization() {
        return ovalCustomization;
    }

    public OverlayCustomization getOverlayCustomization() {
        return overlayCustomization;
    }

    public ResultScreenCustomization getResultScreenCustomization() {
        return resultScreenCustomization;
    }

    public FaceTecCancelButtonCustomization getCancelButtonCustomization() {
        return cancelButtonCustomization;
    }

    public static class FeedbackCustomization {
        public int backgroundColors;
        public int cornerRadius;
        public int elevation;
        public int textColor;
        public Typeface textFont;
    }

    public static class FrameCustomization {
        public int backgroundColor;
        public int borderColor;
        public int borderWidth;
        public int cornerRadius;
        public int elevation;
    }

    public static class GuidanceCustomization {
        public int backgroundColors;
        public int buttonBackgroundDisabledColor;
        public int buttonBackgroundHighlightColor;
        public int buttonBackgroundNormalColor;
        public int buttonBorderColor;
        public int buttonBorderWidth;
        public int buttonCornerRadius;
        public Typeface buttonFont;
        public int buttonTextDisabledColor;
        public int buttonTextHighlightColor;
        public int buttonTextNormalColor;
        public boolean enableRetryScreenSlideshowShuffle;
        public int foregroundColor;
        public Typeface headerFont;
        public Typeface readyScreenHeaderFont;
        public int readyScreenOvalFillColor;
        public Typeface readyScreenSubtextFont;
        public int readyScreenTextBackgroundColor;
        public int readyScreenTextBackgroundCornerRadius;
        public Typeface retryScreenHeaderFont;
        public int retryScreenImageBorderColor;
        public int retryScreenImageBorderWidth;
        public int retryScreenImageCornerRadius;
        public int retryScreenOvalStrokeColor;
        public int retryScreenSlideshowInterval;
        public Typeface retryScreenSubtextFont;
        public Typeface subtextFont;
    }

    public static class OvalCustomization {
        public int progressColor1;
        public int progressColor2;
        public int strokeColor;
    }

    public static class OverlayCustomization {
        public int backgroundColor;
        public int brandingImage;
        public boolean showBrandingImage;
    }

    public static class ResultScreenCustomization {
        public int activityIndicatorColor;
        public int backgroundColors;
        public int customActivityIndicatorRotationInterval;
        public int foregroundColor;
        public Typeface messageFont;
        public int resultAnimationBackgroundColor;
        public int resultAnimationForegroundColor;
        public boolean showUploadProgressBar;
        public int uploadProgressFillColor;
        public int uploadProgressTrackColor;
    }
}
