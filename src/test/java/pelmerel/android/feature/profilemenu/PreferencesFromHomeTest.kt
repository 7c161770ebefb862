package pelmerel.android.feature.profilemenu

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.zzal
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import pelmerel.android.R as AppR
import pelmerel.android.app.AppStartedTest
import pelmerel.android.app.PlayServicesDevice
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.android.data.source.PreferenceDataSource
import pelmerel.android.feature.profilemenu.locations.picklocation.PickLocationFragment
import pelmerel.android.model.service.LocationPreference
import pelmerel.android.view.ViewIds
import pelmerel.android.view.modal.RetryDialogFragment
import pelmerel.stub.backend.BackendServer

/**
 * The profile's preferences, settings and help, reached from the app's start through the profile menu's rows. Rows behind
 * feature flags run on a device with Play services ([PlayServicesDevice]) whose remote config turns their flag on.
 */
@Config(qualifiers = "h1200dp")
class PreferencesFromHomeTest : AppStartedTest() {

    @After
    fun noRemoteValues() {
        System.clearProperty("firebase.remoteconfig")
    }

    /** Logs in, taps Home's profile tab, the menu's row that says [row] and then, on the screen it opens, the rows [then], as a user does. */
    private fun openRow(row: Int, vararg then: Int): HomeActivity {
        val start = Robolectric.buildActivity(HomeActivity::class.java, logIn()).create().start().postCreate(null).resume()
        val home = start.get()
        home.findViewById<View>(AppR.id.home_tab_profile).performClick()
        start.visible().windowFocusChanged(true)
        settle()
        val text = app.getString(row)
        fun lists(view: View): List<RecyclerView> = when {
            !view.isShown -> emptyList()
            view is RecyclerView -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
            else -> emptyList()
        }
        for (list in lists(home.window.decorView)) for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            if (text in visibleTexts(home)) break
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        clickText(home, text)
        then.forEach { clickText(home, app.getString(it)) }
        return home
    }

