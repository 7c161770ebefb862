/*
 * Checks that `RegistrationSaver` can write its answers to a `Bundle` and read them back
 * unchanged, and that `validate` throws `IllegalStateException` unless the required answers are
 * present.
 */
package pelmerel.android.feature.registration

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.model.service.EmploymentCity
import pelmerel.android.model.service.TalentType

/** The wizard's answers survive the activity being recreated, and sign-up needs every step answered. */
@RunWith(RobolectricTestRunner::class)
class RegistrationSaverTest {

    /**
     * Each call builds a new saver with every wizard answer set, so two calls produce equal
     * `savedData` to compare against.
     */
    private fun answered() = RegistrationSaver().apply {
        setNationalityKey("PL")
        setTalentType(TalentType.STUDENT)
        setCity(EmploymentCity(key = "berlin", city = "Berlin"))
        setName("Ada")
        setSurname("Lovelace")
        setFriendReferralCode("ABCD1234")
    }

    @Test
    fun answersSurviveARecreatedActivity() {
        val bundle = Bundle()
        answered().save(bundle)

        val restored = RegistrationSaver()
        // The restore reads from a copy of the bundle, so it has to work from the saved entries
        // alone.
        restored.restore(Bundle(bundle))

        // The comparison is on `savedData` as a whole, so every answer, including the referral
        // code, must round-trip.
        assertEquals(answered().savedData, restored.savedData)
    }

    @Test
    fun signUpNeedsNationalityCityAndTalentType() {
        // A fully answered saver passes validation without throwing.
        answered().validate()

        // A name alone is not enough; the missing nationality, city and talent type make
        // `validate` throw.
        assertThrows(IllegalStateException::class.java) { RegistrationSaver().apply { setName("Ada") }.validate() }
        assertThrows(IllegalStateException::class.java) {
            // Clearing only `talentType` is enough to make validation fail.
            answered().apply { savedData = savedData.copy(talentType = null) }.validate()
        }
    }
}
