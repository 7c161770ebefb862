/*
 * Collects and confirms the phone number used for signing. onActivityCreated splits the number
 * stored in the shared capture session into a dial-code prefix and the rest, preselects a country
 * and installs a connection listener. Spinner selections then keep countryCode, countryIso and the
 * prefix field in step. Tapping confirm checks that a number and a country are present and asks
 * for confirmation in a dialog. Only then are prefix, number and ISO code written into the capture
 * session and the mobile-number session state forwarded. onDestroyView removes the listener only
 * while it is still the one this fragment installed.
 */
package de.valvidex.core.ui.main;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.data.CountryFlags;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.network.NetworkCallback;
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
import de.valvidex.render.StringIds;
import de.valvidex.render.ViewIds;

import java.util.Arrays;

public class ConfirmNumberFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

  public TextView confirmHeader;
  public TextView confirmMessage;

  public AppCompatSpinner countrySpinner;
  public EditText prefixField;
  public EditText numberField;
  public IDnowPrimaryButton confirmButton;

  /**
   * Dial code for the chosen country, set from the stored number in onActivityCreated and
   * overwritten by spinner selections; while it is empty, confirming shows an error instead.
   */
  public String countryCode;
  /**
   * ISO code written into the session together with the number on confirmation.
   */
  public String countryIso;

  /**
   * Kept so onDestroyView can tell by identity whether the activity's listener is still this
   * fragment's own.
   */
  private NetworkCallback connectionCallback;
  /**
   * Enables the button only when enable is true and the trimmed number is non-empty, so enable
   * true with "  " still disables it; before the views exist it does nothing. The connection
   * callbacks and onResume pass the connection state here.
   */
  public void updateConfirmButton(final boolean enable) {
    if (confirmButton == null || numberField == null) {
      return;
    }

    String number = numberField.getText().toString().trim();
    if (enable && number.length() != 0) {
      confirmButton.setEnabled(true);
    } else {
      confirmButton.setEnabled(false);
    }
  }

  public static final int ZERO_INDEX = 0;

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    confirmHeader.setText(LocalizedStrings.getOrDefault("idnow.platform.qes.contract.confirmNumber.header", "Confirm number"));
    confirmMessage.setText(LocalizedStrings.getOrDefault("idnow.platform.qes.contract.confirmNumber.message", "To start the signing process, please enter or confirm your phone number for receiving the signing code."));

    final CaptureSession session = CaptureSession.getInstance();
    String phoneNumber = session.userToken;

    // cut the country code away
    countryCode = "";
    // Tries the first 2, then 3, then 4 characters against the known dial codes and keeps the
    // first that matches; if the 2-character prefix is unknown but the 3-character one is found,
    // that 3-character string becomes countryCode. Stored values shorter than four characters, or
    // with no match, leave countryCode empty.
    if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() >= 4) {
      String number = phoneNumber.substring(0, 2);
      if (CountryFlags.findByPrefix(number) == null) {
        number = phoneNumber.substring(0, 3);
        if (CountryFlags.findByPrefix(number) == null) {
          number = phoneNumber.substring(0, 4);
          if (CountryFlags.findByPrefix(number) != null) {
            countryCode = number;
          }
        } else {
          countryCode = number;
        }
      } else {
        countryCode = number;
      }
    }

    prefixField.setText(countryCode);

    int selectedIndex = 0;
    if (!TextUtils.isEmpty(countryCode)) {
      // Sorts the shared country array in place by dial code before searching, so the index found
      // refers to that order; the loop checks the first 253 entries and leaves selectedIndex at 0
      // when none match.
      Arrays.sort(CountryFlags.countries, new CountryFlags.DialCodeComparator());
      for (int i = 0; i < 253; i++) {
        if (countryCode.equals(CountryFlags.countries[i].dialCode)) {
          selectedIndex = i;
          break;
        }
      }
    }

    // The matched prefix is cut off before the rest is shown: a 3-character match leaves
    // everything from the fourth character on, and with no match the whole value is shown. The
    // spinner position is one past the array index because onItemSelected reads item indx-1.
    if (!ObjectChecks.isBlank(phoneNumber)) {
      phoneNumber = phoneNumber.substring(countryCode.length());
      numberField.setText(phoneNumber);
      countrySpinner.setSelection(selectedIndex + 1);
    } else {
      countrySpinner.setSelection(0);
    }

    countryIso = IssuingCountryAdapter.sortedItems[selectedIndex].iso;

    confirmButton.setText(LocalizedStrings.getOrDefault("idnow.platform.qes.contract.confirmNumber.confirmButton", "Confirm"));

    final Activity host = getActivity();
    ((IDnowActivity) host).connectionListener = connectionCallback = new NetworkCallback() {

      @Override
      public void onConnectionRestored() {
        // Restoring the connection enables the button only if a number has been typed, because
        // updateConfirmButton still checks the field.
        updateConfirmButton(true);
      }

      @Override
      public void onConnectionLost() {
        updateConfirmButton(false);

        IDnowActivity activity = (IDnowActivity) host;
        activity.showErrorDialog(getResources().getString(StringIds.connectionLostMessage));
      }

    };

    InsightsTracker.recordEvent("Confirm number screen shown");
    InsightsTracker.startEvent("TS_Confirm name Screen");

  }

  @Override
  public void onClick(View view) {
    final IDnowActivity activity = (IDnowActivity) requireActivity();
    if (view.getId() == ViewIds.confirmNumberButton) {
      String number = numberField.getText().toString().trim();

      // With no number typed the tap is ignored without any message.
      if (number.length() == 0) {
        return;
      }

      // Without a dial code an error dialog is shown and nothing is stored.
      if (ObjectChecks.isBlank(countryCode)) {
        activity.showErrorDialog(LocalizedStrings.getOrDefault("idnow.platform.qes.contract.confirmNumber.alert.chooseCountry.message", "Please pick your country first!"));
        return;
      }

      // Captured as a final local so the dialog handler uses the number as it was at tap time, not
      // any later edit.
      final String confirmedNumber = numberField.getText().toString().trim();


      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      // The title joins countryCode and the trimmed number with one space so the user sees the
      // full number before confirming.
      AlertDialog.Builder dialog = builder.setTitle(countryCode + " " + confirmedNumber)
        .setMessage(LocalizedStrings.getOrDefault("idnow.platform.qes.contract.confirmNumber.alert.message", "Please confirm this phone number is correct."))
        .setPositiveButton(LocalizedStrings.getOrDefault("idnow.platform.qes.contract.confirmNumber.alert.confirm", "Confirm"), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(final DialogInterface dialog, final int which) {
            dialog.dismiss();
            InsightsTracker.recordEvent("Confirm number_Confirm Button");
            // Values reach the session only after the positive button; Cancel just dismisses the
            // dialog and changes nothing.
            CaptureSession.getInstance().phoneNumberPrefix = countryCode;
            CaptureSession.getInstance().companyName = confirmedNumber;
            CaptureSession.getInstance().language = countryIso;


            activity.forwardSessionState(SessionState.ESIGNING_INPUT_MOBILE_NUMBER);

          }
        })
        .setNegativeButton(LocalizedStrings.getOrDefault("idnow.platform.qes.contract.confirmNumber.alert.cancel", "Cancel"), new DismissClickListener());

      dialog.create().show();
    } else if (view.getId() == ViewIds.closeButton) {
      activity.showRootView(activity, ZERO_INDEX);
    }


  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    final View view = inflater.inflate(LayoutIds.confirmNumberFragment, container, false);

    confirmHeader = view.findViewById(ViewIds.confirmNumberHeader);
    IDnowCommonUtils.applyTypeface(getContext(), confirmHeader, "regular");

    confirmMessage = view.findViewById(ViewIds.confirmNumberMessage);
    IDnowCommonUtils.applyTypeface(getContext(), confirmMessage, "regular");

    countrySpinner = view.findViewById(ViewIds.countrySpinner);

    IssuingCountryAdapter adapter = new IssuingCountryAdapter(getContext());

    countrySpinner.setAdapter(adapter);
    countrySpinner.setOnItemSelectedListener(this);

    prefixField = view.findViewById(ViewIds.prefixInput);
    IDnowCommonUtils.applyTypeface(getContext(), prefixField, "regular");

    numberField = view.findViewById(ViewIds.phoneInput);
    IDnowCommonUtils.applyTypeface(getContext(), numberField, "regular");
    numberField.addTextChangedListener(new FormTextWatcher(this));

    confirmButton = view.findViewById(ViewIds.confirmNumberButton);
    confirmButton.setOnClickListener(this);

    LottieAnimationView closeButton = view.findViewById(ViewIds.closeButton);
    LottieHelper.loadAnimation(closeButton, "animation_close.json", AnimationIds.animationClose);
    LottieHelper.applyColorFilter(closeButton, "disabledState", Theme.getColor(Theme.ColorKey.BUTTON_GREY));
    closeButton.setContentDescription(LocalizedStrings.get("idnow.platform.label.close"));
    closeButton.setOnClickListener(this);


    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    IDnowActivity activity = (IDnowActivity) getActivity();
    // Clears the listener only when it is still this fragment's callback, so a listener installed
    // later by another screen stays in place.
    if (activity != null && activity.connectionListener == connectionCallback) {
      activity.connectionListener = null;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    InsightsTracker.endEvent("TS_Confirm name Screen");
  }

  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int indx, long id) {
    // Position 0 is ignored; from position 1 on, the adapter item at indx-1 is read, so position 5
    // reads item 4, whose dial code replaces countryCode and the prefix field.
    if (indx == 0) {
      return;
    }

    CountryFlags item = (CountryFlags) adapterView.getItemAtPosition(indx-1);
    countryIso = item.iso;
    countryCode = item.dialCode;
    prefixField.setText(countryCode);
    InsightsTracker.recordEvent("Confirm number_Country Picker clicked");
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {

  }

  @Override
  public void onResume() {
    super.onResume();
    // Re-evaluated on every resume with the current connectivity, so this can enable the button as
    // well as disable it.
    updateConfirmButton(IDnowCommonUtils.isNetworkConnected(getContext()));
  }

}
