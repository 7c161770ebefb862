package de.valvidex.core.ui.main;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Refilters the picker's reason list after each edit of the search text.
 */
public final class SearchTextWatcher implements TextWatcher {


    public final CountryPickerFragment owner;

    public SearchTextWatcher(CountryPickerFragment countryPickerFragment) {
        this.owner = countryPickerFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(final Editable theText) {
        final SearchableReasonAdapter adapter = owner.adapter;

        // A new filter is created for each change, and Filter.filter runs the filtering
        // asynchronously.
        final ReasonFilter filter = new ReasonFilter(adapter);

        filter.filter(theText);
    }
}
