/*
 * Wraps IDnowActivity.showPositionHint as a Runnable so that it can be scheduled to run later.
 */
package de.valvidex.core.ui;

public final class ActivityRunnable implements Runnable {

    public final IDnowActivity activity;

    public ActivityRunnable(IDnowActivity iDnowActivity) {
        this.activity = iDnowActivity;
    }

    @Override
    public final void run() {
        this.activity.showPositionHint();
    }

}
