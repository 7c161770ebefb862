/*
 * Lottie value callback that returns a new SRC_ATOP filter in Color.WHITE for every frame, so the
 * shapes it targets turn white and keep their own alpha.
 */
package de.valvidex.core.ui.component;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class WhiteTintCallback implements SimpleLottieValueCallback<ColorFilter> {
    public final int color = Color.WHITE;
    @Override
    public final ColorFilter getValue(final LottieFrameInfo<ColorFilter> frameInfo) {
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
