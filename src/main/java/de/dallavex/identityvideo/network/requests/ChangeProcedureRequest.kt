/*
 * Request body that carries the procedure name for a change-procedure call.
 */
package de.dallavex.identityvideo.network.requests

import com.google.gson.annotations.SerializedName

class ChangeProcedureRequest (
    @SerializedName("procedure") var procedure: String)
