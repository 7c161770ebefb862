/*
 * Derives the widget's display colors from the three color strings in a WidgetConfig: background,
 * primary and foreground. Plain getters parse one string each through Colors.parseColor; the
 * others mix two parsed colors with blend at a fixed ratio of 0.4. Each call reads and parses the
 * config's strings again, so no color is cached here.
 */
package com.jalvizo;

import android.graphics.Color;

import com.jalvizo.reqests.WidgetConfig;

public class ColorPalette {
    com.jalvizo.reqests.WidgetConfig widget;

    ColorPalette(WidgetConfig widget) {
        this.widget = widget;
    }

    /**
     * Mixes each RGB channel linearly, taking (1 - ratio) of color1 and ratio of color2, then
     * truncates to int; alpha is dropped, so Color.rgb returns an opaque color. Example: red
     * channels 200 and 100 at ratio 0.4 give 200*0.6 + 100*0.4 = 160.
     */
    public static int blend(int color1, int color2, float ratio) {
        final float inverseRatio = 1.0f - ratio;
        float r = Color.red(color1) * inverseRatio + Color.red(color2) * ratio;
        float g = Color.green(color1) * inverseRatio + Color.green(color2) * ratio;
        float b = Color.blue(color1) * inverseRatio + Color.blue(color2) * ratio;
        return Color.rgb((int) r, (int) g, (int) b);
    }

    /**
     * Background weighted 0.6, primary 0.4; getBorderColor computes the same mix.
     */
    public int getDimmedPrimary() {
        return ColorPalette.blend(
            Colors.parseColor(widget.backgroundColor),
            Colors.parseColor(widget.primaryColor),
            0.4f);
    }

    public int getSecondaryColor() {
        return Colors.parseColor(widget.primaryColor);
    }

    /**
     * Returns the parsed background color, while getSecondaryColor returns the primary color.
     */
    public int getPrimaryColor() {
        return Colors.parseColor(widget.backgroundColor);
    }

    public int getTextColor() { return Colors.parseColor(widget.foregroundColor); }

    public int getBorderColor() {
        return ColorPalette.blend(
                Colors.parseColor(widget.backgroundColor),
                Colors.parseColor(widget.primaryColor),
                0.4f);
    }

    /**
     * Foreground weighted 0.6, background 0.4; getHintColor computes the same mix.
     */
    public int getMutedText() {
        return ColorPalette.blend(
                Colors.parseColor(widget.foregroundColor),
                Colors.parseColor(widget.backgroundColor),
                0.4f);
    }

    public int getLabelColor() {
        return Colors.parseColor(widget.foregroundColor);
    }

    public int getHintColor() {
        return ColorPalette.blend(
                Colors.parseColor(widget.foregroundColor),
                Colors.parseColor(widget.backgroundColor),
                0.4f);
    }
}
