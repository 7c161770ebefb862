/*
 * Each call builds a new AvatarFertigClick carrying the AvatarUploaded screenName.
 */
package pelmerel.android.analytics.event.funnel.todos.avatar

import pelmerel.android.analytics.event.funnel.todos.AvatarUploaded

fun AvatarUploaded.toAvatarFertigClick() = AvatarFertigClick(screenName = screenName)
