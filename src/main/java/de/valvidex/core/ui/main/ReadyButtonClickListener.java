/*
 * Handles the ready button for IntroFragment. When the owner's host is an IDnowActivity, the
 * listener records the "Intro_Ready Button" insights event and starts the ident session; otherwise
 * the click does nothing.
 */
package de.valvidex.core.ui.main;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.util.InsightsTracker;

public final class ReadyButtonClickListener implements View.OnClickListener {

    public final IntroFragment owner;

    public ReadyButtonClickListener(IntroFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = owner.getActivity();
        // getActivity() is null when the fragment is detached, and null also fails this instanceof
        // check.
        if (activity instanceof IDnowActivity) {
            InsightsTracker.recordEvent("Intro_Ready Button");
            ((IDnowActivity) activity).startIdentSession();
        }
    }

}
