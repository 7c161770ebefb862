/*
 * Response body for a change-procedure call, which wraps the returned video details.
 */
package de.dallavex.identityvideo.network.responses

import com.google.gson.annotations.SerializedName

data class ChangeProcedureResponse(
    @SerializedName("video") val video: Video)
