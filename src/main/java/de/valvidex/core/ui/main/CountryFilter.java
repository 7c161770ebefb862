/*
 * Narrows CountryListAdapter's full name list to the entries whose lowercase form starts with the
 * lowercase query. performFiltering builds the result and publishResults assigns it to the
 * adapter's shownCodes and redraws. For example, the query "GE" keeps "Germany" but drops "Niger".
 */
package de.valvidex.core.ui.main;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Iterator;

public final class CountryFilter extends Filter {

    private final CountryListAdapter adapter;

    public CountryFilter(CountryListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {

        final String queryText = constraint.toString();
        FilterResults filterResults = new FilterResults();

        // An empty query hands back allCodes itself rather than a copy, so shownCodes then refers
        // to the same list as allCodes.
        if (queryText.isEmpty()) {
            filterResults.values = adapter.allCodes;
        } else {
            final ArrayList<String> filtered = new ArrayList<String>();
            final Iterator<String> iterator = adapter.allCodes.iterator();

            while (iterator.hasNext()) {

                final String next = iterator.next();

                if (next.toLowerCase().startsWith(queryText.toLowerCase())) {

                    filtered.add(next);
                }
            }

            filterResults.values = filtered;
        }

        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Assigns the list that performFiltering produced, then redraws all rows.
        adapter.shownCodes = (ArrayList<String>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
