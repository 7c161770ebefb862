/*
 * Checks that when a reload fails, the reducer records the failure but keeps the training URL
 * loaded by the previous successful result.
 */
package pelmerel.android.feature.profilemenu.training

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import org.junit.Assert.assertEquals
import org.junit.Test
import pelmerel.android.feature.profilemenu.training.trainingEntryPoint.TrainingUrlResultReducer
import pelmerel.android.feature.profilemenu.training.trainingEntryPoint.TrainingsEntryPointViewState
import pelmerel.android.model.service.TrainingsUrl

class TrainingUrlResultReducerTest {
    @Test
    fun aLoadedUrlIsKeptWhenAReloadFails() {
        val loaded = TrainingUrlResultReducer(TrainingsEntryPointViewState(), Success(TrainingsUrl("https://trainings.local/t")))
        assertEquals("https://trainings.local/t", loaded.trainingUrl)

        val failed = TrainingUrlResultReducer(loaded, Fail(IllegalStateException("offline")))
        assertEquals("https://trainings.local/t", failed.trainingUrl)
        // The new `Fail` replaces the request state, while `trainingUrl` keeps the earlier value.
        assertEquals(true, failed.trainingUrlRequest is Fail)
    }
}
