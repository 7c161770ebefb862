/*
 * Holds the header and result views of a status screen and switches them between a loading state
 * and a result state. showLoading and hideLoading toggle the header with its loading animation.
 * showResult and hideResult toggle the result layout with its title, subtitle and animation.
 * openScreens takes the two document fragments off the activity through FragmentNavigator.
 */
package de.valvidex.core.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.ui.main.AdditionalDocumentFragment;
import de.valvidex.core.ui.main.DocumentCaptureFragment;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.render.AnimationIds;
import de.valvidex.render.ColorIds;

public final class StatusViewHolder {
    public ConstraintLayout headerLayout;
    public LottieAnimationView loadingView;
    public LottieAnimationView resultView;

    public ConstraintLayout resultLayout;
    public TextView subtitleText;
    public TextView titleText;

    public StatusViewHolder(ConstraintLayout headerLayout, LottieAnimationView loadingView,
                     ConstraintLayout resultLayout, LottieAnimationView resultView,
                     TextView titleText, TextView subtitleText) {
        this.headerLayout = headerLayout;
        this.loadingView = loadingView;
        this.resultView = resultView;
        this.resultLayout = resultLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public final void hideResult() {
        // GONE rather than INVISIBLE, so the result views give up their layout space.
        resultLayout.setVisibility(View.GONE);
        resultView.setVisibility(View.GONE);
    }

    public final void showLoading(Context context) {
        // The header background comes from a colour resource, not from Theme.
        headerLayout.setBackgroundColor(context.getResources().getColor(ColorIds.loadingBackground));
        headerLayout.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        LottieHelper.loadAnimation(loadingView, "animation_loading.json", AnimationIds.animationLoading);
    }

    public final void openScreens(IDnowActivity activity) {
        String additionalDocumentTag = AdditionalDocumentFragment.TAG;
        // AdditionalDocumentFragment is removed first, then DocumentCaptureFragment.
        FragmentNavigator.removeFragment(activity, AdditionalDocumentFragment.class);
        String documentCaptureTag = DocumentCaptureFragment.TAG;
        FragmentNavigator.removeFragment(activity, DocumentCaptureFragment.class);
    }

    public final void showResult(String title, String titleDefault,
                    String subtitle, String subtitleDefault) {
        // The visibility guard makes repeated calls do nothing while a result is shown; the texts
        // change only after hideResult has hidden the layout.
        if (resultLayout.getVisibility() != View.VISIBLE) {
            resultLayout.setVisibility(View.VISIBLE);
            resultView.setVisibility(View.VISIBLE);
            // Each key goes through LocalizedStrings.getOrDefault with its paired default.
            titleText.setText(LocalizedStrings.getOrDefault(title, titleDefault));
            titleText.setTextColor(Theme.getColor(Theme.ColorKey.WHITE));
            subtitleText.setText(LocalizedStrings.getOrDefault(subtitle, subtitleDefault));
            subtitleText.setTextColor(Theme.getColor(Theme.ColorKey.WHITE));
            // The result view plays the same loading animation as loadingView.
            LottieHelper.loadAnimation(resultView, "animation_loading.json", AnimationIds.animationLoading);
        }
    }

    public final void hideLoading() {
        headerLayout.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }
}
