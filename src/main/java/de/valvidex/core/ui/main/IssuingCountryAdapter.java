package de.valvidex.core.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import de.valvidex.core.data.CountryFlags;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.ViewIds;

import java.util.Arrays;

/**
 * Position 0 is reserved for a placeholder item; the countries start at position 1.
 */
public final class IssuingCountryAdapter extends ArrayAdapter<CountryFlags> {

    public LayoutInflater inflater;

    /**
     * Sorted once when the class loads and shared by every adapter instance.
     */
    public static CountryFlags[] sortedItems;

    static {
        CountryFlags[] item = CountryFlags.countries;
        // Arrays.sort works in place, so CountryFlags.countries itself is reordered by dial code.
        // sortedItems is that same array, not a copy.
        Arrays.sort(item, new CountryFlags.DialCodeComparator());

        sortedItems = item;
    }

    public IssuingCountryAdapter(Context context) {
        super(context, LayoutIds.itemCountry, sortedItems);
        inflater = LayoutInflater.from(context);
    }

    /**
     * Creates the view for the reserved first position.
     *
     * @param forDropdown <code>true</code> to get an empty spacer TextView or <code>false</code> to inflate
     *                    the country layout for the collapsed state.
     */
    public View createPlaceholderView(boolean forDropdown) {
        if (forDropdown) {
            // Create a TextView and set the height to 0 (to occupy no visible space)
            TextView spacerText = new TextView(getContext());
            // With zero height, position 0 takes no space in the open dropdown list.
            spacerText.setHeight(0); // Invisible height for a spacer
            return spacerText;
        } else {
            // Inflated without any country data, so the collapsed field shows the layout's default
            // content.
            return inflater.inflate(LayoutIds.itemCountry, null); // Create actual country placeholder view
        }
    }

    @Override
    public int getCount() {
        // One extra row for the placeholder: n countries give n + 1 positions.
        return super.getCount() + 1;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            return createPlaceholderView(true);
        } else {
            // Positions 1..n map to array indexes 0..n-1. For example, position 1 shows
            // sortedItems[0].
            int adjPosition = position - 1;

            // A recycled view may be the zero-height spacer TextView from position 0, which has no
            // flag or dial code views. In that case a new row is inflated.
            if (convertView == null || convertView instanceof TextView) {
                convertView = inflater.inflate(LayoutIds.itemCountryDropdown, null);
            }

            // Setting the country flag
            ImageView flagView = convertView.findViewById(ViewIds.countryFlag);
            flagView.setImageResource(sortedItems[adjPosition].flagResId);

            // Setting the country dial code
            TextView codeView = convertView.findViewById(ViewIds.countryDialCode);
            codeView.setText(sortedItems[adjPosition].dialCode);
            IDnowCommonUtils.applyTypeface(getContext(), codeView, "regular");

            return convertView;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            return createPlaceholderView(false);
        } else {
            int adjPosition = position - 1;

            // A new row is inflated unless a recycled country row is passed in.
            if (convertView == null || convertView instanceof TextView) {
                convertView = inflater.inflate(LayoutIds.itemCountry, null);
            }

            // Setting the ImageView
            ImageView imageView = convertView.findViewById(ViewIds.countryFlag);
            imageView.setImageResource(sortedItems[adjPosition].flagResId);

            return convertView;
        }
    }
}
