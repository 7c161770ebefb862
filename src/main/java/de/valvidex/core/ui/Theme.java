/*
 * Holds shared styling state for the UI components as static tables: color keys with their
 * resource keys, default RGB values, fallback links between keys, and dp text sizes. Buttons read
 * colors through getColor when they are styled or enabled, while the Lottie tint callbacks call it
 * each time a frame asks for a value. getColor reads only customColors. That map starts null and
 * must be assigned before putCustomColor is used; until then every key yields defaultColor.
 * applyStatusBarColor and setPaintColor turn a resolved color into window or Paint settings.
 */
package de.valvidex.core.ui;

import android.app.Activity;
import android.graphics.Paint;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.HashMap;

public final class Theme {

    /**
     * Returned unchanged by getColor when customColors is null or has no entry for the key, so it
     * never goes through the minus-0x1000000 conversion applied to stored values.
     */
    public static final Integer defaultColor = 0xaaaaaa;
    /**
     * Filled once in the static block below with plain 24-bit RGB values; the one exception is
     * OUTERFILL_FRAMES, whose value also carries a top byte.
     */
    public static HashMap<ColorKey, Integer> defaultColors = new HashMap<ColorKey, Integer>();
    /**
     * Maps a customizable key to the key it should borrow from. For example, PRIMARY_BUTTON points
     * to PRIMARY and BUTTON_DISABLED points to BUTTON_DISABLE. getColor itself does not follow
     * these links.
     */
    public static HashMap<ColorKey, ColorKey> colorFallbacks = new HashMap<ColorKey, ColorKey>();
    /**
     * Sizes are applied with TypedValue.COMPLEX_UNIT_DIP by the buttons, so the numbers are dp
     * values.
     */
    public static HashMap<TextSize, Integer> textSizes = new HashMap<TextSize, Integer>();
    /**
     * Null until assigned from outside this class; getColor checks for null first, but
     * putCustomColor writes to it without checking.
     */
    public static HashMap<ColorKey, Integer> customColors;
    public static ArrayList pendingColors;

