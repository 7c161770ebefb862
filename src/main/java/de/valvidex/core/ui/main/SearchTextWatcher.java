/*
 * Filters the CountryPickerFragment's adapter as the user types: after each edit the whole text
 * goes to a ReasonFilter bound to the owner's current adapter. Only afterTextChanged does work;
 * the other two callbacks are empty.
 */
package de.valvidex.core.ui.main;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {


    public final CountryPickerFragment owner;

    private ReasonFilter reasonFilter;

    private SearchableReasonAdapter reasonFilterAdapter;

    public SearchTextWatcher(CountryPickerFragment countryPickerFragment) {
        this.owner = countryPickerFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(final Editable theText) {
        // The adapter is read on every change, so a replaced owner.adapter is noticed here.
        final SearchableReasonAdapter adapter = owner.adapter;

        // One filter is reused per adapter so that Filter.filter, which runs the filtering
        // asynchronously, replaces any earlier pending request.
        if (reasonFilter == null || reasonFilterAdapter != adapter) {
            reasonFilter = new ReasonFilter(adapter);
            reasonFilterAdapter = adapter;
        }

        reasonFilter.filter(theText);
    }
}
