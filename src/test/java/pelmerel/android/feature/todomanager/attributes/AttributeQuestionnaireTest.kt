package pelmerel.android.feature.todomanager.attributes

import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.data.source.AttributeUpdateDataSource
import pelmerel.android.feature.todomanager.TodoBackend
import pelmerel.android.feature.todomanager.attributes.delegator.AttributeLookupDelegator
import pelmerel.android.feature.todomanager.attributes.delegator.AttributeUpdateDelegator
import pelmerel.android.feature.todomanager.attributes.experiences.list.AttributesExperiencesListViewModel
import pelmerel.android.feature.todomanager.attributes.experiences.list.AttributesExperiencesListViewState
import pelmerel.android.feature.todomanager.attributes.slider.AttributeSliderOneTimeEvent
import pelmerel.android.feature.todomanager.attributes.slider.AttributeSliderViewModel
import pelmerel.android.feature.todomanager.attributes.slider.AttributeSlidersAnswersViewState
import pelmerel.android.feature.todomanager.attributes.navigation.ExperiencesNavigationDataSource
import pelmerel.android.feature.todomanager.attributes.navigation.OpportunityPageResolver
import pelmerel.android.feature.todomanager.attributes.singlechoice.AttributeSingleChoiceViewModel
import pelmerel.android.feature.todomanager.attributes.singlechoice.AttributeSingleChoiceViewState
import pelmerel.android.feature.todomanager.attributes.singlechoice.OneTimeEvent
import pelmerel.android.feature.todomanager.attributes.experiences.list.OneTimeEvent as ListEvent
import pelmerel.android.feature.todomanager.awaitState
import pelmerel.android.model.enums.TodoTaskState
import pelmerel.android.model.service.attributes.AttributePageFlow
import pelmerel.android.model.service.attributes.AttributeType

/** The skills questionnaire: its pages follow the server's open opportunities and the catalog in the app's assets. */
@RunWith(RobolectricTestRunner::class)
class AttributeQuestionnaireTest {

    private val backend = TodoBackend()

    @Before
    fun setUp() {
        backend.start()
        backend.navigation.buildNavigationMap(backend.todoTasks.observeStatedOpportunities().subscribeOn(Schedulers.io()).blockingGet().opportunities!!)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun answeringTheFirstQuestionSendsItAndTheServerNoLongerAsksIt() {
        val firstPage = OpportunityPageResolver(backend.navigation).getFirstPage()!!
        val viewModel = AttributeSingleChoiceViewModel(
            AttributeSingleChoiceViewState(pageIndex = firstPage.index, pageFlow = AttributePageFlow.ATTRIBUTES),
            AttributeLookupDelegator(backend.navigation, ExperiencesNavigationDataSource()),
            AttributeUpdateDelegator(backend.todoTasks, AttributeUpdateDataSource(backend.todoTasks)),
            backend.tracker
        )

        viewModel.loadCurrentAttribute()
        viewModel.selectPositiveChoice()
        viewModel.submitAnswer()
        val state = viewModel.awaitState { it.oneTimeEvent == OneTimeEvent.CompletedEvent }

        assertEquals(AttributeType.BOOLEAN, firstPage.attributeType)
        assertEquals("driving-licence-class-b", state.questionData!!.key)
        val after = backend.todoTasks.observeStatedOpportunities().subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(TodoTaskState.IN_PROGRESS, after.todoTaskState)
        assertFalse(after.opportunities!!.flatMap { it.attributes }.contains("driving-licence-class-b"))
    }

    @Test
    fun chosenExperiencesAreAnsweredPageByPageAndSentTogetherAfterTheLastOne() {
        val resolver = OpportunityPageResolver(backend.navigation)
        val experiencePage = (0 until 20).mapNotNull { resolver.getPage(it) }
            .first { it.attributeType == AttributeType.MULTI_SELECT }
        val experiences = ExperiencesNavigationDataSource()
        val answers = AttributeUpdateDataSource(backend.todoTasks)
        val list = AttributesExperiencesListViewModel(
            AttributesExperiencesListViewState(pageIndex = experiencePage.index), backend.navigation, experiences, answers, backend.tracker
        )
        list.loadAttributeOptions()
        list.toggleAttribute("waiter-experience")
        list.toggleAttribute("cashier-experience")
        list.onContinueClicked()
        list.awaitState { it.oneTimeEvent == ListEvent.NavigateNext }

        val lookup = AttributeLookupDelegator(backend.navigation, experiences)
        val update = AttributeUpdateDelegator(backend.todoTasks, answers)
        val posted = { backend.server.requests.count { it == "POST /talent-attribute-service/api/attributes" } }
        for (page in 0..1) {
            val slider = AttributeSliderViewModel(AttributeSlidersAnswersViewState(pageIndex = page, pageFlow = AttributePageFlow.EXPERIENCES), lookup, update)
            slider.loadSlider()
            slider.onAnswerSelected(slider.awaitState { it.questionData != null }.questionData!!.answers.last())
            slider.awaitState { it.oneTimeEvent == AttributeSliderOneTimeEvent.CompletedEvent }
            assertEquals(page, posted())
        }

        val after = backend.todoTasks.observeStatedOpportunities().subscribeOn(Schedulers.io()).blockingGet()
        assertFalse(after.opportunities!!.any { it.category == "EXPERIENCE" })
    }
}
