/*
 * Tap on the profile picture upload element; the element name sent is just "profile_picture".
 */
package pelmerel.android.analytics.segment.events

import pelmerel.android.analytics.segment.sections.Screen

data class UploadProfilePictureTapped(private val screen: Screen) :
    ElementTappedEvent(
        elementName = "profile_picture",
        screen = screen
    )
