/*
 * Outline-style button that styles itself in its constructor: it sets text, font and padding,
 * loads a state-list background, and keeps the two GradientDrawable children so their strokes can
 * be recolored. setEnabled then sets the stroke colors, the text-color state list and clickability
 * from theme colors. applyStyle ends with setEnabled(true), so a new button starts enabled, and
 * setEnabled depends on the two backgrounds that applyStyle stores.
 */
package de.valvidex.core.ui.component;

import static de.valvidex.core.ui.Theme.ColorKey.BUTTON_DISABLED;
import static de.valvidex.core.ui.Theme.ColorKey.PRIMARY_DARK;
import static de.valvidex.core.ui.Theme.ColorKey.SECONDARY_BUTTON_OUTLINE;
import static de.valvidex.core.ui.Theme.ColorKey.SECONDARY_BUTTON_TEXT;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

import de.valvidex.core.store.FontCache;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.SdkConfig;
import de.valvidex.render.Drawables;
import de.valvidex.render.StyleableAttrs;

public class IDnowGhostButton extends AppCompatButton {

    /**
     * Kept from the constructor for the dp conversions and font loading in applyStyle.
     */
    public Context context;
    /**
     * Child 0 of the background's state list; set by applyStyle and re-stroked by setEnabled.
     */
    public GradientDrawable pressedBackground;
    public GradientDrawable enabledBackground;

    public IDnowGhostButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.buttonAttrs, 0, 0);
        attributes.recycle();
        this.context = context;
        applyStyle();
    }

    /**
     * Order matters here. The background resource must be set before getBackground is cast, and
     * the children must be stored before the closing setEnabled call uses them.
     */
    @SuppressLint("ResourceType")
    public final void applyStyle() {
        setTextColor(Theme.getColor(SECONDARY_BUTTON_TEXT));
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, Theme.textSizes.get(Theme.TextSize.NORMAL));
        setTypeface(FontCache.loadTypeface(context, "regular"));
        setAllCaps(false);
        setBackgroundResource(Drawables.buttonBackground);
        setPadding(IDnowCommonUtils.dpToPx(context, 10), IDnowCommonUtils.dpToPx(context, 4), IDnowCommonUtils.dpToPx(context, 10), IDnowCommonUtils.dpToPx(context, 4));
        // Assumes the background resource is a StateListDrawable whose first two children are
        // GradientDrawables. Index 0 becomes pressedBackground and index 1 becomes
        // enabledBackground; any other shape of resource makes these casts throw.
        DrawableContainer.DrawableContainerState cs = (DrawableContainer.DrawableContainerState) ((StateListDrawable) getBackground()).getConstantState();
        Drawable[] children = cs.getChildren();
        pressedBackground = (GradientDrawable) children[0];
        enabledBackground = (GradientDrawable) children[1];
        if (enabledBackground != null && pressedBackground != null) {
            // Both corners use the same radius, SdkConfig's threshold converted from dp to px.
            enabledBackground.setCornerRadius(IDnowCommonUtils.dpToPx(context, SdkConfig.getInstance().getThreshold()));
            pressedBackground.setCornerRadius(IDnowCommonUtils.dpToPx(context, SdkConfig.getInstance().getThreshold()));
        }
        // Replaces the single text color set at the start of applyStyle with the state list built
        // in setEnabled.
        setEnabled(true);

    }

    @Override
    public void setEnabled(boolean enabled) {
        if (enabled) {
            // The strokes are 3 px wide. Enabled uses two colors, one per background, while
            // disabled gives both backgrounds BUTTON_DISABLED.
            pressedBackground.setStroke(3, Theme.getColor(SECONDARY_BUTTON_OUTLINE));
            enabledBackground.setStroke(3, Theme.getColor(PRIMARY_DARK));
            // Indexed in step with getStateSets: the pressed state gets PRIMARY_DARK and the
            // enabled state gets SECONDARY_BUTTON_OUTLINE.
            int[] colors = {
                    Theme.getColor(PRIMARY_DARK),
                    Theme.getColor(SECONDARY_BUTTON_OUTLINE)
            };

            ColorStateList csl = new ColorStateList(getStateSets(), colors);

            setTextColor(csl);
            setClickable(true);
        } else {
            pressedBackground.setStroke(3, Theme.getColor(BUTTON_DISABLED));
            enabledBackground.setStroke(3, Theme.getColor(BUTTON_DISABLED));
            int[] colors = {
                    Theme.getColor(BUTTON_DISABLED),
                    Theme.getColor(BUTTON_DISABLED)
            };
            ColorStateList csl = new ColorStateList(getStateSets(), colors);
            setTextColor(csl);
            setClickable(false);
        }
        refreshDrawableState();
    }

    /**
     * ColorStateList uses the first set that matches, and a pressed button is also enabled, so the
     * pressed entry has to come first or it would never be chosen.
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
