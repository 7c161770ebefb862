/*
 * Each test inflates a row layout without a parent, wraps it in its generated binding, and lets a
 * binding model write its values into that binding before executePendingBindings copies them onto
 * the views. The answer row is checked for its text, its selected text colour and its click
 * listener. Two task cards are built from the same resources and differ only in state, so any
 * difference in panel or clickability comes from the state alone.
 */
package pelmerel.android.feature.todomanager

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pelmerel.android.feature.todomanager.databinding.TextActionBindingImpl
import pelmerel.android.feature.todomanager.databinding.TodoTaskCardBindingImpl
import pelmerel.android.model.enums.TodoTaskState

/**
 * The rows of the to-do list and the questionnaire: the models set their values by BR id into the
 * binding of the row's layout, which shows them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TodoRowsBindingTest {

    /**
     * The application under test is the bare android.app.Application, so the layouts' theme
     * attributes resolve only through this wrapper with the app theme.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Pelmerel)
    )

    @Test
    fun aChosenAnswerShowsItsTextInTheSelectedColoursAndReportsTaps() {
        // The cast holds because the layout's root is itself the TextView that the binding wraps.
        val row = inflater.inflate(LayoutIds.attributeItemLayout, null, false) as TextView
        val binding = TextActionBindingImpl(null, row)
        var clicked = false
        AttributeItemBindingModel().text("Waiter").setSelected(true).setClickListener { clicked = true }
            .setDataBindingVariables(binding)
        // Bindings are applied lazily; without this flush the row would still show its layout's
        // initial text and colour.
        binding.executePendingBindings()

        assertEquals("Waiter", row.text.toString())
        // Because setSelected(true) was passed, the colour must match activeTextColor, resolved
        // through the row's own themed context.
        assertEquals(row.context.getColor(TodoColorResources.activeTextColor), row.currentTextColor)
        row.performClick()
        assertTrue(clicked)
    }

    @Test
    fun aTaskCardShowsItsTextsAndOnlyAnOpenTaskTakesTaps() {
        // Each call inflates a fresh view and binding, so the two cards share no state.
        fun card(state: TodoTaskState): TodoTaskCardBindingImpl {
            val view = inflater.inflate(LayoutIds.attributesTodoCardLayout, null, false)
            val binding = TodoTaskCardBindingImpl(null, view)
            AttributesTodoCardBindingModel()
                .setTitleRes(R.string.todomanager_task_avatar)
                .setDescriptionRes(R.string.todomanager_task_avatar_description)
                .setIconRes(R.drawable.todomanager_task_icon)
                .setState(state)
                .setClickListener { }
                .setDataBindingVariables(binding)
            binding.executePendingBindings()
            return binding
        }
        val done = card(TodoTaskState.DONE)
        val pending = card(TodoTaskState.PENDING)

        assertEquals("Profile picture", done.primaryText.text.toString())
        assertEquals("Upload a photo of yourself.", done.secondaryText.text.toString())
        // Both cards were given a click listener, yet only the pending one takes taps:
        // clickability follows the state, not the listener.
        assertEquals(View.VISIBLE, done.leftPanel.visibility)
        assertFalse(done.root.isClickable)
        assertEquals(View.GONE, pending.leftPanel.visibility)
        assertTrue(pending.root.isClickable)
    }
}
