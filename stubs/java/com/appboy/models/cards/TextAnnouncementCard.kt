// Stand-in for the Braze (Appboy) SDK's com.appboy.models.cards.TextAnnouncementCard: a title and a
// description without an image.
package com.appboy.models.cards

class TextAnnouncementCard(
    id: String,
    val title: String,
    val description: String,
    url: String? = null,
    domain: String? = null
) : Card(id, url, domain)
