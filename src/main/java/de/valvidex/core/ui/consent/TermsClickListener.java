/*
 * Opens the terms and conditions in a browser when their underlined link is tapped, and records an
 * analytics event. The address is read from the localized strings on every tap.
 */
package de.valvidex.core.ui.consent;

import android.view.View;

import de.valvidex.core.util.BrowserLauncher;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.LocalizedStrings;

public final class TermsClickListener implements View.OnClickListener {
    public final IDnowPrivacyActivity activity;

    public TermsClickListener(IDnowPrivacyActivity idnowPrivacyActivity) {
        this.activity = idnowPrivacyActivity;
    }

    @Override
    public final void onClick(View view) {
        String termsAndConditionsURL = LocalizedStrings.get("idnow.platform.consent.terms.link");
        InsightsTracker.recordEvent("Terms and Conditions Link");
        BrowserLauncher.openUrl(activity, termsAndConditionsURL);
    }
}
