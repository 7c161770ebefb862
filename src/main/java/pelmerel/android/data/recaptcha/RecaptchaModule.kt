/*
 * A Dagger module that builds the reCAPTCHA helper from the application and a fixed site key.
 */
package pelmerel.android.data.recaptcha

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.Reusable
import pelmerel.android.androidcommon.util.ReCaptchaProvider
import pelmerel.android.data.configuration.EnvironmentConfig

@Module
object RecaptchaModule {

    /** The key id that sign-up sends with its token (x-captcha-key-id). */
    private const val SITE_KEY = "RECAPTCHA_SITE_KEY_PLACEHOLDER"

    /**
     * Reusable lets Dagger cache and share the helper, but it does not promise a single instance.
     */
    @Provides
    @Reusable
    fun provideCaptchaHelper(app: Application, config: EnvironmentConfig): ReCaptchaProvider =
        ReCaptchaProvider(app, SITE_KEY)
}
