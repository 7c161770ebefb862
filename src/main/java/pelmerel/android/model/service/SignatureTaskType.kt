/*
 * Declares two task types; declaration order fixes each constant's ordinal.
 */
package pelmerel.android.model.service

enum class SignatureTaskType {
    GA_RENEWAL,
    ON_BOARDING
}
