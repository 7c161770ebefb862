/*
 * Lists country names for document selection, filtered by a search box, and on a tap moves the
 * selection flow forward. allCodes holds every name and shownCodes the subset on screen, which
 * CountryFilter replaces; optionsByCode maps a name to its DocumentOption, whose country code
 * picks the flag. A tap walks from the listener to its DocumentPagerAdapter and the
 * IdSelectionFragment host, stores the chosen country, switches the pager to page 1 when the code
 * is non-empty, and fills the DocumentTypeFragment's list with the country's document types in
 * four groups. Exceptions while binding are swallowed, so a failing row stays partly filled.
 */
package de.valvidex.core.ui.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.valvidex.ai.websocket.DocumentOption;
import de.valvidex.ai.websocket.DocumentType;
import de.valvidex.core.data.CountryFlags;
import de.valvidex.core.data.DocumentDataSource;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.ObjectChecks;
import de.valvidex.render.ColorIds;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.ViewIds;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CountryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {


    /**
     * It declares no methods; the tap handler needs the listener to be a DocumentOptionsFragment
     * whose own listener is a DocumentPagerAdapter, or the casts throw.
     */
    public interface CountryListener {
        
    }

    /**
     * allCodes is the filter's source; rows display shownCodes, and getItemCount counts
     * shownCodes, so the filter alone decides how many rows appear.
     */
    public ArrayList<String> allCodes = new ArrayList<String>();

    public ArrayList<String> shownCodes = new ArrayList<String>();

    public DocumentDataSource repository;

    public CountryListener listener;

    /**
     * Overwritten on every bind with the name of the row being bound, so after scrolling it holds
     * the last bound name rather than the tapped one.
     */
    public String selectedCode;
    public int selectedPosition = -1;

    public Map<String, DocumentOption> optionsByCode;

    public LayoutInflater inflater;
    public Context context;

    public CountryListAdapter(Context context, DocumentDataSource repository, Map<String, DocumentOption> optionsByCode) {
        this.inflater = LayoutInflater.from(context);
        this.repository = repository;
        this.optionsByCode = optionsByCode;
        this.context = context;
    }

    public final class CountryViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ConstraintLayout rowLayout;
        public ImageView flagView;

        public CountryViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(ViewIds.countryName);
            flagView = itemView.findViewById(ViewIds.countryFlag);

            itemView.findViewById(ViewIds.countrySeparator);

            rowLayout = itemView.findViewById(ViewIds.countryRow);

            // This handler is replaced by the one set in onBindViewHolder each time the row is
            // bound.
            itemView.setOnClickListener(new CountryItemClickListener());
        }
    }

    // binds the list items to a view
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Positions at or past the end of shownCodes are skipped, which covers a filter having
        // shortened the list before the RecyclerView rebinds.
        if (position < ObjectChecks.sizeOrZero(shownCodes)) {

            // set the country name, its flag and the row background
            try {
                CountryViewHolder vh = (CountryViewHolder) holder;
                TextView titleView = vh.titleView;
                ImageView flagView = vh.flagView;
                ConstraintLayout rowContainer = vh.rowLayout;

                if (position <shownCodes.size() ) {
                    selectedCode = shownCodes.get(position);
                } else {
                    selectedCode = "";
                }



                if (optionsByCode != null) {
                    // The displayed name is the map key; a name with no entry leaves the flag view
                    // as it was.
                    DocumentOption documentOption = optionsByCode.get(selectedCode);

                    if (documentOption != null) {

                        if (flagView != null) {
                            String flagTag = documentOption.getCountryCode();

                            try {
                                // The flag code is the text after the last dot: for "a.b.de" the
                                // index is 3 and the code is "de"; a tag with no dot gives -1, so
                                // the whole tag is used.
                                int lastIndex = flagTag.lastIndexOf(".");

                                String flagCode = flagTag.substring(lastIndex + 1);

                                // A null tag or a failing flag lookup is caught by the inner
                                // catch, which leaves the previous image in place without aborting
                                // the rest of the bind.
                                int flagRes = CountryFlags.getFlagResource(flagCode);

                                flagView.setImageResource(flagRes);
                            } catch (Exception ignored) {

                            }


                        }

                    }

                }


                if (titleView != null) {
                    titleView.setText(selectedCode);
                    final int color = Theme.getColor(Theme.ColorKey.TEXT);

                    titleView.setTextColor(color);
                    IDnowCommonUtils.applyTypeface(context, titleView, "regular");
                }


                if (rowContainer != null) {

                    // The background is reset on every bind, so a recycled row always ends up with
                    // the row background color.
                    final int bg = context.getResources().getColor(ColorIds.rowBackground);

                    rowContainer.setBackgroundColor(bg);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {

                    // This field shadows the bind parameter and captures the binding position when
                    // the listener is built, so the click uses the position the row had at its
                    // last bind.
                    int position = holder.getBindingAdapterPosition();

                    @Override
                    public final void onClick(View v) {
                        selectedPosition = position;


                        if (listener != null) {

                            // fall back to the first entry when the position is out of range
                            if (position >= ObjectChecks.sizeOrZero(shownCodes)) {
                                position = 0;
                            }

                            // Every name in shownCodes is expected as a key of
                            // presenter.documentOptions. get returns null for a missing name.
                            String countryName = shownCodes.get(position);

                            DocumentOptionsFragment countryFragment = (DocumentOptionsFragment) listener;
                            DocumentPagerAdapter presenter = (DocumentPagerAdapter) countryFragment.listener;
                            // The chosen name is looked up in the presenter's own documentOptions
                            // map, not in optionsByCode, and its types replace
                            // presenter.documentTypes before grouping.
                            String countryCode = presenter.documentOptions.get(countryName).getCountryCode();
                            presenter.documentTypes = presenter.documentOptions.get(countryName).getDocumentTypes();

                            IdSelectionFragment pagerFragment = (IdSelectionFragment) presenter.host;
                            // The pager fragment keeps the country code and the displayed name as
                            // its search text.
                            pagerFragment.selectedCountry = countryCode;
                            pagerFragment.searchQuery = countryName;
                            // Only a non-empty country code records the event and switches the
                            // pager to page index 1; the grouping below runs either way.
                            if (!TextUtils.isEmpty(countryCode)) {
                                InsightsTracker.recordEvent("ID_Selection_Continue button");
                                pagerFragment.viewPager.setCurrentItem(1);
                            }

                            // group the document types of the selected country
                            DocumentTypeGrouper grouper = new DocumentTypeGrouper(presenter.documentTypes);
                            DocumentTypeFragment documentTypeFragment = presenter.manualSearchFragment;
                            LinkedHashMap groups = new LinkedHashMap<>();
                            ArrayList<DocumentType> passports = new ArrayList<>();
                            DocumentType passport = DocumentType.PASSPORT;
                            // Each group is built by collecting up to two related types and is
                            // keyed by a localization string; passport passes PASSPORT twice
                            // because collect takes two types.
                            grouper.addGroup(groups, grouper.collect(passports, passport, passport),
                                    "idnow.platform.classification.idselection.typegroup.passport");
                            grouper.addGroup(groups, grouper.collect(new ArrayList<>(), DocumentType.DRIVERS_LICENSE,
                                    DocumentType.DRIVERS_LICENSE_PAPER),
                                    "idnow.platform.classification.idselection.typegroup.license.driver");
                            grouper.addGroup(groups, grouper.collect(new ArrayList<>(), DocumentType.RESIDENCE_PERMIT,
                                    DocumentType.RESIDENCE_PERMIT_PAPER),
                                    "idnow.platform.classification.idselection.typegroup.residence.permit");
                            grouper.addGroup(groups, grouper.collect(new ArrayList<>(), DocumentType.IDCARD,
                                    DocumentType.IDCARD_PAPER),
                                    "idnow.platform.classification.idselection.typegroup.id.document");

                            documentTypeFragment.groupedDocumentTypes = groups;
                            // groups is a LinkedHashMap, so groupKeys lists the groups in
                            // insertion order: passport, driver's license, residence permit, then
                            // ID document.
                            documentTypeFragment.groupKeys = new ArrayList<>(groups.keySet());
                            // A new adapter is built on every tap, so the expandable list always
                            // reflects the last chosen country.
                            DocumentGroupAdapter groupAdapter = new DocumentGroupAdapter(documentTypeFragment.getActivity(),
                                    documentTypeFragment.groupKeys, groups);
                            documentTypeFragment.groupListView.setAdapter(groupAdapter);

                            // The keyboard is hidden from the pager fragment's country input once
                            // the selection is applied.
                            IDnowCommonUtils.hideKeyboard(countryFragment.getContext(), pagerFragment.countryInput);
                        }

                    }
                });
            } catch (Exception e) {

            }
        }

    }

    // called when RecyclerView needs a new {@link ViewHolder} of the given type to represent an item
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflates the cell layout from xml when needed
        View view = inflater.inflate(LayoutIds.itemCountry, parent, false);
        // Every row is a CountryViewHolder, which the cast in onBindViewHolder relies on.
        return new CountryViewHolder(view);
    }

    // total number of cells
    @Override
    public final int getItemCount() {
        return ObjectChecks.sizeOrZero(shownCodes);
    }


    private CountryFilter countryFilter;

    @Override
    public final Filter getFilter() {
        // One filter is kept, so Filter.filter, which runs asynchronously, replaces any earlier
        // pending request instead of racing it for this adapter's shownCodes.
        if (countryFilter == null) {
            countryFilter = new CountryFilter(this);
        }
        return countryFilter;
    }
}
