// Stand-in for the Google reCAPTCHA client SDK (com.google.android.recaptcha), which no registry
// serves here. Only what the app's ReCaptchaProvider calls: a client for a site key that answers
// each action with a fresh token, computed from the key, the action and the moment it was asked.
package com.google.android.recaptcha

import android.app.Application
import android.util.Base64
import java.util.UUID

class RecaptchaAction private constructor(val action: String) {
    companion object {
        fun custom(action: String): RecaptchaAction = RecaptchaAction(action)
    }
}

class RecaptchaClient internal constructor(private val siteKey: String, private val packageName: String) {

    /** A token "siteKey|package|action|issuedAt|nonce" in URL-safe Base64. */
    fun execute(action: RecaptchaAction): Result<String> {
        if (action.action.isBlank()) return Result.failure(IllegalArgumentException("Empty reCAPTCHA action"))
        val raw = listOf(siteKey, packageName, action.action, System.currentTimeMillis(), UUID.randomUUID()).joinToString("|")
        return Result.success(Base64.encodeToString(raw.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP))
    }
}

object Recaptcha {
    fun getClient(application: Application, siteKey: String): Result<RecaptchaClient> =
        if (siteKey.isBlank()) Result.failure(IllegalArgumentException("Empty reCAPTCHA site key"))
        else Result.success(RecaptchaClient(siteKey, application.packageName))
}
