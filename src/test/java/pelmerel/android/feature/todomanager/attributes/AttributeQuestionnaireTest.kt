/*
 * A local backend is started, and the navigation map is built from the opportunities it leaves
 * open. The experiences list view model and two slider view models are then driven by hand, with
 * POST requests to the attributes endpoint counted after each page. The list and the sliders share
 * the navigation, the ExperiencesNavigationDataSource and the AttributeUpdateDataSource. That
 * sharing is how the two experiences chosen on the list become slider pages 0 and 1, and how their
 * answers are held until the last one.
 */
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
import pelmerel.android.feature.todomanager.attributes.experiences.list.OneTimeEvent as ListEvent
import pelmerel.android.feature.todomanager.awaitState
import pelmerel.android.model.service.attributes.AttributePageFlow
import pelmerel.android.model.service.attributes.AttributeType

/** The skills questionnaire's experiences: each chosen experience gets its own page, and their answers go to the server together after the last one. */
@RunWith(RobolectricTestRunner::class)
class AttributeQuestionnaireTest {

    /**
     * JUnit creates a fresh test instance per test, so each test gets its own backend, started in
     * setUp and stopped in tearDown.
     */
    private val backend = TodoBackend()

    @Before
    fun setUp() {
        backend.start()
        // The map must exist before the resolver or any view model asks for a page. blockingGet
        // waits for the server's answer, and the !! fails the setup if it carries no
        // opportunities.
        backend.navigation.buildNavigationMap(backend.todoTasks.observeStatedOpportunities().subscribeOn(Schedulers.io()).blockingGet().opportunities!!)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun chosenExperiencesAreAnsweredPageByPageAndSentTogetherAfterTheLastOne() {
        val resolver = OpportunityPageResolver(backend.navigation)
        // Indexes without a page are dropped by mapNotNull, and first throws if none of the
        // indexes 0 to 19 is a multi-select page.
        val experiencePage = (0 until 20).mapNotNull { resolver.getPage(it) }
            .first { it.attributeType == AttributeType.MULTI_SELECT }
        // These two sources are handed again to the delegators below, which is how the choices and
        // pending answers carry over from the list to the sliders.
        val experiences = ExperiencesNavigationDataSource()
        val answers = AttributeUpdateDataSource(backend.todoTasks)
        val list = AttributesExperiencesListViewModel(
            AttributesExperiencesListViewState(pageIndex = experiencePage.index), backend.navigation, experiences, answers, backend.tracker
        )
        // Options must be loaded before toggling. The two toggles choose two experiences, so the
        // experiences flow gets two slider pages.
        list.loadAttributeOptions()
        list.toggleAttribute("waiter-experience")
        list.toggleAttribute("cashier-experience")
        list.onContinueClicked()
        list.awaitState { it.oneTimeEvent == ListEvent.NavigateNext }

        val lookup = AttributeLookupDelegator(backend.navigation, experiences)
        val update = AttributeUpdateDelegator(backend.todoTasks, answers)
        // A lambda, so each call recounts the requests made so far.
        val posted = { backend.server.requests.count { it == "POST /talent-attribute-service/api/attributes" } }
        for (page in 0..1) {
            val slider = AttributeSliderViewModel(AttributeSlidersAnswersViewState(pageIndex = page, pageFlow = AttributePageFlow.EXPERIENCES), lookup, update)
            slider.loadSlider()
            // The test waits for the question to load, then answers with its last option.
            slider.onAnswerSelected(slider.awaitState { it.questionData != null }.questionData!!.answers.last())
            slider.awaitState { it.oneTimeEvent == AttributeSliderOneTimeEvent.CompletedEvent }
            // After page 0 the count is still 0, so nothing is sent yet. After page 1, the last
            // chosen experience, it is 1: a single POST carries both answers.
            assertEquals(page, posted())
        }

        val after = backend.todoTasks.observeStatedOpportunities().subscribeOn(Schedulers.io()).blockingGet()
        // Once answered, no open opportunity of category EXPERIENCE is left on the server.
        assertFalse(after.opportunities!!.any { it.category == "EXPERIENCE" })
    }
}
