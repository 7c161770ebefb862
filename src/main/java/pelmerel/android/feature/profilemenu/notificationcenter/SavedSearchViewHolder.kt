/*
 * Holds the views of one saved-search row, found once in bindView when Epoxy creates the row, so
 * the model can bind them without further lookups.
 */
package pelmerel.android.feature.profilemenu.notificationcenter

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.airbnb.epoxy.EpoxyHolder
import com.google.android.material.button.MaterialButton
import pelmerel.android.feature.profilemenu.ProfileMenuIds

class SavedSearchViewHolder : EpoxyHolder() {

    lateinit var savedSearchCompanies: TextView
    lateinit var savedSearchLocation: TextView
    lateinit var savedSearchJobCategory: TextView
    lateinit var savedSearchJobStartDate: TextView
    lateinit var savedSearchJobSToDate: TextView
    lateinit var savedSearchName: TextView
    /**
     * Rename field; the model stores its current TextWatcher in this view's tag.
     */
    lateinit var editTextNewName: EditText
    /**
     * Its tag holds the edit-mode flag from the last bind, which the click listener reads.
     */
    lateinit var buttonRenameSaveSearch: MaterialButton
    /**
     * Like the rename button, its tag holds the bound edit mode, which the click listener uses to
     * choose between Cancel and Delete.
     */
    lateinit var buttonDeleteCancelSearch: MaterialButton
    lateinit var jobsAlertsSwitch: SwitchCompat

    /**
     * Epoxy calls this with the row view, and every field must be set here before the model's bind
     * reads it.
     */
    override fun bindView(itemView: View) {
        savedSearchCompanies = itemView.findViewById(ProfileMenuIds.savedSearchCompanies)
        editTextNewName = itemView.findViewById(ProfileMenuIds.edit_text_search_name)
        savedSearchName = itemView.findViewById(ProfileMenuIds.savedSearchName)
        savedSearchLocation = itemView.findViewById(ProfileMenuIds.savedSearchLocation)
        savedSearchJobCategory = itemView.findViewById(ProfileMenuIds.savedSearchJobCategory)
        savedSearchJobStartDate = itemView.findViewById(ProfileMenuIds.savedSearchJobStartDate)
        savedSearchJobSToDate = itemView.findViewById(ProfileMenuIds.savedSearchJobSToDate)
        buttonRenameSaveSearch = itemView.findViewById(ProfileMenuIds.buttonRenameSaveSearch)
        buttonDeleteCancelSearch = itemView.findViewById(ProfileMenuIds.buttonDeleteCancelSearch)
        jobsAlertsSwitch = itemView.findViewById(ProfileMenuIds.switch_job_alerts)
    }
}
