package pelmerel.android.androidcommon.util

import android.app.Application
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import timber.log.Timber

/**
 * Holds one reCAPTCHA client for the site key. init() builds it; execute answers a token for the
 * action, or null when no client could be had.
 */
class ReCaptchaProvider(
    private val application: Application,
    private val siteKey: String
) {
    private var client: RecaptchaClient? = null

    suspend fun init() {
        if (client != null) return
        Recaptcha.getClient(application, siteKey)
            .onSuccess { client = it }
            .onFailure { Timber.e(it, "reCAPTCHA client could not be created") }
    }

    suspend fun execute(action: NavigationAction): String? {
        init()
        val name = when (action) {
            NavigationAction.Back -> "back"
            NavigationAction.Cancel -> "cancel"
            is NavigationAction.Custom -> action.customAction
        }
        return client?.execute(RecaptchaAction.custom(name))
            ?.onFailure { Timber.e(it, "reCAPTCHA token could not be fetched") }
            ?.getOrNull()
    }
}
