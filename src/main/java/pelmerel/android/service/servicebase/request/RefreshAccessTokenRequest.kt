/*
 * Wraps one mutable refresh token string as a single request body.
 */
package pelmerel.android.service.servicebase.request

class RefreshAccessTokenRequest(var refreshToken: String)
