package pelmerel.android.feature.todomanager

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.yalantis.ucrop.UCrop
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pelmerel.android.app.AppStartedTest
import pelmerel.android.app.ui.home.HomeActivity
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.feature.commons.dialogs.InfoDialog
import pelmerel.android.feature.commons.dialogs.ModalActionDialog
import pelmerel.android.feature.commons.fragments.webview.PelmerelWebViewFragment
import pelmerel.android.feature.todomanager.attributes.singlechoice.AttributeSingleChoiceFragment
import pelmerel.android.feature.todomanager.attributes.singleselect.AttributesSingleSelectFragment
import pelmerel.android.feature.todomanager.attributes.slider.AttributeSliderFragment
import pelmerel.android.feature.todomanager.avatar.AvatarFragment
import pelmerel.android.feature.todomanager.todolist.TodoListFragment
import pelmerel.stub.backend.BackendServer

/** The to-do manager from the app's start: the list of open tasks, the skills questionnaire, the avatar and payroll. */
class TodoManagerFromHomeTest : AppStartedTest() {

    private fun click(home: HomeActivity, id: Int) {
        home.findViewById<View>(id).performClick()
        settle()
    }

    private fun shown(home: HomeActivity) = shownFragments(home).last()

    /** Logs in, taps Home's profile tab and then the menu's to-do card, as a user does. */
    private fun openTodos(): HomeActivity {
        val controller = Robolectric.buildActivity(HomeActivity::class.java, logIn()).create().start().postCreate(null).resume()
        val home = controller.get()
        home.findViewById<View>(pelmerel.android.R.id.home_tab_profile).performClick()
        controller.visible()
        settle()
        clickText(home, app.getString(R.string.todo_card_title))
        return home
    }

    @Test
    fun theListShowsEveryTaskTheServerLeavesOpen() {
        val home = openTodos()

        val texts = visibleTexts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Skills and experiences", "Profile picture", "Job preferences")))
        assertTrue(backend.requests.any { it.startsWith("GET /talent-attribute-service/api/opportunities") })
    }

    /** Yes to each question, a level on each slider, one school choice and one experience: each answer reaches the server. */
    @Test
    fun theSkillsQuestionnaireSendsEachAnswerPageByPage() {
        // only a student is asked for the education
        backend.setTalentType(BackendServer.KNOWN_USERNAME, "STUDENT")
        val home = openHomeAt(AppRoute.ProfileTodosRoute)
        clickText(home, "Skills and experiences")

        repeat(12) {
            when (val page = shown(home)) {
                is AttributeSingleChoiceFragment -> { click(home, R.id.secondLabel); click(home, R.id.actionButton) }
                is AttributeSliderFragment -> {
                    home.findViewById<SeekBar>(R.id.todo_slider_bar).progress = 2
                    click(home, R.id.todo_submit_button)
                }
                is AttributesSingleSelectFragment -> { clickText(home, "University"); click(home, R.id.actionButton) }
                is TodoListFragment -> return@repeat
                // the last experience page asks to confirm before it sends the answers
                is ModalActionDialog -> {
                    page.requireDialog().findViewById<View>(pelmerel.android.feature.commons.R.id.imageDialogButton).performClick()
                    settle()
                }
                else -> if ("Waiter" in visibleTexts(home)) { whyWeAsk(home); clickText(home, "Waiter"); scrollToEnd(home); clickText(home, "Continue") }
                    else error("$page: ${visibleTexts(home)}")
            }
        }

        val answers = backend.attributeAnswersOf(BackendServer.KNOWN_USERNAME)
        assertEquals(3, answers["education"])
        assertTrue(answers.toString(), answers.keys.containsAll(listOf("driving-licence-class-b", "english", "waiter-experience")))
        assertTrue(shownFragments(home).toString(), shown(home) is TodoListFragment)
    }

    /** The experiences page's "Why do we ask?" opens the commons' info dialog with its title and text; its button closes it. */
    private fun whyWeAsk(home: HomeActivity) {
        clickText(home, app.getString(R.string.attributes_experiences_subtitle_message))
        val info = shownFragments(home).filterIsInstance<InfoDialog>().single()
        assertTrue(visibleTexts(home).containsAll(listOf(app.getString(R.string.attributes_experiences_more_title),
            app.getString(R.string.attributes_experiences_more_text))))
        info.requireDialog().findViewById<View>(R.id.dialogConfirm).performClick()
        settle()
        assertTrue(shownFragments(home).none { it is InfoDialog })
    }

    /** The photo the crop screen hands back is uploaded and becomes the talent's avatar. */
    @Test
    fun theAvatarTodoUploadsThePickedPhoto() {
        val home = openTodos()
        clickText(home, "Profile picture")
        val avatar = shownFragments(home).filterIsInstance<AvatarFragment>().single()
        val photo = File(app.cacheDir, "avatar.jpg").apply { writeBytes(ByteArray(512) { it.toByte() }) }

        avatar.onActivityResult(69, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(photo)))
        settle()

        assertTrue(backend.avatarOf(BackendServer.KNOWN_USERNAME).toString().contains("avatar-uploads/"))
    }

    /** Payroll that the talent's jobs need and that is not given yet is an open to-do (Home's feed warns of it): it leads to the payroll intro. */
    @Test
    fun requiredPayrollNotGivenIsAnOpenTodo() {
        backend.setPayroll(BackendServer.KNOWN_USERNAME, false, true)
        val home = openTodos()
        home.findViewById<RecyclerView>(NavDestinations.recyclerView).scrollToPosition(4)
        settle()

        clickText(home, app.getString(R.string.todomanager_task_payroll))

        assertTrue(visibleTexts(home).toString(), "Get your payroll ready" in visibleTexts(home))
    }

    @Test
    fun thePayrollIntroLeadsToThePayrollPage() {
        val home = openHomeAt(AppRoute.ProfilePayrollRoute)
        assertTrue(visibleTexts(home).toString(), "Get your payroll ready" in visibleTexts(home))

        click(home, R.id.primaryButton)

        assertTrue(shownFragments(home).any { it is PelmerelWebViewFragment })
        assertEquals(backend.baseUrl() + "payroll", shadowOf(home.findViewById<WebView>(pelmerel.android.feature.commons.R.id.webView)).lastLoadedUrl)
    }
}
