/*
 * Maps error-code strings returned by the server to message ids from ErrorMessageIds through one
 * fixed lookup table. The table is keyed by the string values of the nested ErrorCode enum, and
 * several codes share one message. Callers should ask containsErrorCode first, because
 * getErrorResId fails on a code the table lacks. Enum entries left out of the table, such as
 * ERROR_INVALID_REFERRER_CODE, are reported as not contained.
 */
package pelmerel.android.data.remote.errors

import javax.inject.Inject
import pelmerel.android.data.ErrorMessageIds

class ErrorCodeMapper @Inject constructor() {

    /**
     * Built once per instance and never changed afterwards. Keys are the enum's wire strings, not
     * the enum entries, so the raw code from a response can be looked up directly. For example
     * "email.alreadyUsed", "email.conflict" and "signup.email.duplicated" all resolve to
     * emailAlreadyUsed.
     */
    private val errorCodes: Map<String, Int> = mapOf(
            ErrorCode.ERROR_CODE_UNKNOWN.code to ErrorMessageIds.unknownError,
            ErrorCode.ERROR_UNEXPECTED_ERROR.code to ErrorMessageIds.unknownError,
            ErrorCode.ERROR_EMAIL_ALREADY_USED.code to ErrorMessageIds.emailAlreadyUsed,
            ErrorCode.ERROR_EMAIL_CONFLICT.code to ErrorMessageIds.emailAlreadyUsed,
            ErrorCode.ERROR_EMAIL_UNKNOWN.code to ErrorMessageIds.emailUnknown,
            ErrorCode.ERROR_CODE_SHIFTS_ALREADY_BOOKED.code to ErrorMessageIds.shiftsAlreadyBooked,
            ErrorCode.ERROR_DATE_TIME_RANGE_INVALID.code to ErrorMessageIds.timeRangeInvalid,
            ErrorCode.ERROR_TIME_RANGE_INVALID.code to ErrorMessageIds.timeRangeInvalid,
            ErrorCode.ERROR_CODE_DIGITAL_SIGNATURE_NOT_ENABLED.code to ErrorMessageIds.digitalSignatureNotEnabled,
            ErrorCode.ERROR_CODE_PAYROLL_NOT_PROVIDED.code to ErrorMessageIds.payrollNotProvided,
            ErrorCode.ERROR_CODE_TALENT_OUT_OF_RANGE.code to ErrorMessageIds.talentOutOfRange,
            ErrorCode.ERROR_JOB_WRONG_NUMBER_OF_SHIFTS.code to ErrorMessageIds.wrongNumberOfShifts,
            ErrorCode.ERROR_JOB_MULTIPLE_CANCELLATION_REQUEST.code to ErrorMessageIds.jobMultipleCancellationRequest,
            ErrorCode.ERROR_JOB_SHIFT_ALREADY_CANCELLED.code to ErrorMessageIds.jobShiftAlreadyCancelled,
            ErrorCode.ERROR_OFFER_ALREADY_BOOKED.code to ErrorMessageIds.offerAlreadyBooked,
            ErrorCode.ERROR_SHIFT_INVALID_SHIFTS.code to ErrorMessageIds.shiftInvalidShifts,
            ErrorCode.ERROR_SHIFT_WRONG_JOB_MATCH.code to ErrorMessageIds.shiftWrongJobMatch,
            ErrorCode.ERROR_SHIFT_WRONG_EMPLOYEE.code to ErrorMessageIds.shiftWrongEmployee,
            ErrorCode.ERROR_SHIFT_WRONG_STATE.code to ErrorMessageIds.shiftWrongState,
            ErrorCode.ERROR_SHIFT_MULTIPLE_CANCELLATION_REQUEST.code to ErrorMessageIds.shiftMultipleCancellationRequest,
            ErrorCode.ERROR_EMAIL_DUPLICATED.code to ErrorMessageIds.emailAlreadyUsed
    )

    /**
     * The non-null assertion throws NullPointerException for any code missing from the table, so
     * an unmapped server code crashes the caller unless containsErrorCode was checked first.
     */
    fun getErrorResId(code:String): Int {
        return errorCodes[code]!!
    }

    /**
     * This is the guard for getErrorResId. It is true only for strings that are keys of the table,
     * and the match is exact and case-sensitive.
     */
    fun containsErrorCode(code:String):Boolean{
        return errorCodes.containsKey(code)
    }

    /**
     * Each entry carries the exact code string the server sends. Adding an entry here alone does
     * not make it resolvable; it also needs a pair in the table above.
     */
    enum class ErrorCode(val code: String) {
        ERROR_CODE_UNKNOWN("") ,
        ERROR_CODE_DIGITAL_SIGNATURE_NOT_ENABLED("feed.job.apply.forbidden.digitalSignature.notEnabled"),
        ERROR_CODE_PAYROLL_NOT_PROVIDED("feed.job.apply.forbidden.payroll.notProvided"),
        ERROR_CODE_SHIFTS_ALREADY_BOOKED("employee.contract.getcontract.conflict"),
        ERROR_CODE_TALENT_OUT_OF_RANGE("employee.api.task.location.invalid"),
        ERROR_EMAIL_ALREADY_USED("email.alreadyUsed"),
        ERROR_EMAIL_CONFLICT("email.conflict"),
        ERROR_EMAIL_UNKNOWN("email.unknown"),
        ERROR_DATE_TIME_RANGE_INVALID("dateTimeRange.invalid"),
        ERROR_TIME_RANGE_INVALID("timeRange.invalid"),
        ERROR_JOB_WRONG_NUMBER_OF_SHIFTS("jobs.job.cancel.wrongNumberOfShifts"),
        ERROR_JOB_MULTIPLE_CANCELLATION_REQUEST("jobs.job.cancel.multipleCancellationRequest"),
        ERROR_JOB_SHIFT_ALREADY_CANCELLED("jobs.job.cancel.shiftAlreadyCancelled"),
        ERROR_OFFER_ALREADY_BOOKED("offers.offer.alreadyBooked.conflict"),
        ERROR_SHIFT_INVALID_SHIFTS("shifts.shift.cancel.invalidShifts"),
        ERROR_SHIFT_WRONG_JOB_MATCH("shifts.shift.cancel.wrongJobMatch"),
        ERROR_SHIFT_WRONG_EMPLOYEE("shifts.shift.cancel.wrongEmployee"),
        ERROR_SHIFT_WRONG_STATE("shifts.shift.cancel.wrongState"),
        ERROR_SHIFT_MULTIPLE_CANCELLATION_REQUEST("shifts.shift.cancel.multipleCancellationRequest"),
        ERROR_EMAIL_DUPLICATED("signup.email.duplicated"),
        ERROR_INVALID_REFERRER_CODE("signup.referrerCode.invalid"),
        ERROR_UNEXPECTED_ERROR("signup.error.unexpected")
    }
}
