/*
 * Lets the user view and edit a card's ID number, birth date and expiry date, all held in the
 * shared CaptureSession singleton. onCreate fills the three fields from the session, turning
 * stored yyMMdd dates into dd/MM/yyyy for display, then calls bindListeners to wire the button and
 * date fields. Tapping a date field opens a DatePickerFragment that writes the chosen date into
 * that field. The confirm button copies each non-empty field back into the session, turning dates
 * back into yyMMdd, and closes the activity.
 */
package de.valvidex.core.ui.emirates;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import de.valvidex.core.dto.CaptureSession;
import de.valvidex.render.Layouts;
import de.valvidex.render.ViewIds;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class IDnowEmiratesCardInputActivity extends AppCompatActivity {
    public EditText idNumberInput;
    public EditText birthDateInput;
    public EditText expiryDateInput;
    public Button confirmButton;

    /**
     * Empty fields are skipped, so clearing a field on screen leaves the session's earlier value
     * in place rather than erasing it.
     */
    private void saveInput(View view) {
        if (!idNumberInput.getText().toString().isEmpty()) {
            CaptureSession data = CaptureSession.getInstance();
            String value = idNumberInput.getText().toString();
            if (value != null) {
                data.errorMessage = value;
            }
        }
        if (!birthDateInput.getText().toString().isEmpty()) {
            CaptureSession data = CaptureSession.getInstance();
            // For example, "05/03/2024" becomes "240305"; text that fails to parse becomes "", and
            // that empty string is what gets stored.
            String value = toCompactDate(birthDateInput.getText().toString());
            if (value != null) {
                data.successMessage = value;
            }
        }
        if (!expiryDateInput.getText().toString().isEmpty()) {
            CaptureSession data = CaptureSession.getInstance();
            String value = toCompactDate(expiryDateInput.getText().toString());
            if (value != null) {
                data.cancelMessage = value;
            }
        }

        // The activity closes only after all three fields have been written back.
        finish();
    }

    private void showBirthDatePicker(View v) {
        DatePickerFragment newFragment = new DatePickerFragment();
        // The field is set directly on the fragment object and is not part of any saved state,
        // which is why onDateSet can fall back to the tag.
        newFragment.targetField = birthDateInput;
        // These tag strings must match the ones compared in onDateSet, or the field lookup after
        // recreation finds nothing.
        newFragment.show(getSupportFragmentManager(), "birthDatePicker");
    }

    private void showExpiryDatePicker(View v) {
        DatePickerFragment newFragment = new DatePickerFragment();
        newFragment.targetField = expiryDateInput;
        newFragment.show(getSupportFragmentManager(), "expDatePicker");
    }

    public final void bindListeners() {
        // The handlers reach the views through the fields, so this must run after onCreate has
        // looked the views up.
        confirmButton.setOnClickListener(this::saveInput);
        birthDateInput.setOnClickListener(this::showBirthDatePicker);
        expiryDateInput.setOnClickListener(this::showExpiryDatePicker);
    }

    // Converts dd/MM/yyyy to yyMMdd; returns an empty string if parsing fails.
    @SuppressLint("SimpleDateFormat")
    public final String toCompactDate(String displayDate) {
        try {
            DateFormat displayFormat = new SimpleDateFormat("dd/MM/yyyy");
            DateFormat result = new SimpleDateFormat("yyMMdd");
            Date date = displayFormat.parse(displayDate);
            if (date != null) {
               return result.format(date);
            }
        }
        catch (Exception e) {
        }
        return "";
    }

    // Converts yyMMdd to dd/MM/yyyy; returns an empty string if parsing fails.
    @SuppressLint("SimpleDateFormat")
    public final String toDisplayDate(String compactDate) {
        try {
            DateFormat result = new SimpleDateFormat("dd/MM/yyyy");
            DateFormat compactFormat = new SimpleDateFormat("yyMMdd");

            // SimpleDateFormat resolves the two-digit year into a window around the current date,
            // so "240305" displays as "05/03/2024".
            Date date = compactFormat.parse(compactDate);
            if (date != null) {
                return result.format(date);
            }
        }
        catch (Exception e) {
        }

        return "";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.emiratesCardInput);

        idNumberInput = findViewById(ViewIds.idNumberInput);
        birthDateInput = findViewById(ViewIds.birthDateInput);
        expiryDateInput = findViewById(ViewIds.expiryDateInput);
        confirmButton = findViewById(ViewIds.confirmButton);

        // Session values are shown as they are, and a stored date that fails to parse appears as
        // an empty field.
        idNumberInput.setText(CaptureSession.getInstance().errorMessage);
        birthDateInput.setText(toDisplayDate(CaptureSession.getInstance().successMessage));
        expiryDateInput.setText(toDisplayDate(CaptureSession.getInstance().cancelMessage));

        bindListeners();
    }

    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        public EditText targetField = null;

        @Override
        public final Dialog onCreateDialog(Bundle savedInstanceState) {
            // The dialog always opens on today's date, not on the date already in the target
            // field.
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            return new DatePickerDialog(requireActivity(), this, year, month, day);
        }

        @Override
        public final void onDateSet(DatePicker view, int year, int month, int day) {
            // DatePicker months are zero-based, so 2 means March. Only the month is zero-padded,
            // so 5 March 2024 gives "5/03/2024", which the dd/MM/yyyy parser in toCompactDate
            // still reads.
            int displayMonth = month + 1;
            String result = day + "/" + (displayMonth < 10 ? "0" : "") + displayMonth + "/" + year;

            // After recreation the field is gone, so it is looked up again from the tag.
            if (targetField == null && getActivity() instanceof IDnowEmiratesCardInputActivity) {
                IDnowEmiratesCardInputActivity activity = (IDnowEmiratesCardInputActivity) getActivity();
                if ("birthDatePicker".equals(getTag())) {
                    targetField = activity.birthDateInput;
                } else if ("expDatePicker".equals(getTag())) {
                    targetField = activity.expiryDateInput;
                }
            }

            // This line relies on targetField having been set, either by the show methods or by
            // the tag lookup above.
            targetField.setText(result);
        }
    }
}
