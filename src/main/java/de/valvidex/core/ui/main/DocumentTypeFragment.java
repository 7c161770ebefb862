/*
 * Shows the document-type selection screen: a themed title and an expandable list of document
 * groups whose data and adapter are supplied from outside. onCreateView inflates the layout, finds
 * the list and styles the title. onActivityCreated runs after it, attaches group and child click
 * listeners that receive this fragment, and sets created. SelectionListener's single callback
 * takes a DocumentType, and setSelectionListener stores the receiver.
 */
package de.valvidex.core.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import de.valvidex.ai.websocket.DocumentType;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.ViewIds;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class DocumentTypeFragment extends Fragment {

    public ExpandableListView groupListView;

    public SelectionListener selectionListener;

    /**
     * Keys of groupedDocumentTypes in display order; both are filled by the country list's tap
     * handler together with the list adapter.
     */
    public ArrayList groupKeys;

    public LinkedHashMap<String, List<DocumentType>> groupedDocumentTypes;

    /**
     * Becomes true once onActivityCreated has attached the list listeners.
     */
    public boolean created;

    public interface SelectionListener {
        void onDocumentSelected(DocumentType documentType);
    }

    public static DocumentTypeFragment newInstance() {
        DocumentTypeFragment fragment = new DocumentTypeFragment();
        Bundle args = new Bundle();
        // The fragment takes no parameters, so the arguments bundle is empty.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        created = true;

        // groupListView is set in onCreateView, which runs before onActivityCreated, so the
        // listeners can be attached here; the click listeners get this fragment to reach its
        // fields.
        groupListView.setOnGroupClickListener(new DocumentGroupClickListener(this));
        groupListView.setOnGroupCollapseListener(new EmptyGroupCollapseListener());
        groupListView.setOnChildClickListener(new DocumentChildClickListener(this));
        groupListView.setOnGroupExpandListener(new EmptyGroupExpandListener());


    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View inflated = inflater.inflate(LayoutIds.fragmentDocumentType, container, false);

        groupListView = inflated.findViewById(ViewIds.documentTypeList);

        TextView topView = inflated.findViewById(ViewIds.documentTypeTitle);

        IDnowCommonUtils.applyTypeface(getContext(), topView, "bold");
        topView.setTextColor(Theme.getColor(Theme.ColorKey.PRIMARY));

        String text = LocalizedStrings.get("idnow.platform.classification.idselection.select.idtype");

        topView.setText(text);


        return inflated;
    }

    public final void setSelectionListener(SelectionListener l) {
        this.selectionListener = l;
    }

}
