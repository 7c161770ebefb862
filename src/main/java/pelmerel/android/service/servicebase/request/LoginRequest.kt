/*
 * Pairs a username and password into one mutable login request body.
 */
package pelmerel.android.service.servicebase.request

class LoginRequest(var username: String, var password: String)
