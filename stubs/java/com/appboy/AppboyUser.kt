// Stand-in for the Braze (Appboy) SDK's com.appboy.AppboyUser, which no registry serves: the
// attributes the app sets on the current user, kept in memory.
package com.appboy

import com.appboy.enums.NotificationSubscriptionType

class AppboyUser(userId: String?) {
    /** Null for the anonymous user. */
    var userId: String? = userId
        internal set
    var email: String? = null
        private set
    var country: String? = null
        private set
    var language: String? = null
        private set
    var pushNotificationSubscriptionType: NotificationSubscriptionType? = null
        private set

    fun setEmail(email: String?): Boolean {
        this.email = email
        return true
    }

    fun setCountry(country: String?): Boolean {
        this.country = country
        return true
    }

    fun setLanguage(language: String?): Boolean {
        this.language = language
        return true
    }

    fun setPushNotificationSubscriptionType(type: NotificationSubscriptionType): Boolean {
        pushNotificationSubscriptionType = type
        return true
    }
}
