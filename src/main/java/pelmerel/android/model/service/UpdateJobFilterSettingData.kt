/*
 * Carries a single nullable name with no default, so callers must pass it.
 */
package pelmerel.android.model.service

data class UpdateJobFilterSettingData(val name: String?)
