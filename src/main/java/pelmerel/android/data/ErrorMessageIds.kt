/*
 * Gathers in one object the string resource ids for error messages, so code that turns a server
 * error code or a failed call into user text can use a named value instead of reaching into R.
 * Each property is a plain Int resource id.
 */
package pelmerel.android.data

import pelmerel.android.R

/**
 * The string resources of the error messages that server error codes and failures map to.
 */
object ErrorMessageIds {
    /**
     * This is an id, not text: it becomes a message only through getString on a Context or
     * Resources, so the wording follows the current locale.
     */
    val unknownError = R.string.error_unknown
    val genericError = R.string.error_generic
    val networkErrorMessage = R.string.error_network
    val emailAlreadyUsed = R.string.error_email_already_used
    val emailUnknown = R.string.error_email_unknown
    val shiftsAlreadyBooked = R.string.error_shifts_already_booked
    val timeRangeInvalid = R.string.error_time_range_invalid
    val digitalSignatureNotEnabled = R.string.error_digital_signature_not_enabled
    val payrollNotProvided = R.string.error_payroll_not_provided
    val talentOutOfRange = R.string.error_talent_out_of_range
    val wrongNumberOfShifts = R.string.error_wrong_number_of_shifts
    val jobMultipleCancellationRequest = R.string.error_job_multiple_cancellation_request
    val jobShiftAlreadyCancelled = R.string.error_job_shift_already_cancelled
    val offerAlreadyBooked = R.string.error_offer_already_booked
    val shiftInvalidShifts = R.string.error_shift_invalid_shifts
    val shiftWrongJobMatch = R.string.error_shift_wrong_job_match
    val shiftWrongEmployee = R.string.error_shift_wrong_employee
    val shiftWrongState = R.string.error_shift_wrong_state
    val shiftMultipleCancellationRequest = R.string.error_shift_multiple_cancellation_request
}
