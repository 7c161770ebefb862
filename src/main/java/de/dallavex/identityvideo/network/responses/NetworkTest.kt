/*
 * Network test settings inside a video response: whether a test is required, with its session id,
 * token and API key.
 */
package de.dallavex.identityvideo.network.responses

import com.google.gson.annotations.SerializedName

data class NetworkTest (
    @SerializedName("network_test_required") val networkTestRequired: Boolean,
    @SerializedName("session_id") val sessionId: String,
    @SerializedName("token") val token: String,
    @SerializedName("api_key") val apiKey: String
)
