package de.valvidex.core.ui.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.valvidex.core.data.CountryData;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.ObjectChecks;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.ViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter that supplies the cells of the searchable list and notifies the
 * listener
 * (if present) once a selection has been made.
 */
public final class SearchableReasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * The full list. visibleReasons holds the current filter result and, after an empty query, is
     * this same list object.
     */
    public List<CountryData> allReasons = new ArrayList<>();
    public List<CountryData> visibleReasons = new ArrayList<>();
    public ReasonSelectionListener selectionListener;
    public LayoutInflater inflater;
    public Context context;

    /**
     * -1 means no row is selected. The value is an index into visibleReasons, not an item
     * identity, so it keeps pointing at the same index after the list is filtered again.
     */
    public int selectedPosition = -1;

    private boolean selectionPending;

    /**
     * Instances the adapter from the given context.
     *
     * @param context The context of the adapter, usually the Activity.
     */
    public SearchableReasonAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The view holder class for our cells.
     */
    public final class ReasonViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public ImageView icon;

        public ReasonViewHolder(View itemView) {
            super(itemView);

            label = (TextView) itemView.findViewById(ViewIds.itemLabel);
            icon = (ImageView) itemView.findViewById(ViewIds.itemSelectedIcon);

            IDnowCommonUtils.applyTypeface(context, label, "regular");
        }
    }

    /**
     * The listener that will be notified about the reason selection by the user.
     */
    public interface ReasonSelectionListener {
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =
                inflater.inflate(LayoutIds.itemSearchableReason, parent, false);
        return new ReasonViewHolder(itemView);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ReasonViewHolder holder = (ReasonViewHolder) viewHolder;
        TextView label = holder.label;
        ImageView icon = holder.icon;

        CountryData country = visibleReasons.get(position);

        label.setText(country.name);

        if (selectedPosition == position) {
            label.setTextColor(Theme.getColor(Theme.ColorKey.PRIMARY));
            IDnowCommonUtils.applyTypeface(context, label, "bold");
            icon.setVisibility(View.VISIBLE);
        } else {
            label.setTextColor(Theme.getColor(Theme.ColorKey.TEXT));
            IDnowCommonUtils.applyTypeface(context, label, "regular");
            icon.setVisibility(View.INVISIBLE);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public int position;

            {
                // The position is captured once, when the listener is created at bind time.
                position = viewHolder.getAdapterPosition();
            }

            @Override public void onClick(View v) {
                if (selectionPending) {
                    return;
                }
                selectionPending = true;
                final CountryData item = visibleReasons.get(position);
                selectedPosition = position;
                // Redraws every row so the previous highlight is cleared.
                notifyDataSetChanged();
                // The 300 ms delay on the main thread lets the highlight show before the selection
                // is reported.
                new Handler(Looper.getMainLooper()).postDelayed(
                        () -> notifySelection(item), 300);
            }

            private void notifySelection(CountryData item) {
                selectionPending = false;
                if (selectionListener != null) {
                    // The item is taken at tap time, so changes to visibleReasons in those
                    // 300 ms do not affect which item is reported. The listener must be a
                    // CountryPickerFragment, or the cast throws.
                    final CountryPickerFragment listenerFragment =
                            (CountryPickerFragment) selectionListener;
                    listenerFragment.listener.onCountrySelected(
                            new CountryData(listenerFragment.position, item.name, item.code));
                    listenerFragment.getFragmentManager().popBackStack();
                }
            }
        });
    }

    @Override public int getItemCount() {
        return ObjectChecks.sizeOrZero(visibleReasons);
    }

    /**
     * Custom filter used to show the search results.
     */
    @Override public Filter getFilter() {
        return new ReasonFilter(this);
    }
}
