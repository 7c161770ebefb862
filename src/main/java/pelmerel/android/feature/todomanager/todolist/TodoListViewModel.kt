package pelmerel.android.feature.todomanager.todolist

import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import pelmerel.android.analytics.event.funnel.todos.ToDoOverview
import pelmerel.android.analytics.event.funnel.todos.overview.toOverviewAttributesClick
import pelmerel.android.analytics.event.funnel.todos.overview.toOverviewAvatarClick
import pelmerel.android.analytics.event.funnel.todos.overview.toOverviewPayrollClick
import pelmerel.android.analytics.event.funnel.todos.overview.toOverviewPreferencesClick
import pelmerel.android.analytics.segment.events.CustomiseJobPreferencesTapped
import pelmerel.android.analytics.segment.events.LanguageAssessmentAccessed
import pelmerel.android.analytics.segment.events.PayrollTodoTapped
import pelmerel.android.analytics.segment.events.SkillsAndExperiencesTapped
import pelmerel.android.analytics.segment.events.TodoOverviewViewed
import pelmerel.android.analytics.segment.events.UploadProfilePictureTapped
import pelmerel.android.analytics.segment.sections.todo.ToDoSection
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.source.LanguageAssessmentDataSource
import pelmerel.android.data.source.TodoTaskDataSource
import pelmerel.android.feature.todomanager.attributes.navigation.OpportunityNavigationDataSource
import pelmerel.android.model.enums.LanguageAssessmentStatus
import pelmerel.android.model.enums.TodoTaskState
import pelmerel.android.model.enums.requiresAction
import pelmerel.android.model.service.attributes.StatedOpportunities

class TodoListViewModel @Inject constructor(
    private val attributesDataSource: TodoTaskDataSource,
    private val attributesNavigationDataSource: OpportunityNavigationDataSource,
    private val languageAssessmentDataSource: LanguageAssessmentDataSource,
    private val trackingManager: AnalyticsTracker,
    private val ioScheduler: Scheduler
) : BaseViewModel<TodoListViewState>(TodoListViewState()) {

    private fun buildViewState(
        stateOpportunities: StatedOpportunities,
        hasAvatar: Boolean,
        isPayrollMissing: Boolean,
        hasPreferences: Boolean,
        languageAssessmentStatus: LanguageAssessmentStatus,
    ): TodoItemsState {
        // This is a side effect only: the navigation map is built when the opportunities task
        // still requires action and the list is non-null, its return value is not used, and
        // nothing is built otherwise.
        if (stateOpportunities.todoTaskState.requiresAction()) {
            stateOpportunities.opportunities?.let { attributesNavigationDataSource.buildNavigationMap(it) }
        }

        val avatarStateUpdate = if (hasAvatar) TodoTaskState.DONE else TodoTaskState.PENDING
        // Unlike the avatar line, a true flag here maps to PENDING and false maps to DONE.
        val preferencesStateUpdate = if (hasPreferences) TodoTaskState.PENDING else TodoTaskState.DONE
        val payrollStateUpdate = if (isPayrollMissing) TodoTaskState.PENDING else TodoTaskState.DONE
        // Every status other than NOT_SUBMITTED counts as DONE.
        val languageAssessmentStatusUpdate =
            if (languageAssessmentStatus == LanguageAssessmentStatus.NOT_SUBMITTED) TodoTaskState.PENDING
            else TodoTaskState.DONE

        // Arguments are positional and place the language assessment before payroll, the reverse
        // of this method's parameter order, so keep both in step when editing.
        return TodoItemsState(
            stateOpportunities.todoTaskState,
            avatarStateUpdate,
            preferencesStateUpdate,
            languageAssessmentStatusUpdate,
            payrollStateUpdate
        )
    }

    fun loadTodoItems() {
        // This call is made before the five Singles below are requested.
        attributesDataSource.resetTodoCardIfEmpty()
        // zip emits only after all five sources succeed; if any one errors, the combined Single
        // fails and buildViewState is never called.
        val zippedSingle: Single<TodoItemsState> = Single.zip(
            attributesDataSource.observeStatedOpportunities(),
            attributesDataSource.observeHasAvatar(),
            attributesDataSource.observePayrollMissing(),
            attributesDataSource.observeHasPreferencesTodo(),
            languageAssessmentDataSource.getAssessmentStatus(),
            { opportunities, isAvatarSet, isPayrollMissing, hasPreferences, languageAssessmentStatus ->
                buildViewState(
                    opportunities,
                    isAvatarSet,
                    isPayrollMissing,
                    hasPreferences,
                    languageAssessmentStatus
                )
            }).subscribeOn(ioScheduler)

        zippedSingle.execute {
            copy(
                todoItemRequest = it,
                todoItemsState = (it as? Success)?.invoke(),
            )
        }
    }

    /**
     * The URL has its own Async field, so it loads independently of loadTodoItems and a failure
     * here leaves the to-do items untouched.
     */
    fun loadLanguageAssessmentUrl() {
        languageAssessmentDataSource.getRemoteInterviewUrl().subscribeOn(ioScheduler).execute {
            copy(languageAssessmentUrl = it)
        }
    }

    fun trackOverviewOpened() {
        trackingManager.track(ToDoOverview.toOverviewPreferencesClick())
        trackingManager.track(CustomiseJobPreferencesTapped(ToDoSection.ToDo))
    }

    /**
     * Sends the payroll-click funnel event together with PayrollTodoTapped.
     */
    fun trackTasksTapped() {
        trackingManager.track(ToDoOverview.toOverviewPayrollClick())
        trackingManager.track(PayrollTodoTapped(ToDoSection.ToDo))
    }

    /**
     * Sends the avatar-click funnel event together with UploadProfilePictureTapped.
     */
    fun trackNextTaskTapped() {
        trackingManager.track(ToDoOverview.toOverviewAvatarClick())
        trackingManager.track(UploadProfilePictureTapped(ToDoSection.ToDo))
    }

    fun trackSkillsTapped() {
        trackingManager.track(ToDoOverview.toOverviewAttributesClick())
        trackingManager.track(SkillsAndExperiencesTapped(ToDoSection.ToDo))
    }

    /**
     * Writes the clicked flag through the data source only and leaves the view state unchanged.
     */
    fun markTodoListSeen() {
        attributesDataSource.setTodoCardClicked(true)
    }

    /**
     * Returns the URL field to Uninitialized, the value a new state starts with, dropping the last
     * Loading, Success or Fail result.
     */
    fun resetLanguageAssessmentUrl() {
        setState {
            copy(languageAssessmentUrl = Uninitialized)
        }
    }

    fun trackLanguageAssessmentAccessed() {
        trackingManager.track(LanguageAssessmentAccessed(ToDoSection.LanguageAssessment))
    }

    fun trackTodoOverviewViewed() {
        trackingManager.track(TodoOverviewViewed(ToDoSection.ToDoOverview))
    }

    companion object : PelmerelViewModelFactory<TodoListViewModel, TodoListViewState>(TodoListViewModel::class.java)
}
