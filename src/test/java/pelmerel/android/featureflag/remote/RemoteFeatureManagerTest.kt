package pelmerel.android.featureflag.remote

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.schedulers.Schedulers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pelmerel.android.featureflag.local.LocalFeatureFlag
import pelmerel.android.featureflag.remote.firebase.FirebaseAvailability
import pelmerel.android.featureflag.remote.firebase.RemoteConfigSource

/** A flag answers its local default when the remote config holds no value for it. */
@RunWith(RobolectricTestRunner::class)
class RemoteFeatureManagerTest {

    @Test
    fun flagFallsBackToItsDefault() {
        val manager = RemoteFeatureManager(
            RemoteConfigSource(FirebaseRemoteConfig.getInstance(), Schedulers.trampoline()),
            FirebaseAvailability(ApplicationProvider.getApplicationContext()),
        )
        val flag = LocalFeatureFlag.REVIEW_APP
        val observer = manager.isEnabled(flag).test()
        shadowOf(Looper.getMainLooper()).idle()
        observer.assertValue(flag.defaultValue as Boolean)
    }
}
