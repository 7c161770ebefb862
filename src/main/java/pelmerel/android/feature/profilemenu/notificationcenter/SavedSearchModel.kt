/*
 * Binds one saved-search row. The item's edit-mode flag decides whether the row shows the name,
 * Rename, Delete and the alerts switch, or the name field, Save and Cancel. Buttons do not switch
 * modes themselves: they push SavedSearchLocallyEvent, update, delete or toggle events into the
 * shared subject and wait for a rebind with new data. Each bind replaces the listeners and
 * watchers left on recycled views, and it stops early when the item has no saved search.
 */
package pelmerel.android.feature.profilemenu.notificationcenter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewParent
import androidx.annotation.ColorRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import pelmerel.android.feature.profilemenu.ProfileMenuColors
import pelmerel.android.feature.profilemenu.ProfileMenuLayoutIds
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.feature.profilemenu.notificationcenter.uidata.SavedSearchUIData
import pelmerel.android.model.service.JobFilterCompanyUidData
import pelmerel.android.model.service.NotificationSettingSearchData

abstract class SavedSearchModel : EpoxyModelWithHolder<SavedSearchViewHolder>() {

    /**
     * Row data: isEditModeEnable picks which views and button texts are bound, and savedSearch
     * supplies the content.
     */
    @EpoxyAttribute
    @set:JvmSynthetic
    lateinit var item: SavedSearchUIData
    /**
     * Subject shared by all rows of the controller; every listener bound here emits into it.
     */
    @EpoxyAttribute
    @set:JvmSynthetic
    lateinit var eventSubject: io.reactivex.subjects.PublishSubject<SavedSearchEvent>

    /**
     * Puts "; " between items but not after the last; null or empty gives "". Example:
     * ["a","b","c"] builds "a; ", then "a; b; ", then "a; b; c".
     */
    private fun joinStrings(stringList: List<String>?): String {
        var ret = ""
        stringList?.forEachIndexed { index, string ->
            ret = if (index < stringList.lastIndex) {

                ret.plus(string).plus("; ")
            } else {
                ret.plus(string)
            }
        }
        return ret
    }

    /**
     * Same joining over company names, but with two spaces after each semicolon: ["X","Y"] gives
     * "X;  Y".
     */
    private fun joinCompanyNames(companies: List<JobFilterCompanyUidData>?): String {
        var ret = ""
        companies?.forEachIndexed { index, string ->
            ret = if (index < companies.lastIndex) {

                ret.plus(string.companyName).plus(";  ")
            } else {
                ret.plus(string.companyName)
            }
        }
        return ret
    }

    /**
     * The switch shows only outside edit mode, and a toggle emits the new checked state with the
     * search.
     */
    private fun bindSwitch(holder: SavedSearchViewHolder, searchData: NotificationSettingSearchData) {

        (if (!item.isEditModeEnable) View.VISIBLE else View.GONE).let {
            holder.jobsAlertsSwitch.visibility = it
        }
        holder.jobsAlertsSwitch.apply {
            // The old listener is cleared before isChecked is restored, so binding a recycled row
            // does not send a false toggle event.
            setOnCheckedChangeListener(null)
            isChecked = searchData.enabled
            setOnCheckedChangeListener { _, isChecked ->

                eventSubject.onNext(
                    SavedSearchEvent.SavedSearchNotifyMeToggled(isChecked, searchData)
                )
            }
        }
    }

    /**
     * In edit mode this button is Cancel: it brings back the rename button's active color and asks
     * to leave edit mode. Otherwise it is Delete and emits a delete event.
     */
    private fun bindDeleteCancelButton(holder: SavedSearchViewHolder, searchData: NotificationSettingSearchData) {

        holder.buttonDeleteCancelSearch.apply {
            // The tag keeps the edit mode the button was bound with
            tag = item.isEditModeEnable
            text = if (item.isEditModeEnable) context.getString(ProfileMenuStrings.cancel) else context.getString(ProfileMenuStrings.delete)
            setOnClickListener {
                if (it.tag as Boolean) {

                    // Undoes the inactive color that the Rename click set.
                    setButtonTextColor(holder.buttonRenameSaveSearch, ProfileMenuColors.colorActive)
                    eventSubject.onNext(SavedSearchEvent.SavedSearchLocallyEvent(false, searchData))

                } else {

                    eventSubject.onNext(SavedSearchEvent.SavedSearchDeleteClicked(searchData))
                }
            }
        }
    }

