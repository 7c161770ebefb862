/*
 * Pairs each decline reason with its German text, compared when saving choices.
 */
package pelmerel.android.feature.offerdecline.preferencemodal

enum class DeclineReasonText(val reasonText: String) {
    FAR_AWAY("Zu weit weg"),
    NO_REASON("Ich möchte keinen Grund angeben")
}
