/*
 * Each call builds a new AvatarUploadClick carrying the AvatarNotUploaded screenName.
 */
package pelmerel.android.analytics.event.funnel.todos.avatar

import pelmerel.android.analytics.event.funnel.todos.AvatarNotUploaded

fun AvatarNotUploaded.toAvatarUploadClick() = AvatarUploadClick(screenName = screenName)
