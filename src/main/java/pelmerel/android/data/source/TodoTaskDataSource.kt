/*
 * Decides whether the to-do card needs attention by combining opportunity strength, avatar,
 * payroll flags, a stored preferences-card flag and the language assessment status. It also posts
 * attribute answers. observeTodoState zips five checks and is true if any one needs action. The
 * opportunity and assessment checks turn errors into NOT_SHOWN and DONE, but a failing user status
 * still fails the zip.
 */
package pelmerel.android.data.source

import javax.inject.Inject
import android.annotation.SuppressLint
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import pelmerel.android.model.StatusResult
import pelmerel.android.model.enums.LanguageAssessmentStatus
import pelmerel.android.model.enums.TodoTaskState
import pelmerel.android.model.enums.requiresAction
import pelmerel.android.model.service.TalentType
import pelmerel.android.model.service.attributes.AttributeUpdate
import pelmerel.android.model.service.attributes.StatedOpportunities
import pelmerel.android.service.servicebase.request.UploadAttributesRequest
import pelmerel.android.service.servicebase.response.OpportunitiesResponse
import pelmerel.android.service.servicebase.rest.AttributesApi

class TodoTaskDataSource @Inject constructor(
    private val attributesApi: AttributesApi,
    private val statusCacheDataSource: UserStatusDataSource,
    private val rxSharedPreferences: RxSharedPreferences,
    private val languageAssessmentDataSource: LanguageAssessmentDataSource,
    private val ioScheduler: Scheduler,
) {

    /**
     * For example, null gives NOT_SHOWN, 0 PENDING, 100 DONE and 37 IN_PROGRESS. Negative values
     * or values above 100 also give IN_PROGRESS.
     */
    fun getStateForStrength(strength: Int?): TodoTaskState = when {
        strength == null -> TodoTaskState.NOT_SHOWN
        strength == 0 -> TodoTaskState.PENDING
        strength == 100 -> TodoTaskState.DONE
        else -> TodoTaskState.IN_PROGRESS
    }

    @SuppressLint("CheckResult")
    fun postAnswer(attributeUpdate: AttributeUpdate): Completable = postAnswers(listOf(attributeUpdate))

    /**
     * All updates go in one request, so a list of any size is one API call.
     */
    fun postAnswers(attributeUpdates: List<AttributeUpdate>): Completable = attributesApi
        .postAnswers(UploadAttributesRequest(attributeUpdates))
        .subscribeOn(ioScheduler)

    /**
     * Unlike observeOpportunitiesState, errors are not caught here.
     */
    fun observeStatedOpportunities(): Single<StatedOpportunities> = getOpportunities()
        .map { response ->
            val state = getStateForStrength(response.strength)
            StatedOpportunities(response.opportunities, state)
        }

    fun observeOpportunitiesState(): Single<TodoTaskState> = getOpportunities()
        .map { getStateForStrength(it.strength) }
        .onErrorReturn { TodoTaskState.NOT_SHOWN }

    private fun getOpportunities(): Single<OpportunitiesResponse> = statusCacheDataSource.getTalentType().flatMap { talentType ->
        attributesApi.getOpportunities(
            buildSkillsQuery(talentType),
        )
    }

    /**
     * For STUDENT the fourteen skills are followed by "education", joined by commas without
     * spaces. A null or other talent type gives only the fourteen.
     */
    fun buildSkillsQuery(talentType: TalentType?): String = mutableListOf<String>().apply {
        addAll(skills)
        if (talentType == TalentType.STUDENT) {
            add("education")
        }
    }.joinToString(",")

    /**
     * Only SUBMITTED counts as DONE. An error also maps to DONE, so a failed lookup never asks for
     * action.
     */
    fun observeLanguageAssessmentState(): Single<TodoTaskState> = languageAssessmentDataSource.getAssessmentStatus()
        .map<TodoTaskState> { status ->
            if (status == LanguageAssessmentStatus.SUBMITTED) TodoTaskState.DONE else TodoTaskState.PENDING
        }
        .onErrorReturn { TodoTaskState.DONE }

    @SuppressLint("CheckResult")
    fun observeHasAvatar(): Single<Boolean> {
        // True only for a Success status with a non-null avatar value. Any other result gives
        // false, which observeTodoState reads as a missing avatar.
        return statusCacheDataSource.status
            .subscribeOn(ioScheduler)
            .map { it is StatusResult.Success && it.status.avatar?.value != null }
    }

    fun observePayrollMissing(): Single<Boolean> {
        return statusCacheDataSource.status
            .subscribeOn(ioScheduler)
            .map {
                // Only false when both payroll flags are known and payroll is provided or not required
                if (it is StatusResult.Success) {
                    val payrollProvided = it.status.flags?.payrollProvided
                    val payrollRequired = it.status.flags?.payrollRequired
                    // Example: provided=false and required=true gives true, so payroll is missing
                    // (the case Home's feed warns of). Either flag null gives true as well.
                    !(payrollProvided != null && payrollRequired != null && (payrollProvided || !payrollRequired))
                } else {
                    // A status that is not Success counts as payroll missing.
                    true
                }
            }
    }

    /**
     * The preference is read when this method is called, not on subscribe. For example, "" gives
     * false, "false" true, "true" false, and any other text also gives true, since toBoolean makes
     * it false.
     */
    fun observeHasPreferencesTodo(): Single<Boolean> {
        val value = getTodoCardClickedValue()
        return Single.just(value.isNotEmpty() && !value.toBoolean())
    }

    /**
     * The "" default means the key was never written.
     */
    private fun getTodoCardClickedValue(): String = rxSharedPreferences
        .getString(TODO_CARD_CLICKED, "")
        .get()

    @SuppressLint("CheckResult")
    fun observeTodoState(): Single<Boolean> = Single.zip(
        observeOpportunitiesState(),
        observeHasAvatar(),
        observePayrollMissing(),
        observeHasPreferencesTodo(),
        observeLanguageAssessmentState(),
    ) { opportunitiesState, hasAvatar, payrollMissing, hasPreferencesTodo, languageAssessmentState ->
        opportunitiesState.requiresAction() ||
            !hasAvatar ||
            payrollMissing ||
            hasPreferencesTodo ||
            languageAssessmentState.requiresAction()
    }.subscribeOn(ioScheduler)

    /**
     * Stored as the text "true" or "false", so an empty value can still mean unset.
     */
    fun setTodoCardClicked(value: Boolean) = rxSharedPreferences.getString(TODO_CARD_CLICKED).set(value.toString())

    /**
     * Writes "false" only when the key is unset, so an existing "true" survives and a new user
     * gets the preferences to-do.
     */
    fun resetTodoCardIfEmpty() {
        if (getTodoCardClickedValue().isEmpty()) setTodoCardClicked(false)
    }

    companion object {
        private const val TODO_CARD_CLICKED = "preferences_todo_card_clicked"

        /**
         * Built on first use by buildSkillsQuery; their order sets the order in the query string.
         */
        private val skills by lazy {
            listOf(
                "driving-licence-class-b",
                "safety-shoes",
                "physically-fit",
                "english",
                "waiter-experience",
                "service-staff-experience",
                "food-cashier-experience",
                "cashier-experience",
                "office-helper-experience",
                "sales-staff-experience",
                "hostess-experience",
                "promotion-experience",
                "handcraft-helper-experience",
                "logistics-helper-experience",
            )
        }
    }
}
