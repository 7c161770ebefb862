/*
 * Lottie value callback that returns a new SRC_ATOP filter in the current PRIMARY_BUTTON_PRESSED
 * theme color each time it is asked, keeping the shapes' own alpha.
 */
package de.valvidex.core.ui.component;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

import de.valvidex.core.ui.Theme;

public final class PressedTintCallback implements SimpleLottieValueCallback<ColorFilter> {
    @Override
    public final ColorFilter getValue(final LottieFrameInfo<ColorFilter> frameInfo) {
        return new PorterDuffColorFilter(Theme.getColor(Theme.ColorKey.PRIMARY_BUTTON_PRESSED), PorterDuff.Mode.SRC_ATOP);

    }
}
