// Stand-in for the Braze (Appboy) SDK's com.appboy.models.cards.CaptionedImageCard: an image with a
// title and a description under it.
package com.appboy.models.cards

class CaptionedImageCard(
    id: String,
    val imageUrl: String,
    val title: String,
    val description: String,
    url: String? = null,
    domain: String? = null
) : Card(id, url, domain)
