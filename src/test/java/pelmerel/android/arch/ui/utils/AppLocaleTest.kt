package pelmerel.android.arch.ui.utils

import android.preference.PreferenceManager
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import pelmerel.android.app.AppStartedTest
import pelmerel.android.feature.login.LoginActivity

/** The app's screens take the language the user chose (stored as the intro and the language settings store it). */
class AppLocaleTest : AppStartedTest() {

    @Test
    fun screensTakeTheChosenLanguageElseEnglishOrGerman() {
        val before = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals(Locale.UK, before.resources.configuration.locales[0])

        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pelmerel.android.preference.KEY_USER_LOCALE", "de-DE").commit()
        val after = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals(Locale.GERMANY, after.resources.configuration.locales[0])
    }
}
