/*
 * Group-expand listener that ignores every expand event.
 */
package de.valvidex.core.ui.main;

import android.widget.ExpandableListView;

/**
 * Empty listener
 */
public final class EmptyGroupExpandListener implements
        ExpandableListView.OnGroupExpandListener {
    @Override
    public void onGroupExpand(int groupPosition) {
    }
}