    /**
     * Outside edit mode it shows Rename and is enabled. In edit mode it shows Save and starts
     * disabled until the name watcher sees text.
     */
    private fun bindRenameSaveButton(holder: SavedSearchViewHolder, searchData: NotificationSettingSearchData) {

        holder.buttonRenameSaveSearch.apply {
            isEnabled = !item.isEditModeEnable
            tag = item.isEditModeEnable
            text = if (item.isEditModeEnable) context.getString(ProfileMenuStrings.save) else context.getString(ProfileMenuStrings.rename)
            setOnClickListener {
                if (it.tag as Boolean) {

                    // In edit mode this evaluates to false, so the button disables itself once a
                    // save has been sent.
                    isEnabled = !item.isEditModeEnable
                    // The name sent is whatever is in the field at click time, and the watcher
                    // keeps the button disabled while the field is empty.
                    val newName = holder.editTextNewName.text.toString()
                    eventSubject.onNext(SavedSearchEvent.SavedSearchUpdateClicked(searchData, newName))

                } else {

                    // Goes grey and disabled before the rebind into edit mode, matching the empty
                    // name field.
                    isEnabled = false
                    setButtonTextColor(holder.buttonRenameSaveSearch, ProfileMenuColors.colorInactive)
                    eventSubject.onNext(SavedSearchEvent.SavedSearchLocallyEvent(true, searchData))
                }
            }
        }
    }

    /**
     * Example: companies A and B, franchise F gives the label plus "A;  B;  F". With no franchises
     * the text ends in a single trailing space.
     */
    private fun bindDetails(holder: SavedSearchViewHolder, searchData: NotificationSettingSearchData) {

        holder.savedSearchCompanies.text = holder.savedSearchCompanies.context.getString(ProfileMenuStrings.companies)
            .plus(joinCompanyNames(searchData.companies))
            .plus(if (searchData.franchises.isNullOrEmpty()) "" else "; ")
            .plus(" ")
            .plus(joinStrings(searchData.franchises))

        holder.savedSearchJobStartDate.text = holder.savedSearchJobStartDate.context.getString(ProfileMenuStrings.startDate)
            .plus(searchData.startDateFrom.orEmpty())
        holder.savedSearchJobSToDate.text = holder.savedSearchJobSToDate.context.getString(ProfileMenuStrings.startDateTo)
            .plus(searchData.startDateTo.orEmpty())
        holder.savedSearchJobCategory.text = holder.savedSearchJobCategory.context.getString(ProfileMenuStrings.jobCategories)
            .plus(joinStrings(searchData.jobCategories))
    }

    /**
     * Outside edit mode the name is shown. In edit mode it is hidden while the edit field is shown
     * instead.
     */
    private fun bindName(holder: SavedSearchViewHolder, searchData: NotificationSettingSearchData) {

        holder.savedSearchName.text = searchData.name
        (if (item.isEditModeEnable) View.GONE else View.VISIBLE).let { holder.savedSearchName.visibility = it }
    }

    private fun bindEditText(holder: SavedSearchViewHolder) {

        (if (item.isEditModeEnable) View.VISIBLE else View.GONE).let { holder.editTextNewName.visibility = it }
        (holder.editTextNewName.tag as? TextWatcher)?.let { holder.editTextNewName.removeTextChangedListener(it) }
        val watcher = NameTextWatcher(holder, this)
        holder.editTextNewName.tag = watcher
        holder.editTextNewName.addTextChangedListener(watcher)
    }

    /**
     * An empty name gives the inactive color, and any other name gives the active color.
     */
    private fun updateRenameColor(holder: MaterialButton, name: String) {

        if (name.length < 1) {
            setButtonTextColor(holder, ProfileMenuColors.colorInactive)
        } else {
            setButtonTextColor(holder, ProfileMenuColors.colorActive)
        }
    }

    override fun bind(holder: SavedSearchViewHolder) {
        super.bind(holder)

        // With no saved search no view is touched, so a recycled holder keeps what it showed
        // before.
        val searchData: NotificationSettingSearchData = item.savedSearch ?: return

        bindName(holder, searchData)
        bindEditText(holder)
        bindDetails(holder, searchData)
        bindRenameSaveButton(holder, searchData)
        bindDeleteCancelButton(holder, searchData)
        bindSwitch(holder, searchData)
    }

    /**
     * Resolves the color resource without a theme and applies it as the button's text color.
     */
    private fun setButtonTextColor(holder: MaterialButton, @ColorRes color: Int) {

        holder.setTextColor(holder.context.resources.getColor(color, null))
    }

    override fun getDefaultLayout(): Int = ProfileMenuLayoutIds.savedSearchItem

    /**
     * Returns an empty holder; Epoxy fills its views through bindView.
     */
    override fun createNewHolder(parent: ViewParent): SavedSearchViewHolder = SavedSearchViewHolder()

    /**
     * Keeps Save enabled and colored active only while the name field has text. It holds the
     * holder and model from the bind that created it.
     */
    private class NameTextWatcher(
        private val holder: SavedSearchViewHolder,
        private val model: SavedSearchModel
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            holder.buttonRenameSaveSearch.isEnabled = s.toString().isNotEmpty()
            model.updateRenameColor(holder.buttonRenameSaveSearch, s.toString())
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    companion object
}
