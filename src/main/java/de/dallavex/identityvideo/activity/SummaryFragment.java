/*
 * Builds a two-column table of identification summary fields and lets the user accept or reject
 * it. loadSummary clears the table and then either reads rows from the "summary" object of a JSON
 * result passed in, or fetches that object over HTTP. Each key is turned into a localized label
 * through a static map, unmapped keys not in the filter list are shown as they are, and gender
 * values are translated. Views and the static map are set up in onCreateView, so loadSummary must
 * only be called after it. Button clicks report RESULT_OK or RESULT_CANCELED to the hosting
 * activity, together with the request code from the last loadSummary call.
 */
package de.dallavex.identityvideo.activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import de.dallavex.identityvideo.config.AppConfig;
import de.dallavex.identityvideo.modules.log.Logger;
import de.dallavex.identityvideo.network.UrlConfig;
import de.dallavex.identityvideo.sdk.R;
import de.dallavex.identityvideo.view.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SummaryFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "SummaryFragment";

    /**
     * Static, so shared by all instances; maps JSON field names to label string resources and is
     * filled by populate.
     */
    private static final HashMap<String, Integer> keyToStringResourceMap = new HashMap<>();
    /**
     * Keys named here are left out of the table when they have no label mapping.
     */
    private static final List<String> filterList = new ArrayList<>();

    private Button summaryButtonAccept;
    private Button summaryButtonReject;
    private ProgressBar summaryLoading;
    /**
     * Stays null when the host is not an IdentificationActivity.
     */
    private IdentificationActivity activity;
    private TableLayout summaryTableLayout;
    /**
     * Request code handed back with the accept or reject result; set by loadSummary.
     */
    private int requestCode;

    private LinearLayout acceptRejectButtons;

    public SummaryFragment() {
    }

    /**
     * Appends one row with a bold label and a value to the summary table. The row is still added
     * but hidden when the value is empty or the text "null", which is what JSONObject.getString
     * returns for a JSON null.
     */
    private void addRow(String key, String value) {
        TableRow tableRow = new TableRow(getContext());
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT);
        tableRow.setLayoutParams(params);
        tableRow.setBackgroundResource(R.drawable.itm_vsdk_table_row_bg);

        if (value.isEmpty() || value.equals("null")) {
            tableRow.setVisibility(View.GONE);
        }

        TextView keyView = new TextView(getContext());
        keyView.setTypeface(keyView.getTypeface(), Typeface.BOLD);
        keyView.setTextColor(getResources().getColor(R.color.itm_vsdk_text_color));
        keyView.setPadding(ViewUtils.dpToPx(4, getResources()),
                ViewUtils.dpToPx(8, getResources()),
                ViewUtils.dpToPx(4, getResources()),
                ViewUtils.dpToPx(8, getResources()));
        keyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.itm_vsdk_summary_confirmation_key_size));
        keyView.setText(key);
        keyView.setMinWidth(ViewUtils.dpToPx(48, getResources()));

        TextView valueView = new TextView(getContext());
        valueView.setTextColor(getResources().getColor(R.color.itm_vsdk_text_color));
        valueView.setPadding(ViewUtils.dpToPx(4, getResources()),
                ViewUtils.dpToPx(12, getResources()),
                ViewUtils.dpToPx(4, getResources()),
                ViewUtils.dpToPx(12, getResources()));
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.itm_vsdk_summary_confirmation_value_size));
        // Only the first line is shown, so "Street 1\nFloor 2" displays as "Street 1".
        valueView.setText(value.split("\n")[0]);
        valueView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        // The value takes up to five eighths of the screen width and the key up to three eighths,
        // so on a 1080 px wide screen the caps are 675 px and 405 px.
        valueView.setMaxWidth((int) (ViewUtils.getScreenWidthPx(getContext()) * 5.0F / 8.0F));

        keyView.setMaxWidth((int) (ViewUtils.getScreenWidthPx(getContext()) * 3.0F / 8.0F));

        tableRow.addView(keyView);
        tableRow.addView(valueView);

        summaryTableLayout.addView(tableRow);
    }

    /**
     * Matches the lowercase German and English words exactly and returns the localized label; any
     * other input, such as "Male" or "M", is returned unchanged.
     */
    private String convertGender(String gender) {
        if ("m\u00e4nnlich".equals(gender) || "male".equals(gender)) {
            return getString(R.string.itm_vsdk_male);
        } else if ("weiblich".equals(gender) || "female".equals(gender)) {
            return getString(R.string.itm_vsdk_female);
        }
        return gender;
    }

    /**
     * populate maps
     */
    private void populate() {
        // Keys are matched case-sensitively against the JSON field names, so the driver licence
        // keys must keep their mixed case.
        keyToStringResourceMap.put("mobile_phone", R.string.itm_vsdk_summary_mobile_phone);
        keyToStringResourceMap.put("email", R.string.itm_vsdk_summary_email);
        keyToStringResourceMap.put("name", R.string.itm_vsdk_summary_name);
        // Both "name" and "first_name" use the same label, so a response holding both fields shows
        // two rows with the same label.
        keyToStringResourceMap.put("first_name", R.string.itm_vsdk_summary_name);
        keyToStringResourceMap.put("surname", R.string.itm_vsdk_summary_surname);
        keyToStringResourceMap.put("date_of_birth", R.string.itm_vsdk_summary_date_of_birth);
        keyToStringResourceMap.put("place_of_birth", R.string.itm_vsdk_summary_place_of_birth);
        keyToStringResourceMap.put("nationality", R.string.itm_vsdk_summary_nationality);
        keyToStringResourceMap.put("address", R.string.itm_vsdk_summary_address);
        keyToStringResourceMap.put("city", R.string.itm_vsdk_summary_city);
        keyToStringResourceMap.put("postal_code", R.string.itm_vsdk_summary_post_code);
        keyToStringResourceMap.put("gender", R.string.itm_vsdk_summary_gender);
        keyToStringResourceMap.put("country", R.string.itm_vsdk_summary_country);
        keyToStringResourceMap.put("honorific", R.string.itm_vsdk_summary_honorific);
        keyToStringResourceMap.put("serial_number", R.string.itm_vsdk_summary_serial_number);
        keyToStringResourceMap.put("pseudonym", R.string.itm_vsdk_summary_pseudonym);
        keyToStringResourceMap.put("issued_at", R.string.itm_vsdk_summary_issued_at);
        keyToStringResourceMap.put("authority", R.string.itm_vsdk_summary_authority);
        keyToStringResourceMap.put("expiry_date", R.string.itm_vsdk_summary_expiry_date);
        keyToStringResourceMap.put("DriverLicenceClasses", R.string.itm_vsdk_summary_dl_classes);
        keyToStringResourceMap.put("DriverLicenceNo", R.string.itm_vsdk_summary_dl_no);
        keyToStringResourceMap.put("DriverLicenceIssueDate", R.string.itm_vsdk_summary_dl_issued_date);
        keyToStringResourceMap.put("DriverLicenceExpireDate", R.string.itm_vsdk_summary_dl_expiry_date);

        filterList.add("title");
        filterList.add("address_title");

    }

    /**
     * Fetches the summary for the given verification with a GET request and fills the table from
     * the JSON object in the response body, using the same key mapping as updateView.
     */
    private void startAPICall(String verificationId) {

        // The id is inserted into the path as given, giving the endpoint followed by
        // "identifications/<id>/summary".
        String url = UrlConfig.Vos.getEndpointUrl() + "identifications/" + verificationId + "/summary";

        summaryLoading.setVisibility(View.VISIBLE);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, response -> {
            // A screen left before the answer arrives has no context for the rows.
            if (!isAdded()) {
                return;
            }

            // Rows added before a parse error stay in the table, and the spinner is hidden either
            // way.
            try {
                JSONObject jsonObject = new JSONObject(response);

                Iterator<?> keys = jsonObject.keys();

                // Rows follow the order in which JSONObject iterates its keys, which need not
                // match the order in the response text.
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    if (keyToStringResourceMap.containsKey(key)) {
                        if ("gender".equals(key)) {
                            String genderStr = jsonObject.getString(key);
                            addRow(getString(keyToStringResourceMap.get(key)), convertGender(genderStr));
                        } else {
                            addRow(getString(keyToStringResourceMap.get(key)), (jsonObject.getString(key)));
                        }
                    } else if (!filterList.contains(key)) {
                        addRow(key, (jsonObject.getString(key)));
                    }
                }
            } catch (JSONException e) {
            }
            summaryLoading.setVisibility(View.GONE);
        }, error -> {
            if (!isAdded()) {
                return;
            }
            // On a network or HTTP error no rows are added; only a short generic message is shown.
            summaryLoading.setVisibility(View.GONE);
            Toast.makeText(getContext(), R.string.itm_vsdk_generic_error_message, Toast.LENGTH_SHORT).show();
        });

        // The request runs asynchronously on the shared queue, and Volley delivers both callbacks
        // on the main thread, which is why they may touch views.
        AppConfig.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * When showFragment is true the rows come from the "summary" object inside clientResult and no
     * network call is made; a missing "summary" key throws and leaves the table empty. Otherwise
     * the accept button is relabeled as OK, the reject button is hidden, and the rows are loaded
     * from the server.
     */
    private void updateView(boolean showFragment, boolean actionOnSummary, JSONObject clientResult, String verificationId) {

        if (showFragment) {

            summaryLoading.setVisibility(View.VISIBLE);
            try {
                JSONObject jsonObject = clientResult.getJSONObject("summary");

                Iterator<?> keys = jsonObject.keys();

                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    if (keyToStringResourceMap.containsKey(key)) {
                        if ("gender".equals(key)) {
                            String genderStr = jsonObject.getString(key);
                            addRow(getString(keyToStringResourceMap.get(key)), convertGender(genderStr));
                        } else {
                            addRow(getString(keyToStringResourceMap.get(key)), (jsonObject.getString(key)));
                        }
                    } else if (!filterList.contains(key)) {
                        addRow(key, (jsonObject.getString(key)));
                    }
                }
            } catch (JSONException e) {
            }
            summaryLoading.setVisibility(View.GONE);
        } else {
            if (showFragment) {
                // hide both buttons and their container
                summaryButtonAccept.setVisibility(View.GONE);
                summaryButtonReject.setVisibility(View.GONE);
                acceptRejectButtons.setVisibility(View.GONE);
            } else {
                // only show the accept button, labelled as OK
                summaryButtonAccept.setText(getString(R.string.itm_vsdk_generic_ok));
                summaryButtonReject.setVisibility(View.GONE);
                acceptRejectButtons.setVisibility(View.VISIBLE);
            }

            startAPICall(verificationId);

        }
    }

    /**
     * Entry point for the host activity; the table is cleared first so a repeated call does not
     * stack rows from earlier loads.
     */
    public void loadSummary(int requestCode, JSONObject clientResult, String verificationId, boolean showFragment, boolean actionOnSummary) {
        this.requestCode = requestCode;
        summaryTableLayout.removeAllViews();
        updateView(showFragment, actionOnSummary, clientResult, verificationId);
    }

    // all button clicks
    @Override
    public void onClick(View v) {

        int buttonID = v.getId();

        // The accept button reports RESULT_OK even when it has been relabeled as OK after a server
        // load.
        if (buttonID == R.id.button_accept) {
            // trigger summary result with accept value
            this.activity.hideSummaryWithResult(requestCode, Activity.RESULT_OK);
            Logger.log("ZusammenfassungOK");
        } else if (buttonID == R.id.button_reject) {
            Logger.log("ZusammenfassungAblehnen");
            this.activity.hideSummaryWithResult(requestCode, Activity.RESULT_CANCELED);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.itm_vsdk_fragment_summary, container, false);

        // The cast is guarded, so the activity field is only set for an IdentificationActivity
        // host.
        if (getActivity() instanceof IdentificationActivity) {
            this.activity = (IdentificationActivity) getActivity();
        }

        // find all views and set onClickListeners on buttons
        summaryLoading = view.findViewById(R.id.summary_loading);
        summaryTableLayout = view.findViewById(R.id.summary_table);
        summaryButtonAccept = view.findViewById(R.id.button_accept);
        summaryButtonReject = view.findViewById(R.id.button_reject);
        acceptRejectButtons = view.findViewById(R.id.accept_reject_buttons);

        summaryButtonAccept.setOnClickListener(this);
        summaryButtonReject.setOnClickListener(this);

        // fill the key map and the filter list
        populate();

        return view;
    }
}
