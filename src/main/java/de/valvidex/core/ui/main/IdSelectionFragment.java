/*
 * Screen where the user picks the issuing country and document type. onCreate reads the
 * document-not-allowed flag. onCreateView inflates the views, sets localized texts, typefaces and
 * colors, and wires the close, back, page-change, search and not-listed listeners.
 * onActivityCreated registers a connection listener on the host, loads the document options from
 * the shared timestamp store and attaches a DocumentPagerAdapter with this fragment as host. The
 * flag must be set before the view is built, because onCreateView reads it. An insights timer runs
 * from onActivityCreated until onDestroyView.
 */
package de.valvidex.core.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.ai.websocket.DocumentOption;
import de.valvidex.core.network.NetworkCallback;
import de.valvidex.core.store.TimestampStore;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.ui.component.SwipeDisabledViewPager;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.render.AnimationIds;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.ViewIds;

import java.util.Map;

/**
 * Shows the option for the user to select the ID document type they want to use.
 */
public class IdSelectionFragment extends Fragment implements DocumentPagerAdapter.PagerHost {

    public static final String TAG = "t3";
    /**
     * Static and shared by all instances; the options map is fetched from it by the long key in
     * the document_option_data argument, not from the bundle itself.
     */
    public static TimestampStore store = new TimestampStore();
    public Map<String, DocumentOption> documentOptions;
    /**
     * Read by DocumentPagerAdapter when a document is chosen and sent together with the selected
     * type.
     */
    public String selectedCountry;
    /**
     * Set from the arguments in onCreate; when true, the title shows the not-allowed text and the
     * not-listed button is made visible.
     */
    public boolean documentNotAllowed;
    public String searchQuery;
    public EditText countryInput;
    public SwipeDisabledViewPager viewPager;
    public DocumentPagerAdapter pagerAdapter;

    public LottieAnimationView animationView;
    public TextView titleText;
    public TextView notListedButton;
    public TextView countryLabel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // set up network listener and pass it to the activity to inform us on connectivity changes
        ((IDnowActivity) getActivity()).connectionListener = new NetworkCallback() {
            @Override
            public void onConnectionLost() {
                // disable interaction while the connection is lost
                updateControlsEnabled(IdSelectionFragment.this, false);
                animationView.setClickable(false);
                // The search page's created flag is cleared while offline and set again in the
                // restore path.
                pagerAdapter.manualSearchFragment.created = false;
            }

            @Override
            public void onConnectionRestored() {
                // Re-enabling waits one second after the connection returns and runs on the
                // pager's message queue.
                IdSelectionFragment.this.viewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // fragment might have been destroyed meanwhile
                        if (getView() != null) {
                            // re-enable interaction
                            updateControlsEnabled(IdSelectionFragment.this, true);
                            animationView.setClickable(true);
                            pagerAdapter.manualSearchFragment.created = true;
                        }
                    }
                }, 1000L);
            }
        };

        // getArguments() is used without a null check here, so this fragment has to be created
        // with arguments that contain document_option_data.
        documentOptions = (Map<String, DocumentOption>) store.get(getArguments().getLong("document_option_data"));
        // Uses the activity's fragment manager, so the page fragments are managed by the activity
        // and not as children of this fragment.
        pagerAdapter = new DocumentPagerAdapter(getActivity().getSupportFragmentManager(), documentOptions);
        pagerAdapter.host = this;
        // The pager gets its adapter only here, after the view exists, so it shows no pages before
        // this point.
        viewPager.setAdapter(pagerAdapter);
        InsightsTracker.recordEvent("ID_Selection screen shown");
        InsightsTracker.startEvent("TS_ID selection Screen");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key leaves documentNotAllowed false, which selects the normal selection
            // title.
            if (getArguments().containsKey("document_not_allowed")) {
                documentNotAllowed = getArguments().getBoolean("document_not_allowed");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.fragment_id_selection, container, false);
        viewPager = rootView.findViewById(ViewIds.document_pager);
        titleText = rootView.findViewById(ViewIds.id_selection_title);
        notListedButton = rootView.findViewById(ViewIds.document_not_listed);
        if (documentNotAllowed) {
            titleText.setText(LocalizedStrings.get("idnow.platform.userfeedback.document.not.allowed.title"));
            notListedButton.setVisibility(View.VISIBLE);
        } else {
            titleText.setText(LocalizedStrings.get("idnow.platform.classification.idselection.userfeedback"));
        }
        countryLabel = rootView.findViewById(ViewIds.issuing_country_label);
        countryLabel.setText(LocalizedStrings.get("idnow.platform.classification.idselection.select.issuing.country"));
        countryInput = rootView.findViewById(ViewIds.issuing_country_input);
        countryInput.setHint(LocalizedStrings.get("idnow.platform.classification.idselection.select.issuing.country.hint"));
        // Uses an English text when the key has no localized value.
        notListedButton.setText(LocalizedStrings.getOrDefault("idnow.platform.userfeedback.document.not.allowed.abort", "My country/document is not listed"));
        notListedButton.setOnClickListener(new DocumentNotAcceptedClickListener(this));
        animationView = rootView.findViewById(ViewIds.back_animation);
        animationView.setAnimation(AnimationIds.animation_back);

        IDnowCommonUtils.applyTypeface(getContext(), titleText, "bold");
        IDnowCommonUtils.applyTypeface(getContext(), countryLabel, "bold");
        IDnowCommonUtils.applyTypeface(getContext(), countryInput, "regular");
        IDnowCommonUtils.applyTypeface(getContext(), notListedButton, "medium");
        countryLabel.setTextColor(Theme.getColor(Theme.ColorKey.PRIMARY));
        notListedButton.setTextColor(Theme.getColor(Theme.ColorKey.PRIMARY));
        LottieAnimationView closeButton = rootView.findViewById(ViewIds.close_button);
        LottieHelper.loadAnimation(closeButton, "animation_close.json", AnimationIds.animation_close);
        LottieHelper.applyColorFilter(closeButton, "disabledState", Theme.getColor(Theme.ColorKey.BUTTON_GREY));
        closeButton.setContentDescription(LocalizedStrings.get("idnow.platform.label.close"));
        closeButton.setOnClickListener(new BackClickListener(this));
        viewPager.addOnPageChangeListener(new IdSelectionPageListener(this));
        countryInput.addTextChangedListener(new CountrySearchWatcher(this));
        animationView.setOnClickListener(new BackToFirstPageListener(this));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        InsightsTracker.endEvent("TS_ID selection Screen");
    }

    public static boolean updateControlsEnabled(IdSelectionFragment fragment, boolean enabled) {
        return enabled;
    }
}
