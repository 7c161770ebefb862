/*
 * Adds one intro item to the fragment's container per run, then posts itself again after one
 * second until itemIndex reaches pageIndex, when IntroButtonAnimator is posted on the ready button
 * instead. Each run takes fragment.items at itemIndex as the current item and fills in its title,
 * its step-number overlay animation and its own animation. It then sizes the row from the content
 * view height and advances itemIndex. The fragment's itemIndex, pageIndex, currentItem and
 * container fields carry the state between runs, and a run that finds the fragment detached or
 * without a view stops the chain.
 */
package de.valvidex.core.ui.main;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.core.ui.Theme;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.render.AnimationIds;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.TransitionIds;
import de.valvidex.render.ViewIds;

/**
 * This thread will show next item in the intro fragment, and then start the next animation.
 */
public final class IntroSlideRunnable implements Runnable {
    /**
     * Its fields are read and advanced by every run in the chain.
     */
    public final IntroFragment fragment;

    public IntroSlideRunnable(IntroFragment owner) {
        fragment = owner;
    }


    @Override
    public final void run() {
        // Returning here ends the chain, because nothing further is posted.
        if (fragment.getActivity() == null || fragment.getView() == null) {
            return;
        }

        // The row height starts as the content height divided by pageIndex. A pageIndex below 3
        // divides by 3 instead, and one above 4 divides by 4 and subtracts 20. For example, a
        // height of 1200 gives 300 for pageIndex 4, 400 for pageIndex 2 and 280 for pageIndex 6.
        int h = fragment.contentView.getHeight() / fragment.pageIndex; // initial height of container
        if (fragment.pageIndex < 3) {
            h = fragment.contentView.getHeight() / 3;
        }
        if (fragment.pageIndex > 4) {
            h = fragment.contentView.getHeight() / 4 - 20;
        }

        // inflate the item view
        LayoutInflater inflater = fragment.getLayoutInflater();
        ConstraintLayout item = (ConstraintLayout) inflater.inflate(LayoutIds.introItem, fragment.container, false);
        // itemIndex must still be below the size of items here.
        fragment.currentItem = fragment.items.get(fragment.itemIndex);

        // show item from list
        TextView title = item.findViewById(ViewIds.introItemTitle);
        title.setTextColor(Theme.getColor(Theme.ColorKey.BLACK));
        title.setText(LocalizedStrings.get(fragment.currentItem.getTitle()));
        //set typeface
        IDnowCommonUtils.applyTypeface(fragment.getContext(), title, "regular");

        int animationId = 0;
        // add animation to item
        LottieAnimationView overlayLottie = item.findViewById(ViewIds.introItemStepAnimation);
        // The 1-based position picks the step overlay; positions above 9 keep id 0, so no overlay
        // is loaded.
        switch (fragment.itemIndex + 1) {
            case 1:
                animationId = AnimationIds.introStep1;
                break;
            case 2:
                animationId = AnimationIds.introStep2;
                break;
            case 3:
                animationId = AnimationIds.introStep3;
                break;
            case 4:
                animationId = AnimationIds.introStep4;
                break;
            case 5:
                animationId = AnimationIds.introStep5;
                break;
            case 6:
                animationId = AnimationIds.introStep6;
                break;
            case 7:
                animationId = AnimationIds.introStep7;
                break;
            case 8:
                animationId = AnimationIds.introStep8;
                break;
            case 9:
                animationId = AnimationIds.introStep9;
                break;
        }
        if (animationId != 0) {
            // Loads the overlay by resource id and recolors the "[PRIMARY-VARIANT]" layer with the
            // theme color.
            LottieHelper.loadAnimationWithListener(overlayLottie, "", animationId, "[PRIMARY-VARIANT]", Theme.getColor(Theme.ColorKey.PRIMARY_VARIANT));
        }

        // load the item's animation
        LottieAnimationView lottieAnimationView = item.findViewById(ViewIds.introItemAnimation);
        String animation = fragment.currentItem.getLottieName();
        // An item with no animation name shows a transparent image instead.
        if (TextUtils.isEmpty(animation)) {
            lottieAnimationView.setImageResource(android.R.color.transparent);
        } else {
            int lottieId = 0;
            // Maps each known animation file name to its resource id; any other name keeps id 0
            // and is still passed on with the name.
            switch (animation) {
                case "animation_intro_id_doc.json":
                    lottieId = AnimationIds.introIdDoc;
                    break;
                case "animation_intro_bank_transfer.json":
                    lottieId = AnimationIds.introBankTransfer;
                    break;
                case "animation_intro_lighting.json":
                    lottieId = AnimationIds.introLighting;
                    break;
                case "animation_intro_sign_document.json":
                    lottieId = AnimationIds.introSignDocument;
                    break;
                case "animation_intro_selfie.json":
                    lottieId = AnimationIds.introSelfie;
                    break;
            }
            // Recolors the "[PRIMARY]" layer of the item animation with the theme's primary color.
            LottieHelper.loadAnimationWithListener(lottieAnimationView, animation, lottieId, "[PRIMARY]", Theme.getColor(Theme.ColorKey.PRIMARY));
        }

        // add item to vertical linear layout
        fragment.container.addView(item);
        // The computed height is applied only after the item has been added to the container.
        ViewGroup.LayoutParams params = item.getLayoutParams();
        params.height = h;
        item.setLayoutParams(params);

        // Incremented before the check below, so the comparison counts the items already shown.
        fragment.itemIndex++; // increment item index, like a pointer

        // add animation for each item added to layout
        Animation anim = AnimationUtils.loadAnimation(fragment.getContext(), TransitionIds.introItemEnter);
        // Each newly added row plays the enter transition.
        item.startAnimation(anim);

        // With pageIndex 3, runs add items 0, 1 and 2; after the third, itemIndex equals 3 and the
        // button animation is posted.
        if (fragment.itemIndex < fragment.pageIndex) {
            fragment.container.postDelayed(new IntroSlideRunnable(fragment), 1000L);
        } else {
            fragment.readyButton.postDelayed(new IntroButtonAnimator(fragment), 1000L);
        }
    }
}
