/*
 * Works out whether the proceed button should be enabled; updateProceedButton posts it to the UI
 * thread.
 */
package de.valvidex.core.ui.consent;

public final class EnableProceedRunnable implements Runnable {
    public final IDnowPrivacyActivity activity;
    public final boolean networkConnected;

    public EnableProceedRunnable(IDnowPrivacyActivity idnowPrivacyActivity, boolean networkConnected) {
        this.activity = idnowPrivacyActivity;
        this.networkConnected = networkConnected;
    }

    @Override
    public final void run() {
        // The button is assigned only after onCreate passes the recording check, so it can be null
        // here. Both consents and a connection are needed, so true, true, false leaves the button
        // disabled.
        if (activity.proceedButton != null) {
            activity.proceedButton.setEnabled(activity.privacyChecked && activity.videoRecChecked && this.networkConnected);
        }

    }
}
