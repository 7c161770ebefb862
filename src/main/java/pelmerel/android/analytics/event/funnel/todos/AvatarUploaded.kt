/*
 * Singleton view event built from the fixed string Avatar_Uploaded; AvatarUploadedMappings reads
 * its screenName.
 */
package pelmerel.android.analytics.event.funnel.todos

import pelmerel.android.analytics.event.base.ViewEvent

object AvatarUploaded : ViewEvent("Avatar_Uploaded", "")
