/*
 * Singleton view event built from the fixed string Avatar_NotUploaded; the avatar mappings read
 * its screenName.
 */
package pelmerel.android.analytics.event.funnel.todos

import pelmerel.android.analytics.event.base.ViewEvent

object AvatarNotUploaded : ViewEvent("Avatar_NotUploaded", "")
