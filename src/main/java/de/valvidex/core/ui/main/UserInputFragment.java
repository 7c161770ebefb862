/*
 * Shows a form built from the session's user input fields and submits the entered values.
 * onCreateView binds the views, and onActivityCreated then calls populateInputs, which needs those
 * views, and installs a connection callback that toggles the continue button. populateInputs
 * builds one FormItem per field and hands that list to a FieldListAdapter whose selection listener
 * opens a sorted option picker and validates the fields. Submitting turns the same items, in
 * order, into UserInputResults, sends them as a UserInputStateData event and shows the loading
 * overlay. The listener is cast to IDnowActivity.ActivityOwner both when options are picked and
 * when the form is submitted.
 */
package de.valvidex.core.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.ai.websocket.additionalDocument.UserInputField;
import de.valvidex.ai.websocket.additionalDocument.UserInputResult;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.data.CountryData;
import de.valvidex.core.data.FormItem;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.dto.UserInputStateData;
import de.valvidex.core.network.NetworkCallback;
import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.ui.component.IDnowPrimaryButton;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.core.util.ObjectChecks;
import de.valvidex.render.AnimationIds;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.TransitionIds;
import de.valvidex.render.ViewIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This fragment show input data for specifics user input fields in backend.
 */
public class UserInputFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;

    public TextView titleView;
    public RecyclerView recyclerView;
    public IDnowPrimaryButton continueButton;
    public FieldListAdapter adapter;
    public ConstraintLayout loadingContainer;

    /**
     * Holds the session token and forms part of the title key, so a token X reads
     * "idnow.platform.documentcapture.v2.X.userInput.header".
     */
    public String documentType;

    /**
     * It must be an IDnowActivity.ActivityOwner, since its activity is read through that cast.
     */
    public UserInputListener listener;

    public LottieAnimationView loadingAnimation;

    /**
     * Rebuilt on each populateInputs call, and the adapter is given this same list object, so
     * submitInputs reads the items the adapter shows.
     */
    public ArrayList<FormItem> userInputs = new ArrayList<>();
    /**
     * Cleared and refilled on every submit, in the order of userInputs.
     */
    public ArrayList<UserInputResult> results = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.userInputFragment, container, false);

        // title
        titleView = view.findViewById(ViewIds.userInputTitle);
        titleView.setTextColor(Theme.getColor(Theme.ColorKey.TEXT));
        //set typeface
        IDnowCommonUtils.applyTypeface(getContext(), titleView, "regular");

        // form
        recyclerView = view.findViewById(ViewIds.userInputList);

        // button
        continueButton = view.findViewById(ViewIds.userInputContinueButton);

        // overlay progress
        loadingContainer = view.findViewById(ViewIds.loadingContainer);

        // loading animation
        loadingAnimation = view.findViewById(ViewIds.loadingAnimation);

        //set typeface
        IDnowCommonUtils.applyTypeface(getContext(), titleView, "regular");

        return view;
    }

    /**
     * Case-insensitive comparison of localized names, used to sort the picker options.
     */
    private static int compareByName(CountryData h1, CountryData h2) {
        return h1.name.compareToIgnoreCase(h2.name);
    }

    /**
     * Fills the form with the session's user input fields and sets up the list.
     */
    public final void populateInputs() {
        // get document type
        documentType = CaptureSession.getInstance().sessionToken;

        // populate input fields with form data
        userInputs.clear();

        // A null field list leaves the form empty.
        List<UserInputField> uiFields = CaptureSession.getInstance().userInputFields;
        if (uiFields != null) {
            for (UserInputField userInputField : uiFields) {
                userInputs.add(new FormItem(userInputField));
            }
        }

        // set title
        titleView.setText(LocalizedStrings.get("idnow.platform.documentcapture.v2." + documentType + ".userInput.header"));
        continueButton.setText(LocalizedStrings.get("idnow.platform.documentcapture.v2.userInput.continueButton"));

        // setup listener for option selection
        adapter = new FieldListAdapter(getActivity());
        // Both callbacks read userInputs and the continue button of this fragment.
        adapter.selectionListener = new FieldListAdapter.SelectionListener() {

            /**
             * Shows the sorted options of the clicked field for selection.
             *
             * @param linearLayoutId  position of the clicked field.
             * @param currentSelected title passed to the selection screen.
             */
            @Override
            public void onOptionFieldClicked(int linearLayoutId, String currentSelected) {
                // show a list of countries
                ArrayList<CountryData> countryList = new ArrayList<>();

                // The clicked position indexes userInputs, and each option label is localized
                // before sorting.
                for (UserInputField.Option countryCode : userInputs.get(linearLayoutId).field.getOptions()) {
                    CountryData countryData = new CountryData(LocalizedStrings.get(countryCode.getLabel()), countryCode.getValue());
                    countryList.add(countryData);
                }

                Collections.sort(countryList, (h1, h2) -> compareByName(h1, h2));

                IDnowActivity activity = ((IDnowActivity.ActivityOwner) listener).activity;
                Bundle bundle = new Bundle();
                bundle.putInt("position_data", linearLayoutId);
                bundle.putString("title_data", currentSelected);
                bundle.putParcelableArrayList("list_country_data", countryList);
                FragmentNavigator.replaceFragment(activity, ViewIds.fragmentContainer, CountryPickerFragment.class, bundle, true,
                        TransitionIds.fragmentEnter, TransitionIds.fragmentExit);
            }

            /**
             * this will called after all user input field has affected by user's action.
             * This will enable or disable continue button based on its validity.
             *
             * @param userInputList list of userInput fields
             */
            @Override
            public void onFieldsChanged(List<FormItem> userInputList) {

                // The keyboard is shown again each time the fields change.
                IDnowCommonUtils.showKeyboard(UserInputFragment.this.getContext(), UserInputFragment.this.recyclerView);

                // check if all fields are selected / filled with data
                for (FormItem input : userInputList) {
                    // Breaks at the first empty value with the button disabled, so the button ends
                    // enabled only when every value is filled, and an empty list leaves it
                    // unchanged. For example, the values "a", "" and "b" enable it, then disable
                    // it and stop.
                    if (ObjectChecks.isNullOrEmpty(input.value)) {
                        continueButton.setEnabled(false);
                        break;
                    } else {
                        continueButton.setEnabled(true);
                    }
                }
            }
        };

        // The list is configured here and the adapter attached before its items are assigned
        // below.
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Assigned after attaching, so the notify call below makes the list draw the current
        // items.
        adapter.items = userInputs;
        // notify adapter about changes
        adapter.notifyDataSetChanged();

        // scroll to the selected field when the layout changes
        recyclerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
                -> scrollToSavedPosition(layoutManager, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));

        // submit the results
        continueButton.setOnClickListener(view -> submitInputs(view));
    }

    /**
     * Sends the current session state from the activity together with one result per field, each
     * pairing the field type with its value.
     */
    private void submitInputs(View view) {
        results.clear();
        for (FormItem formItem : userInputs) {
            results.add(new UserInputResult(formItem.field.getFieldType(), formItem.value));
        }

        IDnowActivity activity = ((IDnowActivity.ActivityOwner) listener).activity;
        UserInputStateData userInputStateData = new UserInputStateData(activity.sessionState, results);
        // The overlay shown next is not hidden by this method.
        IDnowOrchestrator.getInstance().sendServiceEvent(userInputStateData);

        // show dialog progress
        loadingContainer.setVisibility(View.VISIBLE);
        // Plays the loading animation inside the overlay while the submitted data is processed.
        LottieHelper.loadAnimation(loadingAnimation, "animation_loading.json", AnimationIds.loading);
        InsightsTracker.recordEvent("User_Input_Continue button");
    }

    /**
     * Runs on every layout change of the list and scrolls to the adapter's selected position; a
     * position of 0 or below causes no scroll.
     */
    private void scrollToSavedPosition(RecyclerView.LayoutManager layoutManager, View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int selectedPosition = adapter.selectedPosition;
        if (selectedPosition > 0) {
            layoutManager.smoothScrollToPosition(recyclerView, null, selectedPosition);
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // populateInputs runs here, after onCreateView has bound the title, list and button it
        // writes to.
        super.onActivityCreated(savedInstanceState);

        // fill the form from the session data
        populateInputs();

        ((IDnowActivity) UserInputFragment.this.requireActivity()).connectionListener = new NetworkCallback() {
            // This callback replaces the activity's connectionListener while the screen is shown.
            @Override
            public void onConnectionLost() {
                if (continueButton != null) {
                    continueButton.setEnabled(false);
                }
            }

            @Override
            public void onConnectionRestored() {
                if (continueButton != null) {
                    // Re-enables the button one second after the connection returns, but only if
                    // the view still exists then.
                    continueButton.postDelayed(() -> enableContinueButton(), 1000L);
                }
            }

            private void enableContinueButton() {
                if (UserInputFragment.this.getView() != null) {
                    continueButton.setEnabled(true);
                }
            }
        };
        InsightsTracker.recordEvent("User_Input screen shown");
        // Paired with endEvent in onDestroyView to time how long the screen is shown.
        InsightsTracker.startEvent("TS_User input Screen");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        InsightsTracker.endEvent("TS_User input Screen");
    }

    public interface UserInputListener {
    }
}
