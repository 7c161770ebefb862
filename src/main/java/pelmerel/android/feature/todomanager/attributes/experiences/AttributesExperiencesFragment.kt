/*
 * Hosts a nested navigation graph for the attributes experiences screens and passes it the "index"
 * argument this fragment received. When the view is created, the binding is attached first. Then a
 * NavHostFragment that the child fragment manager already holds, for example one restored after
 * recreation, is reused. Otherwise a new host is built and committed as the primary navigation
 * fragment.
 */
package pelmerel.android.feature.todomanager.attributes.experiences

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import pelmerel.android.feature.todomanager.LayoutIds
import pelmerel.android.feature.todomanager.NavDestinations
import pelmerel.android.feature.todomanager.TodoManagerIds
import pelmerel.android.feature.todomanager.databinding.FragmentContainerBinding

/**
 * Fragment which works as a child navhost for grouping attributes fragments
 */
class AttributesExperiencesFragment : Fragment(LayoutIds.fragment_container) {

    /**
     * Parsed lazily from the fragment arguments on first access, which happens only when a new
     * child host must be created.
     */
    private val navArgs by navArgs<AttributesExperiencesFragmentArgs>()

    private lateinit var childNavHostFragment: NavHostFragment

    lateinit var binding: FragmentContainerBinding

    private fun setupChildNavHost() {
        // Reusing a restored host avoids replacing it with a fresh one, which would discard its
        // navigation back stack.
        val existingHost = childFragmentManager.findFragmentById(NavDestinations.nav_host_container) as? NavHostFragment
        if (existingHost != null) {
            childNavHostFragment = existingHost
            return
        }
        childNavHostFragment = NavHostFragment.create(
            TodoManagerIds.attributes_experiences_nav_graph,
            Bundle().apply {
                // Forwards the same "index" key to the child graph's start destination.
                putInt("index", navArgs.index)
            },
        )
        // Marking the host primary lets it handle back navigation before this fragment's own
        // NavController; the commit runs asynchronously.
        childFragmentManager.beginTransaction()
            .replace(NavDestinations.nav_host_container, childNavHostFragment)
            .setPrimaryNavigationFragment(childNavHostFragment)
            .commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is lateinit and public, so reading it before onViewCreated throws.
        binding = FragmentContainerBinding.bind(view)
        setupChildNavHost()
    }

    companion object
}
