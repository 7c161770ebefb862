/*
 * Loads the registration country list from a bundled JSON asset, sorted by English name. It also
 * provides helpers to join a calling code with a local number, check an international number
 * against a region with libphonenumber, and extract a six-digit code from text. Loading runs
 * inside a Single, so the asset is read and parsed again on each subscription.
 */
package pelmerel.android.feature.registration.mobile

import android.content.Context
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.Single
import okio.buffer
import okio.source
import java.text.Collator
import java.util.Collections
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject

class MobileCountryRepository @Inject constructor(
    private val context: Context,
) {

    /**
     * Nothing is read until subscription; a missing asset, malformed JSON or a null result
     * surfaces as onError.
     */
    fun getCountries(): Single<List<MobileInformation>> {
        return Single.fromCallable {
            loadCountries()
        }
    }

    private fun loadCountries(): List<MobileInformation> {
        val jsonString = readAssetText(context, "countries_clean_pretty.json")

        val type = Types.newParameterizedType(List::class.java, MobileInformation::class.java)
        val jsonAdapter = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter<MutableList<MobileInformation>>(type)

        // fromJson yields null for a JSON literal null, so this throws and the Single errors.
        val countries = jsonAdapter.fromJson(jsonString)!!
        Collections.sort(countries, MobileInformationComparator())
        return countries
    }

    private fun readAssetText(
        context: Context,
        fileName: String,
    ): String {
        val source = context.assets.open(fileName).source().buffer()

        val text = source.use {
            it.readUtf8()
        }

        return text
    }

    fun formatFullNumber(
        callingCode: String,
        mobileNumber: String,
    ): String {
        val trimmedCallingCode = callingCode.trim { it <= ' ' }
        // The zero is stripped before trimming, so only a zero in the very first position goes:
        // "44" with "0123" gives "44123".
        val trimmedMobileNumber = mobileNumber
            .removePrefix("0")
            .trim { it <= ' ' }

        return "$trimmedCallingCode$trimmedMobileNumber"
    }

    fun isValidNumber(
        mobileNumber: String,
        iso: String,
    ): Boolean {
        if (mobileNumber.isEmpty()) {
            return false
        }

        // Only numbers in international form ("+" followed by digits) are accepted
        if (!mobileNumberPattern.matcher(mobileNumber).matches()) {
            return false
        }

        return try {
            val phoneUtil = PhoneNumberUtil.getInstance()
            val phoneNumber = phoneUtil.parse(mobileNumber, iso)
            // The iso is only a default region for parsing; this check also rejects numbers of
            // another region, e.g. +44 with "US".
            phoneUtil.isValidNumberForRegion(phoneNumber, iso)
        } catch (e: NumberParseException) {
            false
        }
    }

    private class MobileInformationComparator : Comparator<MobileInformation> {
        private var collator = createCollator()

        override fun compare(o1: MobileInformation, o2: MobileInformation): Int {
            return collator.compare(o1.english, o2.english)
        }

        companion object {
            fun createCollator(): Collator {
                return Collator.getInstance(Locale.ENGLISH).apply {
                    // Primary strength ignores case and accent differences when ordering names.
                    strength = Collator.PRIMARY
                }
            }
        }
    }

    companion object {
        private val mobileNumberPattern = Pattern.compile("^\\+\\d+")

        fun extractSixDigitCode(message: String?): String? {
            if (message.isNullOrBlank()) return null

            // No boundaries are set, so the first six consecutive digits match: "code 1234567"
            // returns "123456".
            val regex = "\\d{6}".toRegex()
            val matchResult = regex.find(message)

            return matchResult?.value
        }
    }
}
