package pelmerel.android.featureflag.remote

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pelmerel.android.app.AppStartedTest
import pelmerel.android.app.PlayServicesDevice
import pelmerel.android.featureflag.FeatureFlagRepository
import pelmerel.android.featureflag.local.LocalFeatureFlag

/** The app's feature flags: remote config values (its stand-in, set by "firebase.remoteconfig") over the local defaults. */
class RemoteFeatureManagerTest : AppStartedTest() {

    @After
    fun noRemoteValues() {
        System.clearProperty("firebase.remoteconfig")
    }

    @Test
    fun remoteValuesReachTheAppAndFlagsKeepTheirDefaultsWithoutPlayServices() {
        System.setProperty("firebase.remoteconfig", "review_app=true,feed_banner=hello")
        val flags = fromGraph<FeatureFlagRepository>()

        // Robolectric's device has no Play services: a flag answers its local default, whatever the remote says.
        flags.isEnabled(LocalFeatureFlag.REVIEW_APP).test().assertValue(false)

        val all = flags.getAllFlags().test()
        val value = flags.getFlagValue("feed_banner").test()
        shadowOf(Looper.getMainLooper()).idle()
        // Only the remote values: the defaults go to the remote config once Play services are there.
        assertEquals(mapOf("review_app" to "true", "feed_banner" to "hello"), all.values().single())
        value.assertValue("hello")
    }

    /** The same flags on a device with Play services: the remote value wins over the local default. */
    @Config(shadows = [PlayServicesDevice::class])
    @Test
    fun remoteValuesWinWithPlayServices() {
        System.setProperty("firebase.remoteconfig", "review_app=true")
        val flag = fromGraph<FeatureFlagRepository>().isEnabled(LocalFeatureFlag.REVIEW_APP).test()
        settle()
        flag.assertValue(true)
    }
}