    static {
        defaultColors.put(ColorKey.PRIMARY, 0xff6b40);
        defaultColors.put(ColorKey.SECONDARY, 0xffb43c);
        defaultColors.put(ColorKey.TERTIARY, 0x141e73);
        defaultColors.put(ColorKey.ACCENT, 0x41c3cd);
        defaultColors.put(ColorKey.GRAY_1, 0x5f5f5f);
        defaultColors.put(ColorKey.GRAY_2, 0xb9b9b9);
        defaultColors.put(ColorKey.GRAY_3, 0xebebeb);
        defaultColors.put(ColorKey.TEXT, 0x323232);
        defaultColors.put(ColorKey.TEXT_1, 0x707070);
        defaultColors.put(ColorKey.WHITE, 0xffffff);
        defaultColors.put(ColorKey.BLACK, 0x000000);
        defaultColors.put(ColorKey.GREEN, 0x28ebca);
        defaultColors.put(ColorKey.PRIMARY_DARK, 0xb4501e);
        defaultColors.put(ColorKey.BUTTON_DISABLE, 0xb9b9b9);
        defaultColors.put(ColorKey.WARRNING, 0xeb5f28);
        defaultColors.put(ColorKey.ERROR, 0xc74747);
        defaultColors.put(ColorKey.BUTTON_GREY, 0x878787);
        defaultColors.put(ColorKey.PRIMARY_HEADER, 0xff6b40);
        defaultColors.put(ColorKey.PRIMARY_BUTTON, 0xff6b40);
        defaultColors.put(ColorKey.PRIMARY_BUTTON_TEXT, 0xffffff);
        defaultColors.put(ColorKey.PRIMARY_BUTTON_PRESSED, 0xb4501e);
        defaultColors.put(ColorKey.OUTLINE_FRAMES, 0xff6b40);
        defaultColors.put(ColorKey.OUTERFILL_FRAMES, 0x26000000);
        defaultColors.put(ColorKey.PRIMARY_TRACKING, 0xff6b40);
        defaultColors.put(ColorKey.PRIMARY_ILLUSTRATIONS, 0xff6b40);
        defaultColors.put(ColorKey.SECONDARY_BUTTON_OUTLINE, 0x5f5f5f);
        defaultColors.put(ColorKey.SECONDARY_BUTTON, 0xffffff);
        defaultColors.put(ColorKey.SECONDARY_BUTTON_TEXT, 0x737373);
        defaultColors.put(ColorKey.BUTTON_DISABLED, 0xb9b9b9);
        defaultColors.put(ColorKey.CONFIRMATION, 0x28ebca);
        defaultColors.put(ColorKey.CHECKBOX_SELECTED, 0x6fcd0f);
        defaultColors.put(ColorKey.MANUAL_CAPTURE_NOMAL, 0xeaeaea);
        defaultColors.put(ColorKey.IDCARD_BORDER_NORMAL, 0xd8d8d8);
        defaultColors.put(ColorKey.USER_FEEDBACK_WARNING_BACKGROUND, 0xe02020);
        defaultColors.put(ColorKey.ERROR_TEXT_COLOR, 0xc74747);
        defaultColors.put(ColorKey.INFO_TEXT_COLOR, 0x323232);
        defaultColors.put(ColorKey.WARNING_TEXT_COLOR, 0xeb5f28);
        defaultColors.put(ColorKey.SUCCESS_COLOR, 0x28ebca);

        //Fallback hierarchy for customizable UI items
        colorFallbacks.put(ColorKey.PRIMARY_HEADER, ColorKey.PRIMARY);
        colorFallbacks.put(ColorKey.PRIMARY_BUTTON, ColorKey.PRIMARY);
        colorFallbacks.put(ColorKey.PRIMARY_BUTTON_TEXT, ColorKey.WHITE);
        colorFallbacks.put(ColorKey.PRIMARY_BUTTON_PRESSED, ColorKey.PRIMARY_DARK);
        colorFallbacks.put(ColorKey.OUTLINE_FRAMES, ColorKey.PRIMARY);
        colorFallbacks.put(ColorKey.OUTERFILL_FRAMES, ColorKey.OUTERFILL_FRAMES);
        colorFallbacks.put(ColorKey.PRIMARY_TRACKING, ColorKey.PRIMARY);
        colorFallbacks.put(ColorKey.PRIMARY_ILLUSTRATIONS, ColorKey.PRIMARY);
        colorFallbacks.put(ColorKey.SECONDARY_BUTTON_OUTLINE, ColorKey.GRAY_1);
        colorFallbacks.put(ColorKey.SECONDARY_BUTTON_TEXT, ColorKey.GRAY_1);
        colorFallbacks.put(ColorKey.BUTTON_DISABLED, ColorKey.BUTTON_DISABLE);

        // Both button classes style their text with NORMAL, which is 18 dp.
        textSizes.put(TextSize.SMALL, 16);
        textSizes.put(TextSize.NORMAL, 18);
        textSizes.put(TextSize.LARGE, 20);
    }

    /**
     * Looks a value up in customColors only. A missing map or a missing key gives defaultColor. A
     * stored value has 0x1000000 subtracted from it, which in 32-bit int arithmetic adds an 0xFF
     * alpha byte to a plain RGB value. Worked example: a stored 0xff6b40 gives 0xff6b40 -
     * 0x1000000 = -38080, which is the ARGB int 0xFFFF6B40.
     */
    public static int getColor(ColorKey key) {
        if (customColors == null) {
            return defaultColor;
        } else {
            // RGB value minus 0x1000000 yields the opaque ARGB color
            return customColors.get(key) != null ? customColors.get(key) - 0x1000000 : defaultColor;
        }
    }

