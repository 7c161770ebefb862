/*
 * Video details that Gson maps from a response: the short and long codes, the URL and the nested
 * network test settings.
 */
package de.dallavex.identityvideo.network.responses

import com.google.gson.annotations.SerializedName

data class Video(
    @SerializedName("shortcode") val shortcode: String,
    @SerializedName("longcode") val longcode: String,
    @SerializedName("url") val url: String,
    @SerializedName("networkTest") val networkTest: NetworkTest
    )
