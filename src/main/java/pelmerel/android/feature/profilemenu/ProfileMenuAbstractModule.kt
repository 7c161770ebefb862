/*
 * Hilt module in the singleton component that exposes one named Boolean preference for injection.
 */
package pelmerel.android.feature.profilemenu

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

/**
 * Provides the preference the certificates screen sets once its message was clicked.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ProfileMenuAbstractModule {

    /**
     * The provider sits in the companion object because the module class is abstract.
     */
    companion object {
        @Provides
        @Named("certificatesMessageClicked")
        fun provideCertificatesMessageClickedPreference(rxSharedPreferences: RxSharedPreferences): Preference<Boolean> {
            // Reads false until it is set; injection sites must use the same Named qualifier to
            // receive it.
            return rxSharedPreferences.getBoolean("pelmerel.android.preference.CERTIFICATES_MESSAGE_CLICKED", false)
        }
    }
}
