// Stand-in for the Braze (Appboy) SDK's com.appboy.models.outgoing.AppboyProperties, which no
// registry serves: the properties of a custom event, kept by key. Only the members the app calls.
package com.appboy.models.outgoing

class AppboyProperties {
    val properties = linkedMapOf<String, String?>()

    fun addProperty(key: String, value: String?): AppboyProperties {
        properties[key] = value
        return this
    }
}
