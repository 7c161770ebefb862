/*
 * Lottie value callback that returns null for every frame, used to remove a color-filter override
 * from the layers it targets.
 */
package de.valvidex.core.ui.component;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class NullValueCallback implements SimpleLottieValueCallback<Object> {
    @Override
    public final Object getValue(final LottieFrameInfo<Object> frameInfo) {
        return null;
    }
}
