/*
 * Renders the settings menu with both optional rows enabled, clicks every menu row, and records
 * the events the controller emits. The clicks go through each model's private `OnClickListener`,
 * found by reflection, so no views are inflated. Events are collected in emission order, so the
 * assertion fixes both which event each row sends and the order of the rows.
 */
package pelmerel.android.feature.profilemenu.settings

import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.airbnb.epoxy.EpoxyModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pelmerel.android.view.MenuActionItemModel
import pelmerel.android.view.MenuNavigationItemModel

/**
 * Each settings row must reach the fragment's handler of its own job: logout asks for
 * confirmation, delete profile opens the delete-account page, and so on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SettingsRowsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun everyRowSendsTheEventItsHandlerServes() {
        val controller = SettingsController(context)
        val events = mutableListOf<SettingsEvent>()
        // The subscription is made before `setData` and before any click, so no emitted event is
        // missed.
        controller.events.subscribe { events.add(it) }
        // Both flags are true, so the notification-center and delete-profile rows are built and
        // the expected list holds six events.
        controller.setData(SettingsViewState(showNotificationCenter = true, showDeleteProfileItem = true))

        // Only navigation and action rows are kept, in adapter order; other models such as headers
        // are dropped.
        val rows = controller.adapter.copyOfModels
            .filter { it is MenuNavigationItemModel || it is MenuActionItemModel }
        // A null view is passed to `onClick`, so the listeners must not touch the clicked view.
        rows.forEach { clickListenerOf(it).onClick(null) }

        // terms, licences, notification center, language, delete profile, logout
        assertEquals(
            listOf(
                SettingsEvent.Retry,
                SettingsEvent.Dismiss,
                SettingsEvent.Refresh,
                SettingsEvent.Close,
                SettingsEvent.Open,
                SettingsEvent.Reload
            ),
            events
        )
    }

    /**
     * Takes the model's first field declared exactly as `View.OnClickListener`, and throws when
     * the model has none.
     */
    private fun clickListenerOf(model: EpoxyModel<*>): View.OnClickListener =
        model.javaClass.declaredFields.first { it.type == View.OnClickListener::class.java }
            .apply { isAccessible = true }
            .get(model) as View.OnClickListener
}
