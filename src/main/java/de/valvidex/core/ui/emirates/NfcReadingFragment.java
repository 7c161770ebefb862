/*
 * Shows progress while an identity document's NFC chip is read. onViewCreated calls bindViews,
 * which looks up the views, sets the localized texts, shows only the document icon, wires the
 * cancel button and starts the looping detecting animation. Reader code then calls onChipDetected
 * and showReadingCompletedAsync from any thread. Each of these posts its UI change through
 * runOnUiThread, so both need the fragment attached and bindViews already run. Cancel hands
 * control back to the hosting IDnowEmiratesNfcActivity.
 */
package de.valvidex.core.ui.emirates;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.render.AnimationIds;
import de.valvidex.render.ColorIds;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.ViewIds;

/**
 * A fragment to display progress of the NFC reading phase.
 */
public class NfcReadingFragment extends Fragment {

    public TextView guidanceText;
    public LinearLayout infoLayout;
    public LottieAnimationView detectingAnimation;
    public LottieAnimationView successAnimation;
    public LottieAnimationView chipAnimation;
    public ImageView documentIcon;
    public ImageView doneIcon;

    /**
     * Final state: the document icon is swapped for a checkmark in successAnimation, and the
     * guidance switches to the second message. The reading row shows chipAnimation without loading
     * a new animation into it. infoLayout is then faded in after a delay. All fields must already
     * be bound by bindViews.
     */
    private void showReadingCompleted() {
        documentIcon.setVisibility(View.GONE);

        if (successAnimation.getVisibility() != View.VISIBLE) {
            successAnimation.setVisibility(View.VISIBLE);
        }
        LottieHelper.loadAnimation(successAnimation, "animation_checkmark.json", AnimationIds.checkmark);

        guidanceText.setText(LocalizedStrings.getOrDefault("idnow.platform.nfc.uae.readingPopup.android.guidance.two", "Do not remove document until reading completed"));
        doneIcon.setVisibility(View.GONE);
        chipAnimation.setVisibility(View.VISIBLE);
        fadeInLayout(infoLayout);
    }

    private void onCancelClick(View view) {
        // requireActivity throws IllegalStateException when the fragment is detached, and the cast
        // throws ClassCastException if the host is any other activity.
        IDnowEmiratesNfcActivity emiratesActivity = (IDnowEmiratesNfcActivity) requireActivity();
        emiratesActivity.dismissReaderFragments();
    }

    /**
     * Replaces the reading icon with a checkmark animation loaded into chipAnimation, so the
     * reading row shows the chip as found.
     */
    private void showChipDetected() {
        doneIcon.setVisibility(View.GONE);
        if (chipAnimation.getVisibility() != View.VISIBLE) {
            chipAnimation.setVisibility(View.VISIBLE);
        }
        LottieHelper.loadAnimation(chipAnimation, "animation_checkmark.json", AnimationIds.checkmark);
    }


    /**
     * Safe to call from any thread, because the work is posted to the main looper. The layout is
     * made transparent only when the post runs, 800 ms later, and then animates to full opacity
     * over 1000 ms. The layout is therefore fully visible about 1.8 s after the call.
     */
    public final void fadeInLayout(LinearLayout layout) {

        // schedule the layout to fade in after a delay
        final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        mainThreadHandler.postDelayed(
            () -> {
                        layout.setAlpha(0f);
                        layout.setVisibility(View.VISIBLE);
                        layout.animate()
                            .alpha(1f)
                            .setDuration(1000);
            },800);
    }

    /**
     * Shows the chip-detected state on the UI thread.
     */
    public final void onChipDetected() {
        // Reader callbacks may arrive off the main thread, so the view change is posted to the UI
        // thread; throws IllegalStateException if the fragment is no longer attached.
        requireActivity().runOnUiThread(this::showChipDetected);
    }

    /**
     * Shows the reading-completed state on the UI thread.
     */
    public final void showReadingCompletedAsync() {

        requireActivity().runOnUiThread(this::showReadingCompleted);

    }

    @Nullable
    @Override
    public final View onCreateView(
        LayoutInflater inflater,
        @Nullable ViewGroup container,
        Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutIds.nfcReading, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All view fields stay null until this runs, so the async entry points must not be called
        // earlier.
        bindViews(view);
    }

    public final void bindViews(View view) {
        guidanceText = view.findViewById(ViewIds.nfcGuidanceText);
        infoLayout = view.findViewById(ViewIds.nfcDetectingLayout);
        // This lookup is the value infoLayout keeps, so the reading layout is the one that
        // fadeInLayout reveals later.
        infoLayout = view.findViewById(ViewIds.nfcReadingLayout);
        detectingAnimation = view.findViewById(ViewIds.nfcAnimation);
        successAnimation = view.findViewById(ViewIds.nfcDetectingDoneAnimation);
        chipAnimation = view.findViewById(ViewIds.nfcReadingDoneAnimation);
        documentIcon = view.findViewById(ViewIds.nfcDetectingIcon);
        doneIcon = view.findViewById(ViewIds.nfcReadingIcon);

        IDnowCommonUtils.applyTypeface(getContext(), guidanceText, "medium");


        // setup localized strings
        guidanceText.setText(LocalizedStrings.getOrDefault("idnow.platform.nfc.uae.readingPopup.android.guidance.one", "Place your document against your phone"));
        TextView documentImage = view.findViewById(ViewIds.nfcDetectingText);
        documentImage.setText(LocalizedStrings.getOrDefault("idnow.platform.nfc.uae.readingPopup.android.message.one", "Detecting chip" ));
        // Starting state: only the document icon is shown, and both checkmark animations stay
        // hidden until the detection and completion callbacks arrive.
        documentIcon.setVisibility(View.VISIBLE);
        successAnimation.setVisibility(View.GONE);
        chipAnimation.setVisibility(View.GONE);
        TextView nfcMessage = view.findViewById(ViewIds.nfcReadingText);
        nfcMessage.setText(LocalizedStrings.getOrDefault("idnow.platform.nfc.uae.readingPopup.android.message.two", "Reading data"));

        Button cancelButton = view.findViewById(ViewIds.nfcCancelButton);
        cancelButton.setText(LocalizedStrings.getOrDefault("idnow.platform.nfc.uae.readingPopup.android.cancelButton", "Cancel"));
        cancelButton.setOnClickListener(this::onCancelClick);

        // apply pressed / enabled colors to the cancel button
        IDnowCommonUtils.setButtonTint(cancelButton, new ColorStateList(
            new int[][] { { android.R.attr.state_pressed }, { android.R.attr.state_enabled } },
            new int[] {
                ContextCompat.getColor(requireContext(),ColorIds.buttonPressed),
                ContextCompat.getColor(requireContext(),ColorIds.buttonEnabled)

            }
        ));

        // ColorStateList picks the first matching state, so a pressed button takes buttonPressed
        // before the enabled entry is checked. Refreshing the drawable state applies the tint to
        // the button's current state at once.
        cancelButton.refreshDrawableState();

        LottieHelper.loadAnimation(detectingAnimation, "will be defined later", AnimationIds.detecting);
        // The detecting animation loops without end while this view exists; the later states only
        // change the icons and the animations next to it.
        detectingAnimation.setRepeatCount(LottieDrawable.INFINITE);
        detectingAnimation.playAnimation();

    }

}
