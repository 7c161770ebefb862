package de.valvidex.core.ui.main;

import android.view.View;
import android.widget.ExpandableListView;

import de.valvidex.core.util.ObjectChecks;

/**
 * A group that holds exactly one document type is selected at once instead of expanding.
 * groupPosition indexes groupKeys, so groupKeys must follow the list's group order.
 */
public final class DocumentGroupClickListener implements ExpandableListView.OnGroupClickListener {

    public final DocumentTypeFragment state;

    public DocumentGroupClickListener(DocumentTypeFragment state) {
        this.state = state;
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long l) {
        if (!state.created) {
            // Consume the click until the fragment is set up
            return true;
        }

        // Only when document groups and group keys are available
        if (!ObjectChecks.isNull(state.groupedDocumentTypes)
                && !state.groupedDocumentTypes.isEmpty()
                && !ObjectChecks.isEmptyCollection(state.groupKeys)) {
            // Check if this group has only one variant
            if (state.groupedDocumentTypes.get(state.groupKeys.get(groupPosition)).size() == 1) {
                // Simply continue with what was selected.
                state.selectionListener.onDocumentSelected(
                        state.groupedDocumentTypes.get(state.groupKeys.get(groupPosition)).get(0)
                );
                // Returning true marks the click as handled, so the group does not expand.
                // Returning false lets the list expand it.
                return true;
            }
        }

        // Open appropriate ExpandableListView for user to select document subtype.
        return false;
    }
}
