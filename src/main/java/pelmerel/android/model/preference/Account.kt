/*
 * Holds account credentials read by Moshi from snake_case JSON; absent fields default to empty or
 * zero, which hasNoData treats as invalid.
 */
package pelmerel.android.model.preference

import com.squareup.moshi.Json

data class Account(
    @Json(name = "username")
    val username: String = "",

    @Json(name = "token_type")
    val tokenType: String = "",

    @Json(name = "access_token")
    val accessToken: String = "",

    @Json(name = "expires_in")
    val expiresIn: Long = 0,

    @Json(name = "refresh_token")
    val refreshToken: String = "",

    var accessTokenExpiryTimeStamp: Long = 0
) {
    /**
     * data is invalid if any of these fields are empty
     */
    fun hasNoData() = username.isEmpty() || accessToken.isEmpty() || refreshToken.isEmpty()

    fun updateAccessTokenTimeStamp() {
        // expiresIn counts seconds: 3600 adds 3,600,000 ms to now, giving an absolute
        // epoch-millisecond expiry.
        accessTokenExpiryTimeStamp = System.currentTimeMillis() + expiresIn * 1000
    }
}
