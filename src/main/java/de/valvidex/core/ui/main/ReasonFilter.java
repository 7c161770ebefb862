/*
 * Narrows the owning adapter's allReasons to entries whose name starts with the typed text and
 * hands the result back to the adapter. Android's Filter runs performFiltering off the main thread
 * and publishResults on it, which swaps in visibleReasons and refreshes the list.
 */
package de.valvidex.core.ui.main;

import android.widget.Filter;

import de.valvidex.core.data.CountryData;

import java.util.ArrayList;

/**
 * Custom filter used to show the search results.
 */
public final class ReasonFilter extends Filter {
    public final SearchableReasonAdapter owner;

    @Override public FilterResults performFiltering(CharSequence constraint) {
        String theResult = constraint.toString();
        FilterResults filterResults = new FilterResults();
        // An empty query shows the whole allReasons list itself, not a copy.
        if (theResult.isEmpty()) {
            filterResults.values = owner.allReasons;
        } else {
            ArrayList<CountryData> theFilteredList = new ArrayList<>();
            for (CountryData reason : owner.allReasons) {
                // The match is a case-insensitive prefix test. For example, "ger" matches
                // "Germany" but not "Algeria".
                if (reason.name.toLowerCase().startsWith(theResult.toLowerCase())) {
                    theFilteredList.add(reason);
                }
            }
            filterResults.values = theFilteredList;
        }

        return filterResults;
    }

    @Override public void publishResults(CharSequence constraint, FilterResults results) {
        owner.visibleReasons = (ArrayList) results.values;
        owner.notifyDataSetChanged();
    }

    public ReasonFilter(SearchableReasonAdapter owner) {
        super();
        this.owner = owner;
    }
}
