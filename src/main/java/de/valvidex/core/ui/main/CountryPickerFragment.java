/*
 * Shows a searchable country list under a title. onCreateView inflates the layout and sets up the
 * RecyclerView with a SearchableReasonAdapter that reports selections back to this fragment. It
 * also attaches search and editor listeners to the search field. onActivityCreated runs
 * afterwards; it reads the title, position and country list from the arguments and loads them into
 * that adapter. The arguments must be present, since they are read without a null check.
 */
package de.valvidex.core.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.valvidex.core.data.CountryData;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.ViewIds;

import java.util.ArrayList;

public class CountryPickerFragment extends Fragment implements SearchableReasonAdapter.ReasonSelectionListener {
    public static final int DEFAULT_POSITION = 0;
    public TextView titleView;
    public int position;
    public SearchableReasonAdapter adapter;
    public CountrySelectionListener listener;

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        String title = getArguments().getString("title_data");
        position = getArguments().getInt("position_data");
        ArrayList listCountry = getArguments().getParcelableArrayList("list_country_data");
        // The adapter only exists after onCreateView, so this step depends on the view having been
        // created first.
        SearchableReasonAdapter reasonAdapter = adapter;
        // The full list and the visible list start as the same list object, so every passed
        // country is shown at first.
        reasonAdapter.allReasons = listCountry;
        reasonAdapter.visibleReasons = listCountry;
        reasonAdapter.notifyDataSetChanged();
        titleView.setText(title);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(LayoutIds.countryPickerLayout, viewGroup, false);
        this.titleView = (TextView) inflate.findViewById(ViewIds.countryPickerTitle);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(ViewIds.countryPickerList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        SearchableReasonAdapter searchableReasonAdapter = new SearchableReasonAdapter(getContext());
        // The adapter is kept in a field so onActivityCreated can fill it once the arguments are
        // read.
        this.adapter = searchableReasonAdapter;
        searchableReasonAdapter.selectionListener = this;
        recyclerView.setAdapter(searchableReasonAdapter);
        EditText editText = (EditText) inflate.findViewById(ViewIds.countryPickerSearch);
        editText.addTextChangedListener(new SearchTextWatcher(this));
        editText.setOnEditorActionListener(new EditorDoneListener(this));
        IDnowCommonUtils.applyTypeface(getContext(), this.titleView, "regular");
        return inflate;
    }

    public interface CountrySelectionListener {
        void onCountrySelected(CountryData countryData);
    }
}
