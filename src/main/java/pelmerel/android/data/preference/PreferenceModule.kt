/*
 * Dagger module that supplies the app's preference stores and its typed preferences. There are two
 * SharedPreferences: the default one and an encrypted file named after the package, told apart by
 * the @Named("encrypted") qualifier. Each store is wrapped in an RxSharedPreferences, and the
 * Boolean, String and object Preference bindings read from that wrapper by key. The Account and
 * CategoryList preferences go through Moshi-backed converters that are also provided here. No
 * binding has a scope annotation, so Dagger calls the method again at each injection. Preferences
 * built on the same store and key still read and write the same stored value.
 */
package pelmerel.android.data.preference

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme
import androidx.security.crypto.MasterKeys
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import pelmerel.android.data.preference.adapter.AccountPreferenceAdapter
import pelmerel.android.data.preference.adapter.CategoryListPreferenceAdapter
import pelmerel.android.model.preference.Account
import pelmerel.android.model.service.CategoryList

@Module
object PreferenceModule {

    @Provides
    fun provideRxSharedPreferences(sharedPreferences: SharedPreferences): RxSharedPreferences {
        return RxSharedPreferences.create(sharedPreferences)
    }

    @Provides
    @Named("encrypted")
    fun provideRxPreferences(@Named("encrypted") sharedPreferences: SharedPreferences): RxSharedPreferences {
        return RxSharedPreferences.create(sharedPreferences)
    }

