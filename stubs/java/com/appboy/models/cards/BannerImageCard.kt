// Stand-in for the Braze (Appboy) SDK's com.appboy.models.cards.BannerImageCard: a card that is one
// image.
package com.appboy.models.cards

class BannerImageCard(
    id: String,
    val imageUrl: String,
    url: String? = null,
    domain: String? = null
) : Card(id, url, domain)
