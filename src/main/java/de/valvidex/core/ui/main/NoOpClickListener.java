/*
 * A click listener whose onClick does nothing for any click.
 */
package de.valvidex.core.ui.main;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
    }
}
