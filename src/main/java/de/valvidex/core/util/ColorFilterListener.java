package de.valvidex.core.util;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

import java.util.List;

/**
 * Listener for applying dynamic color filtering to Lottie animation layers.
 *
 * <p>This listener is triggered when a Lottie composition is loaded and replaces
 * the color of the animation layers whose key path contains the given key.
 */
public final class ColorFilterListener implements LottieOnCompositionLoadedListener {

    public final LottieAnimationView animationView;
    public final String primaryColorKey;
    public final int violetColor;

    /**
     * Constructs a new color filter listener.
     *
     * @param animationView The LottieAnimationView to apply colors to
     * @param primaryColorKey Layer name or color key to replace
     * @param violetColor The color to apply (ARGB format)
     */
    public ColorFilterListener(LottieAnimationView animationView, String primaryColorKey, int violetColor) {
        this.animationView = animationView;
        this.primaryColorKey = primaryColorKey;
        this.violetColor = violetColor;
    }

    @Override
    public final void onCompositionLoaded(com.airbnb.lottie.LottieComposition composition) {
        // Lists every key path. Each one whose text contains primaryColorKey gets its own filter,
        // so several layers can match.
        List<com.airbnb.lottie.model.KeyPath> keys = animationView.resolveKeyPath(new com.airbnb.lottie.model.KeyPath("**"));

        for (int i = 0; i < keys.size(); i++) {
            if (keys.get(i).toString().contains(primaryColorKey)) {
                String s = keys.get(i).toString();

                // A string of 15 characters or fewer gives an empty layer key. A longer one keeps
                // the characters from index 14 up to the first comma, e.g. indices 14 to 17 when
                // the comma is at index 18.
                if (s.length() > 15)
                    s = s.substring(14, s.indexOf(","));
                else
                    s = "";

                LottieHelper.applyColorFilter(animationView, s, violetColor);
            }
        }
    }
}
