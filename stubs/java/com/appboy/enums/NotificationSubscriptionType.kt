// Stand-in for the Braze (Appboy) SDK's com.appboy.enums.NotificationSubscriptionType, which no
// registry serves: the push subscription states the app sets.
package com.appboy.enums

enum class NotificationSubscriptionType {
    OPTED_IN,
    UNSUBSCRIBED
}
