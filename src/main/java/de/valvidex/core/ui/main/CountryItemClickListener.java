/*
 * Click handler with an empty body, so a tap on a view that uses it has no effect.
 */
package de.valvidex.core.ui.main;

import android.view.View;

public final class CountryItemClickListener implements View.OnClickListener {


    @Override
    public final void onClick(View v) {
    }
}
