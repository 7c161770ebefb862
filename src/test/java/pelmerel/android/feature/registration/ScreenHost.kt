package pelmerel.android.feature.registration

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.airbnb.mvrx.MavericksViewModel
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import org.robolectric.Shadows.shadowOf
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.ViewModelEntryPoint

/**
 * What the generated graph (AppComponent2, still left out) would give a screen: the application
 * answers the view-model entry point that PelmerelViewModelFactory asks for, and the host activity
 * builds each Hilt fragment's component, which injects the fragment through its own entry point.
 */
class ScreenApp : Application(), GeneratedComponentManager<Any> {
    var viewModels: Map<Class<out MavericksViewModel<*>>, () -> MavericksViewModel<*>> = emptyMap()

    override fun generatedComponent(): Any = object : ViewModelEntryPoint, GeneratedComponent {
        override val viewModelProviders: Map<Class<out MavericksViewModel<*>>, Provider<MavericksViewModel<*>>>
            get() = viewModels.mapValues { (_, create) -> Provider { create() } }
        override val assistedFactories: Map<Class<out MavericksViewModel<*>>, AssistedViewModelFactory<*, *>>
            get() = emptyMap()
    }
}

class ScreenHostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
    /** The fragment component: an object that implements the fragment's entry point. */
    var fragmentComponent: (Fragment) -> FragmentComponent = { error("no component for $it") }

    override fun generatedComponent(): Any = object : FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
        override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
            private lateinit var fragment: Fragment
            override fun fragment(fragment: Fragment) = apply { this.fragment = fragment }
            override fun build() = fragmentComponent(fragment)
        }
    }

    /** Shows the nav graph in a nav host, starting at the given screen, as the screen's own activity would. */
    fun open(graphId: Int, screenId: Int) {
        val host = NavHostFragment()
        supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(graphId).apply { setStartDestination(screenId) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until the screen starts another activity (at most 10 s). */
    fun awaitStartedActivity(): Intent {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(this).nextStartedActivity?.let { return it }
            check(System.currentTimeMillis() < deadline) { "no activity was started" }
            Thread.sleep(20)
        }
    }
}
