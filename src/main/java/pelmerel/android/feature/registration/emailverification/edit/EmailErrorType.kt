/*
 * Failure kinds recorded in state for a rejected email update.
 */
package pelmerel.android.feature.registration.emailverification.edit

enum class EmailErrorType { EMAIL_NOT_VALID, SAME_EMAIL_EXISTS, OTHER }
