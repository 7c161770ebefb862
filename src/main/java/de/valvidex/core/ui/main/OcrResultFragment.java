/*
 * Shows the recognized OCR fields for the user to check: a greeting with the first name if one was
 * found, instructions, and a list backed by OcrResultAdapter. The results come from the static
 * resultCache under the long stored in the arguments as "ocr_result_data_key"; onDestroy removes
 * that entry unless onSaveInstanceState has set the cache's locked flag. onCreateView finds and
 * styles the views, then onActivityCreated fills them, registers a network callback on the
 * IDnowActivity that toggles the adapter's redo and proceed buttons, and attaches the adapter and
 * scroll listeners. A timing event starts when the screen is shown and ends in onDestroy.
 */
package de.valvidex.core.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.ai.websocket.OcrResult;
import de.valvidex.core.network.NetworkCallback;
import de.valvidex.core.store.TimestampStore;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.ui.component.IDnowGhostButton;
import de.valvidex.core.ui.component.IDnowPrimaryButton;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.render.AnimationIds;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.ViewIds;

import java.util.List;

public class OcrResultFragment extends Fragment implements OcrResultAdapter.OcrActionListener {

     public ConstraintLayout rootLayout;

     public TextView instructionView;
     public TextView greetingView;

     public View    divider;
     public LottieAnimationView animationView;

    public LinearLayout      buttonContainer;
    public IDnowGhostButton  ghostButton;
    public IDnowPrimaryButton primaryButton;

    public RecyclerView recyclerView;
    public OcrResultAdapter presenter;

    public FragmentActivity activity;

    /**
     * The same list object stored in resultCache, later handed to the adapter as its results.
     */
    public List<OcrResult> ocrResults;



    //
    // holds the OCR results handed over to this fragment
    //
    public static TimestampStore resultCache = new TimestampStore();

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.activity = getActivity();

        Bundle args = this.getArguments();

        //
        // retrieve presented object
        //
        final Long dataKey = args.getLong("ocr_result_data_key");
        ocrResults = (List<OcrResult>) resultCache.entries.get(dataKey);

        ((IDnowActivity)activity).connectionListener = new NetworkCallback() {
            @Override
            public final void onConnectionLost() {

                final OcrResultAdapter adapter = presenter;

                if (null != adapter) {

                    if (null != adapter.redoButton) {
                        adapter.redoButton.setEnabled(false);
                    }

                    if (null != adapter.proceedButton) {
                        adapter.proceedButton.setEnabled(false);
                    }
                }
            }

            @Override
            public final void onConnectionRestored() {

                final OcrResultAdapter adapter = presenter;

                if (null != adapter) {

                    if (null != adapter.redoButton) {
                        adapter.redoButton.setEnabled(true);
                    }

                    if (null != adapter.proceedButton) {
                        adapter.proceedButton.setEnabled(true);
                    }
                }
            }
        };

        //
        // greeting with the first name, if one was recognized
        //
        final String tmpHello = "idnow.platform.ocr.v2.checkscreen.hello";
        String text = LocalizedStrings.get(tmpHello);
        text += " ";

        String body = null;
        boolean nameFound = false;

        for (OcrResult result :ocrResults) {

            final String fieldType = result.getFieldType();

            // The first field whose type contains "firstname" supplies the name, and the loop
            // stops there.
            if (fieldType.contains("firstname")) {
                body = IDnowCommonUtils.formatPattern(text, result.getPlainText());
                nameFound = true;
                break;
            }
        }

        if (!nameFound) {
            // With no first name, an empty string is formatted in and a comma is appended.
            body = IDnowCommonUtils.formatPattern(text, "") + ",";
        }

        greetingView.setText(body);

        //
        // instruction message
        //
        final String tmpInstruction = "idnow.platform.ocr.v2.checkscreen.instructions";
        instructionView.setText(LocalizedStrings.get(tmpInstruction));

