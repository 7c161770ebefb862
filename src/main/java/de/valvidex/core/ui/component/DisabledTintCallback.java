/*
 * Lottie value callback that builds a new SRC_ATOP filter on every request, so the shapes it
 * targets keep their own alpha but take the current BUTTON_DISABLED theme color.
 */
package de.valvidex.core.ui.component;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

import de.valvidex.core.ui.Theme;

public final class DisabledTintCallback implements SimpleLottieValueCallback<ColorFilter> {
    @Override
    public final ColorFilter getValue(final LottieFrameInfo<ColorFilter> frameInfo) {
        return new PorterDuffColorFilter(Theme.getColor(Theme.ColorKey.BUTTON_DISABLED), PorterDuff.Mode.SRC_ATOP);
    }
}
