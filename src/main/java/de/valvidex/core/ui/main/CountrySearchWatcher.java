/*
 * Filters the country list of an IdSelectionFragment as text is edited. Only while the pager shows
 * its first page does afterTextChanged reach through the pager adapter to the list fragment's
 * adapter, clear any selection and pass the text to the adapter's filter.
 */
package de.valvidex.core.ui.main;

import android.text.Editable;
import android.text.TextWatcher;

public class CountrySearchWatcher implements TextWatcher {
  public final IdSelectionFragment host;

  public CountrySearchWatcher(final IdSelectionFragment host) {
    this.host = host;
  }

  @Override
  public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    // not required
  }

  @Override
  public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
    // not required
  }

  @Override
  public void afterTextChanged(final Editable editable) {
    if (host.viewPager.getCurrentItem() == 0) {
      final DocumentPagerAdapter pagerAdapter = host.pagerAdapter;
      final DocumentOptionsFragment frag = pagerAdapter.documentListFragment;
      final CountryListAdapter countryListAdapter = frag.adapter;

      if (countryListAdapter != null) {
        // clear the current selection before filtering
        if (countryListAdapter.selectedPosition != -1) {
          countryListAdapter.selectedPosition = -1;
          countryListAdapter.notifyDataSetChanged();
        }

        countryListAdapter.getFilter().filter(editable);
      }
    }
  }
}
