/*
 * Bundles attendance-rate figures into one Serializable value, so every property type it holds
 * must itself be serializable, as Int, Boolean and String are.
 */
package pelmerel.android.model.service

import java.io.Serializable

/**
 * The first four parameters are required; the remaining counts, rates and dates default to null.
 */
data class AttendanceRate(
        val minAttendanceRate: Int,
        val evaluationDays: Int,
        val cancellationNoticeDays: Int,
        val minimumBookedShifts: Int,
        val isPartOfAttendanceGroup: Boolean? = null,
        val attendanceRate: Int? = null,
        val bookedShifts: Int? = null,
        val cancelledShifts: Int? = null,
        val notCancelledShifts: Int? = null,
        val evaluationStartDate: String? = null,
        val evaluationEndDate: String? = null,
        val cancellationRate: Int? = null,
        val notCancelledRate: Int? = null,
        val suspensionEndDate: String? = null,
        val attendanceStatus: String? = null) : Serializable
