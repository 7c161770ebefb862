/*
 * Binds one saved-search row through Epoxy's view holder outside any RecyclerView and reads its
 * start-date, end-date and category lines. The test runs on a plain Application, with a context
 * themed by Theme_Pelmerel so the inflated layout resolves its theme attributes.
 */
package pelmerel.android.feature.offerfilter.filters

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.airbnb.epoxy.EpoxyViewHolder
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pelmerel.android.R
import pelmerel.android.feature.profilemenu.ProfileMenuLayoutIds
import pelmerel.android.feature.profilemenu.notificationcenter.SavedSearchItemModel
import pelmerel.android.feature.profilemenu.notificationcenter.SavedSearchViewHolder
import pelmerel.android.feature.profilemenu.notificationcenter.uidata.SavedSearchUIData
import pelmerel.android.model.service.NotificationSettingSearchData

/** A search saved from the feed's filter, as its row in the saved searches lists it: each line its label, then its value. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SavedSearchRowTest {

    private fun lines(search: NotificationSettingSearchData): List<String> {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Pelmerel)
        // The inflated row is wrapped with a FrameLayout as its parent; bind is called with no
        // previous model, no payloads and position 0.
        val row = EpoxyViewHolder(FrameLayout(context), LayoutInflater.from(context).inflate(ProfileMenuLayoutIds.savedSearchItem, null), false)
        row.bind(SavedSearchItemModel().setItem(SavedSearchUIData(search)).setEventSubject(PublishSubject.create()), null, emptyList(), 0)
        val holder = row.holder as SavedSearchViewHolder
        // The order (start, end, categories) matches the expected lists.
        return listOf(holder.savedSearchJobStartDate, holder.savedSearchJobSToDate, holder.savedSearchJobCategory).map { it.text.toString() }
    }

    @Test
    fun theDateLinesShowTheSearchsOwnStartAndEndAndNothingWithoutThem() {
        assertEquals(listOf("Start date: 2027-01-09", "Start date to: 2027-01-10", "Job categories: picker"),
            lines(NotificationSettingSearchData(jobCategories = listOf("picker"), startDateFrom = "2027-01-09", startDateTo = "2027-01-10")))
        // An empty search keeps each line's label and leaves its value blank.
        assertEquals(listOf("Start date: ", "Start date to: ", "Job categories: "), lines(NotificationSettingSearchData()))
    }
}