        //
        // apply theme colors
        //
        final int primary = Theme.getColor(Theme.ColorKey.PRIMARY_HEADER);

        greetingView.setTextColor(primary);
        divider.setBackgroundColor(primary);
        instructionView.setTextColor(primary);

        //
        // set up presenter
        //

        presenter = new OcrResultAdapter(activity,this, buttonContainer);
        recyclerView.setAdapter(presenter);

        //
        // pass new data to adapter
        //
        presenter.results = ocrResults;
        // results is assigned after setAdapter, so the notify is what makes the list show the
        // data.
        presenter.notifyDataSetChanged();

        recyclerView.addOnScrollListener(new ScrollToBottomListener(this));

        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollCheckListener(this));

        InsightsTracker.recordEvent("OCR_Result screen shown");
        // Paired with endEvent in onDestroy to time how long the screen stays open.
        InsightsTracker.startEvent("TS_OCR result Screen");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View inflated = inflater.inflate(LayoutIds.fragmentOcrResult, container, false);

        rootLayout = inflated.findViewById(ViewIds.ocrResultRoot);


        animationView = inflated.findViewById(ViewIds.ocrResultAnimation);

        LottieAnimationView button     = inflated.findViewById(ViewIds.ocrResultClose);
        LottieHelper.loadAnimation(button, "animation_close.json", AnimationIds.closeAnimation);

        RelativeLayout buttonLayout = inflated.findViewById(ViewIds.ocrResultBottomLayout);

        recyclerView = inflated.findViewById(ViewIds.ocrResultList);
        // The list's own size does not depend on its content, so item changes do not trigger a
        // full relayout.
        recyclerView.setHasFixedSize(true);

        button.setContentDescription(LocalizedStrings.get("idnow.platform.label.close"));

        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        DefaultItemAnimator animator = new DefaultItemAnimator();

        recyclerView.setItemAnimator(animator);

        buttonContainer = inflated.findViewById(ViewIds.ocrResultButtonContainer);

        ghostButton   = buttonContainer.findViewById(ViewIds.ocrResultGhostButton);
        primaryButton = buttonContainer.findViewById(ViewIds.ocrResultPrimaryButton);

        //
        // text
        //
        greetingView = inflated.findViewById(ViewIds.ocrResultGreeting);
        IDnowCommonUtils.applyTypeface(getContext(), greetingView, "bold");

        divider = inflated.findViewById(ViewIds.ocrResultDivider);

        instructionView = inflated.findViewById(ViewIds.ocrResultInstructions);

        // Setting a click listener makes the bottom layout and the root clickable, so they consume
        // taps and stop them from reaching views behind the fragment.
        buttonLayout.setOnClickListener(new NoOpClickListener());

        rootLayout.setOnClickListener(new NoOpClickListener2());

        // The close animation view acts as the cancel button and gets this fragment through its
        // listener.
        button.setOnClickListener(new OcrCancelClickListener(this));

        IDnowCommonUtils.applyTypeface(getContext(), instructionView, "regular");


        return inflated;
    }

     @Override
    public final void onDestroy() {

        final TimestampStore tmpCache = resultCache;

        Bundle args = this.getArguments();

        //
        // keep the data when the instance state was saved
        //
        final Long dataKey = args.getLong("ocr_result_data_key");

        // When instance state was saved the entry is kept, so a recreated fragment with the same
        // arguments can still read its results.
        if (tmpCache.locked == false) {
            tmpCache.entries.remove(dataKey);
        }

        InsightsTracker.endEvent("TS_OCR result Screen");
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {

        super.onDestroyView();

        // View references are dropped once the view is destroyed, since the fragment can outlive
        // its view.
        this.buttonContainer   = null;
        this.rootLayout        = null;
        this.animationView     = null;
        this.primaryButton     = null;
        this.ghostButton       = null;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        //
        // refrain from eliminating on destroy
        //
        resultCache.locked = true;
    }

}
