/*
 * Lists document options in a RecyclerView through a CountryListAdapter. newInstance parks the
 * option map in a static TimestampStore and passes only the returned long key in the arguments.
 * onCreateView builds the list. onActivityCreated, which runs after onCreateView, reads the map
 * back by that key, falls back to an empty map, and gives the adapter the map's keys as codes. The
 * fragment registers itself as the adapter's listener, and the host can register a
 * DocumentOptionsCallback.
 */
package de.valvidex.core.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.valvidex.ai.websocket.DocumentOption;
import de.valvidex.core.data.DocumentDataSource;
import de.valvidex.core.store.TimestampStore;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.ViewIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A fragment to display a list of document options.
 */
public class DocumentOptionsFragment extends Fragment implements CountryListAdapter.CountryListener {

    /**
     * Static, so the stored maps are shared by every instance and outlive a single fragment; only
     * the key travels in the Bundle.
     */
    public static TimestampStore bundleStore = new TimestampStore();

    public DocumentDataSource documentDataSource;
    public Map<String, DocumentOption> documentOptions;

    public RecyclerView recyclerView;

    public CountryListAdapter adapter;

    public DocumentOptionsCallback listener;
    public ArrayList<String> documentKeys;

    public static DocumentOptionsFragment newInstance(Map<String, DocumentOption> documentOptions) {
        DocumentOptionsFragment fragment = new DocumentOptionsFragment();

        Bundle args = new Bundle();
        // put returns the long key under which the map is stored; onActivityCreated reads it back
        // with the same argument name.
        args.putLong("document_option_data", bundleStore.put(documentOptions));
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Fetch document options from arguments
        long id = getArguments().getLong("document_option_data");
        // Unchecked cast of whatever the store holds for this key; a missing entry yields null,
        // which the next lines replace with an empty map, so the list then shows no rows.
        documentOptions = (Map<String, DocumentOption>) bundleStore.get(id);
        if (documentOptions == null) {
            documentOptions = new HashMap<String, DocumentOption>();
        }

        // Initialize data source
        documentDataSource = new DocumentDataSource();


        // Initialize document options
        documentKeys = new ArrayList<String>(documentOptions.keySet());

        if (documentOptions != null) {
            if(documentKeys != null) {
                if (documentKeys.size() > 0) {
                    documentOptions.get(documentKeys.get(0)).getDocumentTypes();
                }
            }
        }

        // Set up document list
        adapter = new CountryListAdapter(getContext(), documentDataSource, documentOptions);
        adapter.listener = this;
        // recyclerView is assigned in onCreateView, which the lifecycle runs before this method.
        recyclerView.setAdapter(adapter);

        // Set shown keys for document types
        adapter.shownCodes = adapter.allCodes = documentKeys;
        adapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // Find main root
        View root = inflater.inflate(LayoutIds.documentOptions, container, false);
        recyclerView = (RecyclerView) root.findViewById(ViewIds.documentOptionsList);
        // Fixed size lets RecyclerView skip re-measuring itself when item contents change.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        return root;
    }

    /**
     * Stores the host callback; the interface declares no methods here, so nothing in this class
     * calls it.
     */
    public final void setListener(DocumentOptionsCallback listener) {
        this.listener = listener;
    }

    /**
     * Callback interface for the host of this fragment.
     */
    public interface DocumentOptionsCallback {

    }
}
