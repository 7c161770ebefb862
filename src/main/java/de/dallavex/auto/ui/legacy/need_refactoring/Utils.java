package de.dallavex.auto.ui.legacy.need_refactoring;

public class Utils {
    /** Request code of the video SDK's identification activity. */
    public static final int REQUEST_CODE_VIDEO_SDK = 101;
}