    private fun destination(home: HomeActivity) =
        (home.supportFragmentManager.findFragmentById(AppR.id.home_nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    private fun currentArgs(home: HomeActivity) =
        (home.supportFragmentManager.findFragmentById(AppR.id.home_nav_host_fragment) as NavHostFragment).navController.currentBackStackEntry?.arguments

    /** The preferences row opens the hub; with its flags off (no Play services) it lists locations only. */
    @Test
    fun thePreferencesRowOpensTheHub() {
        val home = openRow(R.string.preferences)

        assertEquals(AppR.id.preferencesFragment, destination(home))
        val texts = visibleTexts(home)
        assertTrue(texts.toString(), app.getString(R.string.preferences_locations) in texts)
        assertFalse(texts.toString(), app.getString(R.string.preferences_job_categories) in texts)
        assertFalse(texts.toString(), app.getString(R.string.preferences_saved_searches) in texts)
    }

    /** Job categories (flag on): an industry's category picked is saved (PUT preferences-api/preferences/categories) and shown picked. */
    @Config(shadows = [PlayServicesDevice::class])
    @Test
    fun jobCategoriesArePickedAndSaved() {
        System.setProperty("firebase.remoteconfig", "preferences_jobcategories=true")
        val home = openRow(R.string.preferences, R.string.preferences_job_categories)
        assertEquals(AppR.id.industriesFragment, destination(home))

        clickText(home, "Gastronomy")
        assertEquals(AppR.id.categoriesFragment, destination(home))
        fun checkBoxOf(category: String): CheckBox {
            fun find(view: View): View? = when {
                view is ViewGroup && (0 until view.childCount).any { (view.getChildAt(it) as? android.widget.TextView)?.text?.toString() == category } ->
                    (0 until view.childCount).map { view.getChildAt(it) }.firstOrNull { it is CheckBox }
                view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
                else -> null
            }
            return find(home.window.decorView) as? CheckBox ?: error("no row \"$category\"; shown: ${visibleTexts(home)}")
        }
        checkBoxOf("Kitchen help").performClick()
        settle()

        assertEquals(listOf("kitchen_help"), backend.preferredCategories(BackendServer.KNOWN_USERNAME))
        assertTrue(checkBoxOf("Kitchen help").isChecked)
        assertFalse(checkBoxOf("Service").isChecked)
    }

    /** Saved searches (flag on), opened from the hub: a saved search is listed, renamed, switched to alert and deleted on the server. */
    @Config(shadows = [PlayServicesDevice::class])
    @Test
    fun aSavedSearchIsRenamedSwitchedAndDeleted() {
        System.setProperty("firebase.remoteconfig", "show_new_save_search_android=true")
        val user = BackendServer.KNOWN_USERNAME
        backend.addSavedSearch(user, "Kitchen jobs", listOf("kitchen_help"), false)
        val home = openRow(R.string.preferences, R.string.preferences_saved_searches)
        assertEquals(AppR.id.notificationCenterFragment, destination(home))
        assertTrue(visibleTexts(home).toString(), "Kitchen jobs" in visibleTexts(home))

        clickText(home, "Rename")
        home.findViewById<EditText>(ProfileMenuIds.edit_text_search_name).setText("Evening kitchen")
        clickText(home, "Save")
        assertTrue(visibleTexts(home).toString(), "Evening kitchen" in visibleTexts(home))
        assertEquals("Evening kitchen", backend.savedSearches(user).single()["name"])

        home.findViewById<SwitchCompat>(ProfileMenuIds.switch_job_alerts).performClick()
        settle()
        assertEquals(true, backend.savedSearches(user).single()["enabled"])

        clickText(home, "Delete")
        assertTrue(backend.savedSearches(user).isEmpty())
        assertFalse(visibleTexts(home).toString(), "Evening kitchen" in visibleTexts(home))
    }

    /**
     * Google's map as MapView hands it once Play services' map renderer has loaded, which Robolectric's device lacks (its
     * getMapAsync never calls back): markers and circles keep the place they are given, the camera stands where it was
     * moved, and [tap] is a user's tap on the map, handed to the listener the screen set.
     */
    private class MapOnDevice : InvocationHandler {
        private var clicks: zzal? = null
        private var position = LatLng(0.0, 0.0)
        val map = GoogleMap(proxy(IGoogleMapDelegate::class.java))

        init {
            CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate::class.java))
            BitmapDescriptorFactory.zza(proxy(com.google.android.gms.internal.maps.zzi::class.java))
        }

        fun tap(at: LatLng) = clicks!!.zzb(at)

        private fun <T> proxy(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type), this))

        override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = when {
            method.name == "setOnMapClickListener" -> null.also { clicks = args!![0] as zzal? }
            method.returnType == CameraPosition::class.java -> CameraPosition(position, 12f, 0f, 0f)
            method.returnType == LatLng::class.java -> position
            args?.singleOrNull() is LatLng -> null.also { position = args[0] as LatLng }
            args?.singleOrNull() is MarkerOptions -> proxy(method.returnType).also { position = (args[0] as MarkerOptions).position }
            method.returnType.isInterface -> proxy(method.returnType)
            method.returnType == Boolean::class.javaPrimitiveType -> false
            method.returnType == Int::class.javaPrimitiveType -> 0
            method.returnType == Float::class.javaPrimitiveType -> 0f
            method.returnType == Double::class.javaPrimitiveType -> 0.0
            method.returnType == String::class.java -> "map"
            else -> null
        }
    }

    /**
     * Locations: "add" opens the map; a place tapped on it is named and saved (POST preferences-api/preferences/locations)
     * and listed. The map reaches the screen as MapView's callback hands it (onMapReady), from [MapOnDevice].
     */
    @Test
    fun aPlacePickedOnTheMapIsNamedAndSaved() {
        val home = openRow(R.string.preferences, R.string.preferences_locations)
        assertEquals(AppR.id.locationsFragment, destination(home))
        home.findViewById<View>(ProfileMenuIds.add_button).performClick()
        settle()
        assertEquals(AppR.id.pickLocationFragment, destination(home))

        val map = MapOnDevice()
        shownFragments(home).filterIsInstance<PickLocationFragment>().single().onMapReady(map.map)
        settle()
        map.tap(LatLng(53.55, 9.99))
        home.findViewById<View>(AppR.id.map_button).performClick()
        settle()
        assertEquals(AppR.id.locationNameFragment, destination(home))
        home.findViewById<EditText>(AppR.id.edit_input).setText("Harbour")
        settle()
        home.findViewById<View>(AppR.id.edit_button).performClick()
        settle()

        assertEquals(AppR.id.locationsFragment, destination(home))
        assertTrue(visibleTexts(home).toString(), "Harbour" in visibleTexts(home))
        val saved = fromGraph<PreferenceDataSource>().getLocations().blockingGet().single()
        assertEquals(53.55, saved.latitude, 0.001)
        assertEquals(9.99, saved.longitude, 0.001)
        assertEquals(1000f, saved.radius)
    }

    /** Locations: another employment city picked is saved (PUT …/employmentCity), the city-changed dialog shows and the saved locations go. */
    @Test
    fun changingTheEmploymentCityClearsTheSavedLocations() {
        val home = openRow(R.string.preferences)
        val preferences = fromGraph<PreferenceDataSource>()
        preferences.addLocation(LocationPreference(name = "Home", latitude = 52.5, longitude = 13.4, radius = 10f)).blockingGet()
        preferences.addLocation(LocationPreference(name = "Work", latitude = 52.4, longitude = 13.3, radius = 5f)).blockingGet()
        clickText(home, app.getString(R.string.preferences_locations))
        assertTrue(visibleTexts(home).toString(), visibleTexts(home).containsAll(listOf("Home", "Work", "Berlin")))

        home.findViewById<View>(ProfileMenuIds.overlay).performClick()
        settle()
        clickText(home, "Hamburg")

        assertTrue(backend.requests.toString(), "PUT /api/employee/v1/profile/germany/employmentCity" in backend.requests)
        assertTrue(visibleTexts(home).toString(), app.getString(R.string.city_changed_message_dialog_title) in visibleTexts(home))
        assertTrue(preferences.getLocations().blockingGet().isEmpty())
    }

    /** The city-changed dialog shows its title in its title view, above the description. */
    @Test
    fun theCityChangedDialogShowsItsTitleAsTitle() {
        val home = openRow(R.string.preferences, R.string.preferences_locations)
        home.findViewById<View>(ProfileMenuIds.overlay).performClick()
        settle()
        clickText(home, "Hamburg")

        val dialog = shownFragments(home).filterIsInstance<RetryDialogFragment>().single().requireView()
        assertEquals(app.getString(R.string.city_changed_message_dialog_title),
            dialog.findViewById<TextView>(ViewIds.dialogTitle).text.toString())
    }

    /** Locations: the employment city changed twice in a row (no saved locations), the loading ends each time. */
    @Test
    fun changingTheEmploymentCityTwiceEndsTheLoading() {
        val home = openRow(R.string.preferences, R.string.preferences_locations)
        for (city in listOf("Hamburg", "München")) {
            home.findViewById<View>(ProfileMenuIds.overlay).performClick()
            settle()
            clickText(home, city)
            clickText(home, app.getString(R.string.city_changed_message_dialog_button_text))
        }

        assertTrue(backend.requests.toString(), backend.requests.count { it == "PUT /api/employee/v1/profile/germany/employmentCity" } == 2)
        val screen = shownFragments(home).filterIsInstance<pelmerel.android.feature.profilemenu.locations.LocationsFragment>().single()
        assertFalse(screen.requireView().findViewById<View>(AppR.id.progress).isShown)
    }

    /** Settings' "delete profile" (flag on) opens the delete-account page in the app's web view. */
    @Config(shadows = [PlayServicesDevice::class])
    @Test
    fun deleteProfileOpensTheDeleteAccountPage() {
        System.setProperty("firebase.remoteconfig", "show_delete_profile=true")
        val home = openRow(R.string.settings, R.string.settings_delete_profile)

        assertEquals(AppR.id.webviewFragment, destination(home))
        assertEquals(app.getString(R.string.url_delete_account), currentArgs(home)?.getString("url"))
    }

    /** Help's live chat (flag on) starts a chat session; the chat stand-in's Live Agent answers that no agent is available. */
    @Config(shadows = [PlayServicesDevice::class])
    @Test
    fun liveChatSaysNoAgentIsAvailable() {
        System.setProperty("firebase.remoteconfig", "enable_chat_bot=true")
        val home = openRow(R.string.help, R.string.liveChat)

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertTrue(visibleTexts(dialog.window!!.decorView).toString(),
            app.getString(com.salesforce.android.chat.ui.R.string.chat_no_agents_available) in visibleTexts(dialog.window!!.decorView))
    }

}
