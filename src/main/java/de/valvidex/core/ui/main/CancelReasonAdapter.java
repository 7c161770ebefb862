/*
 * Shows a list of cancel reasons, one row per reason with a localized label and a radio button,
 * and tracks which row the user tapped. onCreateViewHolder inflates each row into a
 * ReasonViewHolder, and onBindViewHolder fills it from reasons and sets the radio from
 * selectedPosition. A tap stores the row's position and redraws every row so only that radio stays
 * checked. When a listener is set, the tap also writes the reason's code and label into the
 * AbortReasonFragment and enables its finish button. reasons starts empty, so no rows appear until
 * it is filled.
 */
package de.valvidex.core.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.valvidex.core.data.rest.IDnowCancelReason;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.ObjectChecks;
import de.valvidex.core.util.SdkConfig;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.ViewIds;

import java.util.ArrayList;

public final class CancelReasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public final LayoutInflater inflater;
    public ArrayList<IDnowCancelReason> reasons = new ArrayList<>();
    public ReasonSelectionListener listener;
    /**
     * -1 means no row is chosen, so every radio starts unchecked until the first tap.
     */
    public int selectedPosition = -1;


    public CancelReasonAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    // stores and recycles views as they are scrolled off screen
    public final class ReasonViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public RadioButton radioButton;

        public ReasonViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(ViewIds.cancelReasonText);
            radioButton = itemView.findViewById(ViewIds.cancelReasonRadio);

            // The typeface is applied once per created holder, not on each bind, since recycled
            // holders keep it.
            IDnowCommonUtils.applyTypeface(context, titleView, "regular");


        }
    }

    // binds the list items to a view
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ReasonViewHolder cast = (ReasonViewHolder) holder;

        // The raw label is the key passed to LocalizedStrings below; the unlocalized label is what
        // the click handler later copies into otherReason.
        final String reason = reasons.get(position).getLabel();

        TextView mainText = cast.titleView;
        RadioButton checkbox = cast.radioButton;

        final String localizedReason = LocalizedStrings.get(reason);
        mainText.setText(localizedReason);

        // Holders are recycled, so the checked state must be set on every bind; otherwise a reused
        // row would keep the check of the row it showed before.
        if (selectedPosition == position) {
            checkbox.setChecked(true);
        } else {
            checkbox.setChecked(false);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            // This field shadows the bind parameter and is read when the listener is built during
            // binding, not at click time, so a click uses the position the row had when it was
            // last bound.
            int position = holder.getAdapterPosition();

            @Override
            public final void onClick(View v) {
                selectedPosition = position;

                // Rebinding all rows is what clears the radio of the previously chosen row, since
                // each bind compares against the new selectedPosition.
                notifyDataSetChanged();

                if(listener != null) {

                    IDnowCancelReason cancelReason = reasons.get(position);

                    // The listener must be an AbortReasonFragment, or this cast throws
                    // ClassCastException.
                    AbortReasonFragment reasonFragment = (AbortReasonFragment) listener;
                    cancelReason.getCode();
                    reasonFragment.selectedReason = cancelReason.getCode();
                    reasonFragment.hasSelectedReason = true;
                    // otherReason receives the unlocalized label, while selectedReason receives
                    // the reason's code.
                    reasonFragment.otherReason = cancelReason.getLabel();

                    // without a required reason the button is always enabled
                    if (!SdkConfig.getInstance().isOptionEnabled()) {
                        reasonFragment.finishButton.setEnabled(true);
                    } else if (reasonFragment.hasSelectedReason) {
                        reasonFragment.finishButton.setEnabled(true);
                    } else {
                        reasonFragment.finishButton.setEnabled(false);
                    }
                }


            }
        });

    }

    // called when RecyclerView needs a new {@link ViewHolder} of the given type to represent an item
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflates the cell layout from xml when needed
        View view = inflater.inflate(LayoutIds.itemCancelReason, parent, false);
        return new ReasonViewHolder(view);
    }

    // total number of cells in the list
    @Override
    public final int getItemCount() {
        return ObjectChecks.sizeOrZero(reasons);
    }


    /**
     * It declares no methods; the click handler only checks that the listener is non-null and then
     * uses it as an AbortReasonFragment.
     */
    public interface ReasonSelectionListener {
        
    }
}
