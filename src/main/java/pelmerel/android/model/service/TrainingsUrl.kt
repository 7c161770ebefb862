/*
 * Holds one URL string that defaults to empty but may be null.
 */
package pelmerel.android.model.service

data class TrainingsUrl(val url: String? = "")
