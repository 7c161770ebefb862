/*
 * Group-collapse listener for an ExpandableListView whose callback does nothing.
 */
package de.valvidex.core.ui.main;

import android.widget.ExpandableListView;

public final class EmptyGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {

    @Override
    public final void onGroupCollapse(int position) {
    }
}
