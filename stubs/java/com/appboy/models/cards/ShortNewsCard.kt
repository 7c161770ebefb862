// Stand-in for the Braze (Appboy) SDK's com.appboy.models.cards.ShortNewsCard: a small image beside a
// title and a description.
package com.appboy.models.cards

class ShortNewsCard(
    id: String,
    val imageUrl: String,
    val title: String,
    val description: String,
    url: String? = null,
    domain: String? = null
) : Card(id, url, domain)