    /**
     * setStatusBarColor only takes effect when the window draws the system bar backgrounds and the
     * translucent-status flag is cleared, so both flags are set before the color. The color is
     * whatever getColor returns for PRIMARY at call time.
     */
    public static void applyStatusBarColor(Activity activity) {
        Window window = activity.getWindow();

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Theme.getColor(ColorKey.PRIMARY));
    }

    /**
     * Splits a packed ARGB int into its four bytes with masks and shifts and hands them to
     * Paint.setARGB. Worked example: for 0x0028EBCA, red = 0x28 = 40, green = 0xEB = 235 and blue
     * = 0xCA = 202.
     */
    public static void setPaintColor(Paint paint, int color) {
        int alpha = (color & 0xFF000000) >> 24;
        int red = (color & 0x00FF0000) >> 16; // take only red
        int green = (color & 0x0000FF00) >> 8; // take only green
        int blue = color & 0x000000FF; // take only blue

        paint.setARGB(alpha, red, green, blue);
    }

    /**
     * A null value is skipped, so an existing entry for the key stays as it was. Callers store
     * plain RGB values, because getColor later subtracts 0x1000000 to make them opaque.
     * customColors must already be assigned before this is called.
     */
    public static void putCustomColor(ColorKey colorKey, Integer colorValue) {
        if (colorValue != null) {
            customColors.put(colorKey, colorValue);
        }

    }

    /**
     * Each constant carries the string key under which its custom color is identified. The enum
     * name is what the color tables and getColor index by.
     */
    public enum ColorKey {
        PRIMARY("public.idnow.platform.customColors.primaryColor"),
        SECONDARY("public.idnow.platform.customColors.secondaryColor"),
        TERTIARY("public.idnow.platform.customColors.tertiaryColor"),
        ACCENT(".accent"),

        GRAY_1("public.idnow.platform.customColors.primaryGray"),
        GRAY_2(".grey.2"),
        GRAY_3(".grey.3"),
        TEXT("public.idnow.platform.customColors.textColor"),
        TEXT_1("public.idnow.platform.customColors.textColor1"),
        WHITE(".white"),
        BLACK(".black"),
        GREEN(".green"),
        BUTTON_DISABLE(".button.disable"),
        PRIMARY_DARK(".primary.dark"),
        ERROR(".error"),
        WARRNING(".warning"),
        BUTTON_GREY(".buttonGrey"),
        PRIMARY_VARIANT("public.idnow.platform.customColors.primaryVariantColor"),
        PRIMARY_HEADER("public.idnow.platform.customColors.primaryHeaderColor"),
        PRIMARY_BUTTON("public.idnow.platform.customColors.primaryButtonColor"),
        PRIMARY_BUTTON_TEXT("public.idnow.platform.customColors.primaryButtonTextColor"),
        PRIMARY_BUTTON_PRESSED("public.idnow.platform.customColors.primaryButtonPressedColor"),
        OUTLINE_FRAMES("public.idnow.platform.customColors.outlineFramesColor"),
        OUTERFILL_FRAMES("public.idnow.platform.customColors.outerfillFramesColor"),
        PRIMARY_TRACKING("public.idnow.platform.customColors.primaryTrackingColor"),
        PRIMARY_ILLUSTRATIONS("public.idnow.platform.customColors.primaryIllustrationsColor"),
        SECONDARY_BUTTON_OUTLINE("public.idnow.platform.customColors.secondaryButtonOutlineColor"),
        SECONDARY_BUTTON("public.idnow.platform.customColors.secondaryButtonColor"),
        SECONDARY_BUTTON_TEXT("public.idnow.platform.customColors.secondaryButtonTextColor"),
        BUTTON_DISABLED("public.idnow.platform.customColors.buttonDisabledColor"),
        CONFIRMATION("public.idnow.platform.customColors.confirmationColor"),
        CHECKBOX_SELECTED("public.idnow.platform.customColors.checkboxSelected"),
        IDCARD_BORDER_NORMAL("public.idnow.platform.customColors.idcard.border.normal"),
        MANUAL_CAPTURE_NOMAL("public.idnow.platform.customColors.capture.normal"),
        USER_FEEDBACK_WARNING_BACKGROUND("public.idnow.platform.customColors.warningbackground"),

        ERROR_TEXT_COLOR("public.idnow.platform.customColors.textColorError"),
        INFO_TEXT_COLOR("public.idnow.platform.customColors.textColorInfo"),
        WARNING_TEXT_COLOR("public.idnow.platform.customColors.textColorWarning"),
        SUCCESS_COLOR("public.idnow.platform.customColors.successColor");


        /**
         * Set once by the constructor from the constant's argument; the field is public and not
         * final.
         */
        public String resourceKey;

        private ColorKey(String resKey) {
            resourceKey = resKey;
        }
    }

    /**
     * Keys into textSizes: SMALL is 16, NORMAL is 18 and LARGE is 20.
     */
    public enum TextSize {SMALL, NORMAL, LARGE}

}
