/*
 * Reacts to a tap on a child row of the grouped document list by handing the matching document
 * type to the fragment's selection listener.
 */
package de.valvidex.core.ui.main;

import android.view.View;
import android.widget.ExpandableListView;

public final class DocumentChildClickListener implements ExpandableListView.OnChildClickListener {
    public final DocumentTypeFragment owner;

    @Override
    public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Before the owner is marked created, the tap is reported as handled and nothing is
        // selected.
        if (!this.owner.created) {
            return true;
        }
        ((DocumentPagerAdapter) this.owner.selectionListener).onDocumentSelected(this.owner.groupedDocumentTypes.get(this.owner.groupKeys.get(groupPosition)).get(childPosition));
        // Returning false lets the list run its own default child-click handling after the
        // selection.
        return false;
    }

    public DocumentChildClickListener(DocumentTypeFragment fragment) {
        this.owner = fragment;
    }
}
