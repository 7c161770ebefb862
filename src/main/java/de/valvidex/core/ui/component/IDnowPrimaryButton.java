/*
 * Filled primary button that styles itself in its constructor and tints its background from a
 * state list. setEnabled chooses the pressed and normal colors, or BUTTON_DISABLED for both when
 * disabled, and also sets clickability. The corner radius comes from
 * IDnowCommonUtils.updateCornerRadius after the background resource is set.
 */
package de.valvidex.core.ui.component;

import static de.valvidex.core.ui.Theme.ColorKey.BUTTON_DISABLED;
import static de.valvidex.core.ui.Theme.ColorKey.PRIMARY_BUTTON;
import static de.valvidex.core.ui.Theme.ColorKey.PRIMARY_BUTTON_PRESSED;
import static de.valvidex.core.ui.Theme.ColorKey.PRIMARY_BUTTON_TEXT;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

import de.valvidex.core.store.FontCache;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.render.Drawables;
import de.valvidex.render.StyleableAttrs;

public class IDnowPrimaryButton extends AppCompatButton {


    public IDnowPrimaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.buttonAttrs, 0, 0);
        attributes.recycle();
        applyStyle(context);

    }

    /**
     * setEnabled(true) runs first, so the background tint is built before the text, font,
     * background resource and padding are applied.
     */
    @SuppressLint("ResourceType")
    public final void applyStyle(Context context) {
        setEnabled(true);
        setTextColor(Theme.getColor(PRIMARY_BUTTON_TEXT));
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, Theme.textSizes.get(Theme.TextSize.NORMAL));
        setAllCaps(false);
        setTypeface(FontCache.loadTypeface(context, "regular"));
        setBackgroundResource(Drawables.buttonBackground);
        setPadding(IDnowCommonUtils.dpToPx(context, 10), IDnowCommonUtils.dpToPx(context, 4), IDnowCommonUtils.dpToPx(context, 10), IDnowCommonUtils.dpToPx(context, 4));
        IDnowCommonUtils.updateCornerRadius(context, this);
    }

    /**
     * super.setEnabled is called as well, so the view's enabled state follows the tint and
     * clickability.
     */
    @Override
    public void setEnabled(boolean enabled) {
        // Paired with getStateSets: the pressed state gets PRIMARY_BUTTON_PRESSED and the enabled
        // state gets PRIMARY_BUTTON. The disabled branch uses BUTTON_DISABLED for both.
        if (enabled) {
            int[] colors = {
                    Theme.getColor(PRIMARY_BUTTON_PRESSED),
                    Theme.getColor(PRIMARY_BUTTON),
            };
            ColorStateList csl = new ColorStateList(getStateSets(), colors);

            IDnowCommonUtils.setButtonTint(this, csl);
            setClickable(true);
        } else {
            int[] colors = {
                    Theme.getColor(BUTTON_DISABLED),
                    Theme.getColor(BUTTON_DISABLED)
            };
            ColorStateList csl = new ColorStateList(getStateSets(), colors);
            IDnowCommonUtils.setButtonTint(this, csl);
            setClickable(false);
        }
        super.setEnabled(enabled);
        refreshDrawableState();

    }


    /**
     * The pressed entry comes first because ColorStateList uses the first matching set and a
     * pressed button is also enabled.
     */
    public final int[][] getStateSets() {
        return new int[][]{
                new int[]{
                        android.R.attr.state_pressed
                },
                new int[]{
                        android.R.attr.state_enabled
                },
        };
    }
}
