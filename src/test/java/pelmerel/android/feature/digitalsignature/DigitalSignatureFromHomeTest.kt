package pelmerel.android.feature.digitalsignature

import android.Manifest
import android.view.View
import de.dallavex.auto.sdk.AutoIdSdk
import de.dallavex.identityvideo.FlowManagerActivity
import de.dallavex.identityvideo.config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import pelmerel.android.app.AppStartedTest
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.feature.digitalsignature.description.DigitalSignatureDescriptionFragment
import pelmerel.android.feature.digitalsignature.videoidentification.VideoIdentificationFragment

/** The digital signature from its link: the router, the start of an identification, and the identification SDKs set up at the app's start. */
class DigitalSignatureFromHomeTest : AppStartedTest() {

    @Test
    fun withoutASignatureTheRouterOffersTheStartWhichOpensTheVideoIdentification() {
        val home = openHomeAt(AppRoute.ProfileDigitalSignatureRoute)
        // The router leaves for the start once the status has answered; under load that takes more than one settle().
        repeat(20) { if (shownFragments(home).none { it is DigitalSignatureDescriptionFragment }) settle() }
        val start = shownFragments(home).filterIsInstance<DigitalSignatureDescriptionFragment>().single()

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        start.requireView().findViewById<View>(DigitalSignatureDestinations.submitButton).performClick()
        settle()

        assertTrue(shownFragments(home).any { it is VideoIdentificationFragment })
        assertTrue("POST /api/employee/v1/videoIdentificationProcess" in backend.requests)
        val call = shadowOf(home).nextStartedActivityForResult
        assertEquals(FlowManagerActivity::class.java.name, call?.intent?.component?.className)
    }

    @Test
    fun theIdentificationSdksAreSetUpAtTheAppsStart() {
        AppConfig::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        AutoIdSdk::class.java.getDeclaredField("autoIdSdk").apply { isAccessible = true }.set(null, null)

        app.packageName // the Application starts

        assertNotNull(AppConfig.getInstance()?.requestQueue)
        assertNotNull(AutoIdSdk.getSdk()?.flowManager)
    }
}
