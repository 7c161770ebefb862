/*
 * Opens the privacy policy in a browser when its underlined link is tapped, and records an
 * analytics event. The address is read from the localized strings on every tap.
 */
package de.valvidex.core.ui.consent;

import android.view.View;

import de.valvidex.core.util.BrowserLauncher;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.LocalizedStrings;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final IDnowPrivacyActivity activity;

    public PrivacyPolicyClickListener(IDnowPrivacyActivity idnowPrivacyActivity) {
        this.activity = idnowPrivacyActivity;
    }

    @Override
    public final void onClick(View view) {
        String privacyPolicyURL = LocalizedStrings.get("idnow.platform.consent.privacyPolicy.link");
        InsightsTracker.recordEvent("Privacy Policy link");
        BrowserLauncher.openUrl(activity, privacyPolicyURL);
    }
}
