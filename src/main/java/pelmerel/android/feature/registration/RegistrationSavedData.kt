/*
 * Carries the registration answers gathered across screens and writes them to and reads them from
 * a Parcel by hand, so they can be stored in a Bundle. writeToParcel and Creator.createFromParcel
 * must keep exactly the same field order and encoding, or every later field is misread. Nullable
 * Boolean and enum fields are stored as a presence flag followed by the value.
 */
package pelmerel.android.feature.registration

import android.os.Parcel
import android.os.Parcelable
import pelmerel.android.model.service.EmploymentCity
import pelmerel.android.model.service.TalentType

/**
 * name and surname have no defaults, so every construction must pass them. employmentRegion and
 * platform default to fixed strings.
 */
data class RegistrationSavedData(
    val isOverEighteen: Boolean? = null,
    val nationalityKey: String? = null,
    val city: EmploymentCity? = null,
    val name: String?,
    val surname: String?,
    val friendReferralCode: String? = null,
    val talentType: TalentType? = null,


    val employmentRegion: String = "GERMANY",
    val platform: String = "ANDROID"
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    override fun describeContents(): Int {
        // 0 marks no special contents, such as file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A Boolean? takes one int for null and two otherwise. null writes 0. true writes 1, 1.
        // false writes 1, 0.
        if (isOverEighteen == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isOverEighteen) 1 else 0)
        }

        dest.writeString(nationalityKey)
        dest.writeSerializable(city)

        dest.writeString(name)
        dest.writeString(surname)
        dest.writeString(friendReferralCode)

        // talentType is written as a 1 flag followed by its enum name and read back with valueOf.
        // A name that matches no constant makes valueOf throw.
        if (talentType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(talentType.name)
        }

        dest.writeString(employmentRegion)
        dest.writeString(platform)
    }

    class Creator : Parcelable.Creator<RegistrationSavedData> {
        override fun createFromParcel(parcel: Parcel): RegistrationSavedData {
            // Reads fields in write order. The !! on talentType, employmentRegion and platform
            // rely on the writer having written non-null strings there, which holds for parcels
            // this class wrote.
            return RegistrationSavedData(
                isOverEighteen = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                nationalityKey = parcel.readString(),
                city = parcel.readSerializable() as EmploymentCity?,
                name = parcel.readString(),
                surname = parcel.readString(),
                friendReferralCode = parcel.readString(),
                talentType = if (parcel.readInt() == 0) null else TalentType.valueOf(parcel.readString()!!),
                employmentRegion = parcel.readString()!!,
                platform = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RegistrationSavedData?> {
            // Every slot starts null, as the Parcelable.Creator contract allows.
            return arrayOfNulls(size)
        }
    }

}
