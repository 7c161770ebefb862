package de.valvidex.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;

import de.valvidex.core.data.AnimationStore;
import de.valvidex.core.ui.Theme;

import java.lang.ref.WeakReference;

/**
 * Lottie animation setup that prefers a locally stored animation and falls back
 * to a bundled raw resource.
 *
 * @see AnimationStore#resolvePath(String) for resource loading logic
 */
public final class LottieHelper {

    /**
     * Loads an animation into a LottieAnimationView and starts it.
     *
     * <p>If the animation store resolves a local path for the key, the animation is loaded
     * from it; otherwise the bundled raw resource is used.
     *
     * @param animationView The LottieAnimationView to configure
     * @param animationKey  The animation key to load
     * @param rawResourceId The raw resource ID for bundled fallback
     */
    public static void loadAnimation(LottieAnimationView animationView, String animationKey, int rawResourceId) {
        String animationPath = AnimationStore.resolvePath(animationKey);

        // A blank path, null included, selects the bundled raw resource.
        if (ObjectChecks.isNotBlank(animationPath)) {
            animationView.setAnimationFromUrl(animationPath, null);
        } else {
            animationView.setAnimation(rawResourceId);
        }

        animationView.playAnimation();
    }

    /**
     * Loads a local animation tinted with the given color and starts it, or shows the
     * tinted bundled image resource if no local animation is available.
     */
    public static void loadAnimationWithColor(LottieAnimationView animationView, String animationKey, int rawResourceId, int color) {
        String animationPath = AnimationStore.resolvePath(animationKey);
        if (ObjectChecks.isNotBlank(animationPath)) {
            animationView.setAnimationFromUrl(animationPath, null);
            // Tints every key path in the given color using SRC_ATOP.
            animationView.addValueCallback(new com.airbnb.lottie.model.KeyPath("**"), LottieProperty.COLOR_FILTER,
                frame -> new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
            animationView.playAnimation();
        } else {
            // The fallback is a static image. It is tinted with SRC_IN instead of SRC_ATOP, and
            // animationView.playAnimation() is not called on this path.
            animationView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            animationView.setImageResource(rawResourceId);
        }
    }

    /**
     * Loads an animation with custom color filter listener for themed colors.
     *
     * <p>More flexible than {@link #loadAnimationWithColor} as it applies color
     * filtering dynamically to specific animation properties.
     *
     * @param animationView     The LottieAnimationView to configure
     * @param animationKey      The animation key to load
     * @param rawResourceId     The raw resource ID for bundled fallback
     * @param primaryColorKey   Layer name to match for color replacement
     * @param violetColor       The color to apply to matched layers
     */
    public static void loadAnimationWithListener(LottieAnimationView animationView, String animationKey, int rawResourceId, String primaryColorKey, int violetColor) {
        String animationPath = AnimationStore.resolvePath(animationKey);

        if (ObjectChecks.isNotBlank(animationPath)) {
            animationView.setAnimationFromUrl(animationPath, null);
        } else {
            animationView.setAnimation(rawResourceId);
        }

        // The listener is added only when the color differs from the theme default and a layer key
        // is given. Otherwise the animation keeps its own colors.
        if ((violetColor != Theme.defaultColor) && !TextUtils.isEmpty(primaryColorKey)) {
            animationView.addLottieOnCompositionLoadedListener(new ColorFilterListener(animationView, primaryColorKey, violetColor));
        }

        animationView.playAnimation();
    }

    /**
     * Loads an animation WITHOUT starting playback.
     * Use this when you need to apply color filters or other customizations before playing.
     *
     * @param animationView The LottieAnimationView to configure
     * @param animationKey  The animation key to load
     * @param rawResourceId The raw resource ID for bundled fallback
     */
    public static void loadAnimationOnly(LottieAnimationView animationView, String animationKey, int rawResourceId) {
        // Same path choice as loadAnimation, but animationView.playAnimation() is not called, so filters can
        // be added before it is.
        String animationPath = AnimationStore.resolvePath(animationKey);

        if (ObjectChecks.isNotBlank(animationPath)) {
            animationView.setAnimationFromUrl(animationPath, null);
        } else {
            animationView.setAnimation(rawResourceId);
        }
    }

    /**
     * Applies a color replacement to a specific layer within an existing animation.
     * Use this when you need to customize colors after loading an animation.
     *
     * @param animationView The LottieAnimationView to configure
     * @param layerKey      Layer name to match for color replacement
     * @param violetColor   The color to apply to matched layers
     */
    public static void applyColorFilter(LottieAnimationView animationView, String layerKey, int violetColor) {
        // Matches layerKey followed by "**" and uses the same SRC_ATOP mode as
        // loadAnimationWithColor.
        animationView.addValueCallback(new com.airbnb.lottie.model.KeyPath(layerKey, "**"), LottieProperty.COLOR_FILTER,
                frame -> new PorterDuffColorFilter(violetColor, PorterDuff.Mode.SRC_ATOP));
    }

    /**
     * Decodes a bitmap from a byte array in the background and sets it on the image view.
     */
    public static final class BitmapLoadTask extends AsyncTask<byte[], Void, Bitmap> {
        /**
         * A weak reference, so a pending task does not keep a discarded view alive.
         */
        public final WeakReference<ImageView> imageRef;

        public BitmapLoadTask(ImageView view) {
            this.imageRef = new WeakReference<>(view);
        }

        @Override
        public final Bitmap doInBackground(byte[]... params) {
            // Expects exactly one non-null byte array. Extra arguments are ignored.
            byte[] data = params[0];

            return BitmapFactory.decodeByteArray(data, 0, data.length);
        }

        @Override
        public final void onPostExecute(Bitmap bitmap) {
            // A failed decode yields null and leaves the view unchanged, as does a view that has
            // since been collected.
            ImageView target = (imageRef != null && bitmap != null) ? imageRef.get() : null;

            if (target != null)
                target.setImageBitmap(bitmap);
        }
    }
}