    @Provides
    fun provideDefaultSharedPreferences(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    @Provides
    @Named("encrypted")
    fun provideEncryptedSharedPreferences(context: Context): SharedPreferences {
        // MasterKeys.getOrCreate returns the alias of an AES-256 GCM key in the Android Keystore.
        // It creates the key on the first call and reuses it after that.
        val mainKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        // Preference names are encrypted with deterministic AES256_SIV, so the same name always
        // maps to the same stored key and lookups work. Values use AES256_GCM.
        return EncryptedSharedPreferences.create(
            "${context.packageName}.preferences.ENC_ACCOUNT",
            mainKeyAlias,
            context,
            PrefKeyEncryptionScheme.AES256_SIV,
            PrefValueEncryptionScheme.AES256_GCM
        )
    }

    @Provides
    @Named("updateFlags")
    fun provideUpdateFlagsPreference(rxSharedPreferences: RxSharedPreferences): Preference<Boolean> {
        // With a default of false, the flag reads false until something sets it.
        return rxSharedPreferences.getBoolean("pelmerel.android.preference.KEY_UPDATE_FLAGS", false)
    }

    @Provides
    @Named("streakCompletedClicked")
    fun provideStreakCompletedClickedPreference(rxSharedPreferences: RxSharedPreferences): Preference<Boolean> {
        return rxSharedPreferences.getBoolean("pelmerel.android.preference.STREAK_COMPLETED_CLICKED", false)
    }

    @Provides
    @Named("streakCompletedClickedFlag")
    fun provideStreakCompletedClickedFlagPreference(rxSharedPreferences: RxSharedPreferences): Preference<Boolean> {
        // This uses the same key as provideStreakCompletedClickedPreference, so both read one flag.
        return rxSharedPreferences.getBoolean("pelmerel.android.preference.STREAK_COMPLETED_CLICKED", false)
    }

    @Provides
    @Named("account")
    fun provideAccountPreference(
        rxSharedPreferences: RxSharedPreferences,
        accountConverter: Preference.Converter<Account>
    ): Preference<Account> {
        // While nothing is stored under this key, the preference returns this default Account of
        // empty strings and 0L. The converter turns the stored string into an Account and back.
        return rxSharedPreferences.getObject(
            "pelmerel.android.preferences.ACCOUNT",
            Account("", "", "", 0L, ""),
            accountConverter
        )
    }

    @Provides
    fun provideAccountConverter(moshi: Moshi): Preference.Converter<Account> {
        return AccountPreferenceAdapter(moshi)
    }

    @Provides
    fun provideCategoryListPreference(
        rxSharedPreferences: RxSharedPreferences,
        categoryConverter: Preference.Converter<CategoryList>
    ): Preference<CategoryList> {
        // When the key is absent, a fresh CategoryList() is the default. The binding has no
        // qualifier, so injection points request it by type alone.
        return rxSharedPreferences.getObject(
            "pelmerel.android.preferences.KEY_CATEGORY",
            CategoryList(),
            categoryConverter
        )
    }

    @Provides
    fun provideCategoryListConverter(moshi: Moshi): Preference.Converter<CategoryList> {
        return CategoryListPreferenceAdapter(moshi)
    }

    @Provides
    @Named("documentsUploadedOneTimeSent")
    fun provideDocumentsUploadedOneTimeSentPreference(rxSharedPreferences: RxSharedPreferences): Preference<Boolean> {
        // Like the other one-time flags here, this one starts false and lives in the default
        // store, not the encrypted one.
        return rxSharedPreferences.getBoolean("pelmerel.android.preference.KEY_DOCUMENTS_UPLOADED_ONE_TIME_SENT_EVENT", false)
    }

    @Provides
    @Named("personalDataFinishedFirebaseSent")
    fun providePersonalDataFinishedFirebaseSentPreference(rxSharedPreferences: RxSharedPreferences): Preference<Boolean> {
        return rxSharedPreferences.getBoolean(
            "pelmerel.android.preference.KEY_PERSONAL_DATA_FINISHED_ONE_TIME_FIREBASE_SENT_EVENT",
            false
        )
    }

    @Provides
    @Named("identityVerifiedOneTimeSent")
    fun provideIdentityVerifiedOneTimeSentPreference(rxSharedPreferences: RxSharedPreferences): Preference<Boolean> {
        return rxSharedPreferences.getBoolean("pelmerel.android.preference.KEY_IDENTITY_VERIFIED_ONE_TIME_SENT_EVENT", false)
    }

    @Provides
    @Named("userLocale")
    fun provideUserLocalePreference(rxSharedPreferences: RxSharedPreferences): Preference<String> {
        // getString with no default argument falls back to the library's own default when the key
        // is unset. isSet() tells an unset locale apart from a stored one.
        return rxSharedPreferences.getString("pelmerel.android.preference.KEY_USER_LOCALE")
    }

    @Provides
    @Named("onboardingShown")
    fun provideOnboardingShownPreference(rxSharedPreferences: RxSharedPreferences): Preference<Boolean> {
        return rxSharedPreferences.getBoolean("pelmerel.android.preference.ONBOARDING_SHOWN", false)
    }

    @Provides
    @Named("onboardedFirebaseEventSent")
    fun provideOnboardedFirebaseEventSentPreference(rxSharedPreferences: RxSharedPreferences): Preference<Boolean> {
        return rxSharedPreferences.getBoolean("pelmerel.android.preference.KEY_ONBOARDED_ONE_TIME_FIREBASE_EVENT_SENT", false)
    }

    @Provides
    @Named("payrollProvidedFirebaseEventSent")
    fun providePayrollProvidedFirebaseEventSentPreference(rxSharedPreferences: RxSharedPreferences): Preference<Boolean> {
        return rxSharedPreferences.getBoolean("pelmerel.android.preference.KEY_PAYROLL_PROVIDED_FIREBASE_EVENT_SENT", false)
    }

    @Provides
    @Named("brazeDeviceId")
    fun provideBrazeDeviceIdPreference(rxSharedPreferences: RxSharedPreferences): Preference<String> {
        // Same unset behaviour as the locale preference: check isSet() before relying on the
        // value.
        return rxSharedPreferences.getString("pelmerel.android.preference.BRAZE_DEVICE_ID")
    }

    @Provides
    @Named("deviceUuid")
    fun provideDeviceUuidPreference(rxSharedPreferences: RxSharedPreferences): Preference<String> {
        return rxSharedPreferences.getString("pelmerel.android.preference.KEY_DEVICE_UUID")
    }

    @Provides
    @Named("onboardingVideoIdentityFinished")
    fun provideOnboardingVideoIdentityFinishedPreference(rxSharedPreferences: RxSharedPreferences): Preference<Boolean> {
        return rxSharedPreferences.getBoolean("pelmerel.android.preference.ONBOARDING_VIDEO_IDENTITY_FINISHED", false)
    }

    @Provides
    @Named("certificateRedBadgeShown")
    fun provideCertificateRedBadgeShownPreference(rxSharedPreferences: RxSharedPreferences): Preference<Boolean> {
        return rxSharedPreferences.getBoolean("pelmerel.android.preference.KEY_CERTIFICATE_RED_BADGE_SHOW", false)
    }

    @Provides
    @Named("encryptedAccount")
    fun provideEncryptedAccountPreference(
        @Named("encrypted") rxSharedPreferences: RxSharedPreferences,
        accountConverter: Preference.Converter<Account>
    ): Preference<Account> {
        // This binding takes the encrypted RxSharedPreferences and a different key from the plain
        // account binding. The two Account values are therefore stored independently, although
        // they share the same default and converter.
        return rxSharedPreferences.getObject(
            "pelmerel.android.preferences.ACCOUNT_ENC",
            Account("", "", "", 0L, ""),
            accountConverter
        )
    }
}
