/*
 * Shows the to-do cards and routes each tap. onViewCreated records the view and asks the view
 * model to load the task states. invalidate reads the state, shows the progress bar until the
 * states arrive, then passes them on so the cards are rebuilt. onTaskClicked records each tap and
 * opens the task, either directly or, for the language assessment, by loading a URL that a later
 * invalidate opens in a web view.
 */
package pelmerel.android.feature.todomanager.todolist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLDecoder
import javax.inject.Inject
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.todos.ToDoOverview
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.arch.navigation.Navigator
import pelmerel.android.feature.todomanager.R
import pelmerel.android.feature.todomanager.attributes.navigation.AttributeNavigator
import pelmerel.android.feature.todomanager.attributes.navigation.OpportunityPageResolver
import pelmerel.android.feature.todomanager.databinding.TodoManagerListBinding
import pelmerel.android.feature.todomanager.todolist.TodoListController.TodoTask

/**
 * The to-do list opened from the profile menu: one card per open task, each opening its task.
 */
@AndroidEntryPoint
class TodoListFragment : TodoListFragmentBase<TodoListController>() {

    /**
     * Hilt injects this before the view is created, so the field is ready for clicks and
     * invalidate.
     */
    @Inject
    lateinit var router: Navigator

    @Inject
    lateinit var attributesRouter: OpportunityPageResolver

    override val trackingEvent: ViewEvent
        get() = ToDoOverview

    private val viewModel: TodoListViewModel by fragmentViewModel()

    /**
     * The binding is held only between onCreateView and onDestroyView; clearing it there stops the
     * fragment, which can outlive its view, from keeping the destroyed views alive.
     */
    private var binding: TodoManagerListBinding? = null

    /**
     * The controller gets a reference to onTaskClicked, so card taps come back into this fragment.
     */
    override fun createController() = TodoListController(::onTaskClicked)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TodoManagerListBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackTodoOverviewViewed()
        viewModel.loadTodoItems()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun invalidate() = withState(viewModel) { state ->
        binding?.progressBar?.visibility = if (state.todoItemsState == null) View.VISIBLE else View.GONE
        state.todoItemsState?.let { listener.setData(it) }
        val url = state.languageAssessmentUrl
        // The URL is reset before navigating, so a repeated invalidate with the same state does
        // not open the web view twice. The URL is decoded as UTF-8 first, so "%3A" becomes ":".
        if (url is Success) {
            viewModel.resetLanguageAssessmentUrl()
            router.navigateToScreen(requireActivity(), AppRoute.GeneralWebView(url = URLDecoder.decode(url(), "UTF-8")))
        }
    }

    /**
     * Each branch records its tap before acting. Only PREFERENCES also marks the list as seen.
     * LANGUAGE_ASSESSMENT does not navigate here but starts the URL load that invalidate acts on.
     */
    private fun onTaskClicked(task: TodoTask) {
        when (task) {
            TodoTask.ATTRIBUTES -> {
                viewModel.trackSkillsTapped()
                // This opens the first page that attributesRouter returns.
                AttributeNavigator.navigateToAttributePage(this, attributesRouter.getFirstPage())
            }
            TodoTask.AVATAR -> {
                viewModel.trackNextTaskTapped()
                // Only this branch navigates inside the fragment's own nav graph; the others go
                // through router to app routes.
                findNavController().navigate(R.id.avatarFragment)
            }
            TodoTask.PREFERENCES -> {
                viewModel.trackOverviewOpened()
                viewModel.markTodoListSeen()
                router.navigateToScreen(requireActivity(), AppRoute.ProfilePreferencesRoute)
            }
            TodoTask.LANGUAGE_ASSESSMENT -> {
                viewModel.trackLanguageAssessmentAccessed()
                viewModel.loadLanguageAssessmentUrl()
            }
            TodoTask.PAYROLL -> {
                viewModel.trackTasksTapped()
                router.navigateToScreen(requireActivity(), AppRoute.ProfilePayrollRoute)
            }
        }
    }
}
