/*
 * Enumerates the campaign kinds as plain constants with no attached values or behaviour.
 */
package pelmerel.android.model.enums

enum class CampaignType {
    ACTIVATION, XMAS_FIFTEEN_SHIFTS, XMAS_FIFTH_SHIFT_BONUS, GORILLAS_BONUS, XMAS_EIGHT_SHIFTS, XMAS_FIFTEEN_DRIVER_SHIFTS, STREAK, SIDE_JOBBERS_STREAK
}
