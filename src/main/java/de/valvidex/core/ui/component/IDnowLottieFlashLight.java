/*
 * Lottie flashlight toggle that swaps between on and off looks and content descriptions, then asks
 * the hosting activity to switch the torch. The on look sets the opacity of the "disabledState"
 * layers to 0; the off look clears that override. Each click also tints every layer white. The
 * click handler needs clickListener to be set through setFlashLightOnClick before the first click.
 */
package de.valvidex.core.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.main.FlashLightBinder;
import de.valvidex.core.util.LocalizedStrings;

public class IDnowLottieFlashLight extends LottieAnimationView {

    public boolean flashOn;
    public FlashLightClickListener clickListener;

    public IDnowLottieFlashLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        // Starts in the off look, with flashOn false, before any click.
        showFlashOff();
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (flashOn) {
                    showFlashOff();
                } else {
                    showFlashOn();
                }
                // Added on every click for all layers ("**"), so after the first click the whole
                // animation is drawn white.
                IDnowLottieFlashLight.this.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new WhiteTintCallback());
                // clickListener must be set and be a FlashLightBinder, and its fragment must
                // belong to an IDnowActivity; otherwise the cast or dereference throws. The torch
                // follows fragment.flashLight.flashOn, not this view's flashOn.
                FlashLightBinder flashLightHandler = (FlashLightBinder) clickListener;
                IDnowActivity activity = (IDnowActivity) flashLightHandler.fragment.getActivity();
                activity.setTorch(flashLightHandler.fragment.flashLight.flashOn);
            }
        });
    }

    /**
     * Empty marker type; the click handler casts it to FlashLightBinder.
     */
    public interface FlashLightClickListener {
    }

    public final void showFlashOn() {
        flashOn = true;
        // An opacity of 0 hides every layer under "disabledState" for as long as the flash is
        // shown as on.
        this.addValueCallback(new KeyPath("disabledState", "**"), LottieProperty.OPACITY, new LottieValueCallback<Integer>(0));
        setClickable(true);
        setContentDescription(LocalizedStrings.get("idnow.platform.label.flashlight.on"));
    }

    public final void showFlashOff() {
        flashOn = false;
        // Passing a null callback clears the opacity override that showFlashOn set, so the
        // disabledState layers appear again.
        this.addValueCallback(new KeyPath("disabledState", "**"), LottieProperty.OPACITY, (LottieValueCallback<Integer>) null);
        setClickable(true);
        setContentDescription(LocalizedStrings.get("idnow.platform.label.flashlight.off"));
    }

    public void setFlashLightOnClick(FlashLightClickListener clickListener) {
        this.clickListener = clickListener;

    }

}
