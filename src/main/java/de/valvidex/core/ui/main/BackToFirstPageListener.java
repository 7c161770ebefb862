package de.valvidex.core.ui.main;

import android.view.View;

/**
 * This listener is for flipping document fragment back to the first page {document type selection}
 */
public final class BackToFirstPageListener implements View.OnClickListener {
    public final IdSelectionFragment host;

    public BackToFirstPageListener(IdSelectionFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // back to first page if second page is current page
        if (host.viewPager.getCurrentItem() == 1) {
            host.viewPager.setCurrentItem(0);
        }
    }
}
