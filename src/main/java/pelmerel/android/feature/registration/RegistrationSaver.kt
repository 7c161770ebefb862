/*
 * Keeps the in-progress registration answers in one singleton. Each setter replaces the immutable
 * RegistrationSavedData with a copy, and save and restore move the data in and out of an activity
 * Bundle so the answers survive activity recreation.
 */
package pelmerel.android.feature.registration

import android.os.Bundle
import pelmerel.android.model.service.EmploymentCity
import pelmerel.android.model.service.TalentType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RegistrationSaver @Inject constructor() {

    /**
     * Starts with empty name and surname rather than null, so validate's checks on those two pass
     * for the initial value.
     */
    var savedData = RegistrationSavedData(name = "", surname = "")

    fun setCity(city: EmploymentCity) {
        savedData = savedData.copy(city = city)
    }

    fun setName(name: String) {
        savedData = savedData.copy(name = name)
    }

    fun setNationalityKey(nationalityKey: String) {
        savedData = savedData.copy(nationalityKey = nationalityKey)
    }

    fun restore(savedInstanceState: Bundle?) {
        // A missing bundle or key leaves the current in-memory data in place. A parcelable found
        // under the key replaces it entirely.
        savedInstanceState?.getParcelable<RegistrationSavedData>(Keys.SAVED_DATA)?.let {
            savedData = it
        }
    }

    fun save(bundle: Bundle) {
        bundle.putParcelable(Keys.SAVED_DATA, savedData)
    }

    fun setSurname(surname: String) {
        savedData = savedData.copy(surname = surname)
    }

    fun setFriendReferralCode(friendReferralCode: String?) {
        savedData = savedData.copy(friendReferralCode = friendReferralCode)
    }

    fun setTalentType(talentType: TalentType?) {
        savedData = savedData.copy(talentType = talentType)
    }

    /**
     * Throws IllegalStateException at the first null among nationalityKey, city, name, surname and
     * talentType, in that order. friendReferralCode and isOverEighteen are not checked.
     */
    fun validate() {
        with(savedData) {
            checkNotNull(nationalityKey)
            checkNotNull(city)
            checkNotNull(name)
            checkNotNull(surname)
            checkNotNull(talentType)
        }
    }

    companion object Keys {
        /**
         * The bundle key under which save and restore store the data.
         */
        const val SAVED_DATA = "champi_saver_key"
    }

}
