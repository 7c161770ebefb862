/*
 * Dagger bindings that map each data-layer interface to the class that implements it, so consumers
 * depend only on the interfaces. Every method takes the concrete class as its parameter, so Dagger
 * builds that class from its own injectable constructor and then hands it out under the interface
 * type. Some classes back two interfaces, so both names resolve to the same implementing class.
 */
package pelmerel.android.data.provider

import dagger.Module
import dagger.Provides
import pelmerel.android.data.provider.account.AccountDataSource
import pelmerel.android.data.provider.account.AccountPreferenceDataSource
import pelmerel.android.data.provider.braze.BrazeDeviceInfoDataSource
import pelmerel.android.data.provider.braze.BrazeDeviceInfoReference
import pelmerel.android.data.provider.category.CategoryPreference
import pelmerel.android.data.provider.category.CategoryPreferenceStore
import pelmerel.android.data.provider.category.CategoryRepository
import pelmerel.android.data.provider.deviceuuid.DeviceUuidPreferenceStore
import pelmerel.android.data.provider.deviceuuid.DeviceUuidProvider
import pelmerel.android.data.provider.deviceuuid.DeviceUuidStore

@Module
internal object DataProviderModule {

    @Provides
    fun provideAccountDataSource(dataSource: AccountPreferenceDataSource): AccountDataSource {
        return dataSource
    }

    /**
     * CategoryPreferenceStore serves both CategoryPreference here and CategoryRepository below.
     */
    @Provides
    fun provideCategoryDataSource(dataSource: CategoryPreferenceStore): CategoryPreference {
        return dataSource
    }

    @Provides
    fun provideCategoryRepository(dataSource: CategoryPreferenceStore): CategoryRepository {
        return dataSource
    }

    /**
     * DeviceUuidPreferenceStore likewise backs both DeviceUuidStore and DeviceUuidProvider.
     */
    @Provides
    fun provideDeviceUuidDataSource(dataSource: DeviceUuidPreferenceStore): DeviceUuidStore {
        return dataSource
    }

    @Provides
    fun provideDeviceUuidProvider(dataSource: DeviceUuidPreferenceStore): DeviceUuidProvider {
        return dataSource
    }

    @Provides
    fun provideBrazeDataSource(dataSource: BrazeDeviceInfoDataSource): BrazeDeviceInfoReference {
        return dataSource
    }
}
