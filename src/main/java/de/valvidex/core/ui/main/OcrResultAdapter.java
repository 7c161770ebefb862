/*
 * Lists OCR results as label and value rows in a RecyclerView, and wires the redo and proceed
 * buttons found in the container it is given. The constructor sets up the buttons immediately, so
 * the container must already hold both button views. Both buttons treat the listener as an
 * OcrResultFragment: they show its loading animation and call sendOcrResult on its activity. Rows
 * come from the results list, which starts empty.
 */
package de.valvidex.core.ui.main;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.valvidex.ai.websocket.OcrResult;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.ui.component.IDnowGhostButton;
import de.valvidex.core.ui.component.IDnowPrimaryButton;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.core.util.ObjectChecks;
import de.valvidex.render.AnimationIds;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.ViewIds;

import java.util.ArrayList;
import java.util.List;

public final class OcrResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public LinearLayout container;
    public IDnowPrimaryButton proceedButton;
    public IDnowGhostButton redoButton;
    public final OcrActionListener listener;
    public LayoutInflater inflater;
    /**
     * Starts as an empty list, so the adapter reports zero rows until results are assigned.
     */
    public List<OcrResult> results = new ArrayList<>();

    /**
     * A static accessor for the adapter's context, which the inner view holder uses when applying
     * typefaces.
     */
    public static Context contextOf(OcrResultAdapter adapter) {
        return adapter.context;
    }

    /**
     * The inflater, listener, container and context are all assigned before setupButtons runs,
     * because setupButtons reads the container and its click handlers read the listener.
     */
    public OcrResultAdapter(Context context, OcrActionListener listener, LinearLayout container) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.container = container;
        this.context = context;
        setupButtons();
    }

    public final void setupButtons() {
        this.container.setBackgroundColor(Theme.getColor(Theme.ColorKey.WHITE));

        this.redoButton = (IDnowGhostButton) this.container.findViewById(ViewIds.redoButton);
        this.redoButton.setText(LocalizedStrings.get("idnow.platform.ocr.v2.checkscreen.redoButton"));
        this.redoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Redo and proceed differ only in the event name and the sendOcrResult flag:
                // false here, true for proceed. Both show the loading overlay first.
                OcrResultFragment fragment = (OcrResultFragment) OcrResultAdapter.this.listener;
                InsightsTracker.recordEvent("OCR_Result_Retry button");
                fragment.animationView.setVisibility(View.VISIBLE);
                LottieHelper.loadAnimation(fragment.animationView, "animation_loading.json", AnimationIds.animationLoading);
                ((IDnowActivity) fragment.activity).sendOcrResult(false);
            }
        });

        this.proceedButton = (IDnowPrimaryButton) this.container.findViewById(ViewIds.proceedButton);
        this.proceedButton.setText(LocalizedStrings.get("idnow.platform.ocr.v2.checkscreen.proceedButton"));
        // The first state set that matches wins: PRIMARY_DARK while pressed, otherwise PRIMARY
        // while enabled.
        ColorStateList tintList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{android.R.attr.state_enabled}}, new int[]{Theme.getColor(Theme.ColorKey.PRIMARY_DARK), Theme.getColor(Theme.ColorKey.PRIMARY)});
        IDnowCommonUtils.setButtonTint(this.proceedButton, tintList);
        this.proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                OcrResultFragment fragment = (OcrResultFragment) OcrResultAdapter.this.listener;
                InsightsTracker.recordEvent("OCR_Result_Continue button");
                fragment.animationView.setVisibility(View.VISIBLE);
                LottieHelper.loadAnimation(fragment.animationView, "animation_loading.json", AnimationIds.animationLoading);
                ((IDnowActivity) fragment.activity).sendOcrResult(true);
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View root = this.inflater.inflate(LayoutIds.ocrResultItem, parent, false);
        return new OcrResultViewHolder(root);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OcrResultViewHolder viewHolder = (OcrResultViewHolder) holder;
        // A null result or the MRZ field type still takes up a row, but with an empty label and
        // value.
        if(ObjectChecks.isNotNull(this.results.get(position)) && !"idnow.platform.ocr.checkscreenLabel.mrz".equals(this.results.get(position).getFieldType())) {
            String ocrFieldType = this.results.get(position).getFieldType();
            // The field type doubles as the localization key for the row's label.
            String label = LocalizedStrings.get(ocrFieldType);
            String value = this.results.get(position).getPlainText();
            // Street and city values may wrap to 5 lines, and every other field is limited to 1.
            // The match ignores case.
            if(ocrFieldType.equalsIgnoreCase("idnow.platform.ocr.checkscreenLabel.addressStreet") || ocrFieldType.equalsIgnoreCase("idnow.platform.ocr.checkscreenLabel.addressCity")) {
                viewHolder.valueView.setMaxLines(5);
            } else {
                viewHolder.valueView.setMaxLines(1);
            }
            viewHolder.labelView.setText(label);
            viewHolder.valueView.setText(value);
        } else {
            viewHolder.labelView.setText("");
            viewHolder.valueView.setText("");
        }
        // Only the last row hides its divider. Every other row shows it.
        if(position == getItemCount() - 1) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Every row uses the same view type, so one holder layout serves all positions.
        return 1;
    }

    @Override
    public final int getItemCount() {
        // When ObjectChecks reports the list as empty, the count is 0. Otherwise it is the list
        // size, and with 3 results the divider is hidden only at position 2.
        return ObjectChecks.isEmptyCollection(this.results) ? 0 : this.results.size();
    }

    /**
     * Looks up the label, value and divider views once per inflated row and gives both text views
     * the regular typeface.
     */
    public final class OcrResultViewHolder extends RecyclerView.ViewHolder {
        public TextView labelView;
        public TextView valueView;
        public View divider;

        public OcrResultViewHolder(View root) {
            super(root);
            this.labelView = (TextView) root.findViewById(ViewIds.ocrLabel);
            this.valueView = (TextView) root.findViewById(ViewIds.ocrValue);
            this.divider = root.findViewById(ViewIds.ocrDivider);
            IDnowCommonUtils.applyTypeface(OcrResultAdapter.contextOf(OcrResultAdapter.this), this.labelView, "regular");
            IDnowCommonUtils.applyTypeface(OcrResultAdapter.contextOf(OcrResultAdapter.this), this.valueView, "regular");
        }
    }

    /**
     * Declares no methods. The button handlers in this adapter cast it to OcrResultFragment.
     */
    public interface OcrActionListener {}

}
