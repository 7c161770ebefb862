/*
 * Dagger bindings for experiment lookup and analytics, both built on one shared AbSmartlyProvider
 * that wraps the event logger. In a mock environment, experiment lookup is swapped for a stub that
 * never touches the provider and answers control for every experiment.
 */
package pelmerel.android.data

import javax.inject.Singleton
import dagger.Module
import dagger.Provides
import pelmerel.android.analytics.absmartly.analytics.AbSmartlyAnalyticsClient
import pelmerel.android.analytics.absmartly.analytics.AnalyticsClient
import pelmerel.android.analytics.absmartly.experiments.AbSmartlyExperiments
import pelmerel.android.analytics.absmartly.experiments.AbSmartlyExperimentsImpl
import pelmerel.android.analytics.absmartly.experiments.ExperimentName
import pelmerel.android.analytics.absmartly.experiments.ExperimentVariant
import pelmerel.android.analytics.absmartly.provider.AbSmartlyEventLogger
import pelmerel.android.analytics.absmartly.provider.AbSmartlyProvider
import pelmerel.android.analytics.absmartly.provider.AbSmartlyProviderImpl
import pelmerel.android.data.configuration.EnvironmentConfig

@Module
class AbSmartlyModule {
    @Provides
    fun provideExperiments(
        abSmartlyProvider: AbSmartlyProvider,
        appConfig: EnvironmentConfig
    ): AbSmartlyExperiments = if (appConfig.isMock()) {
        ControlExperiments()
    } else {
        AbSmartlyExperimentsImpl(abSmartlyProvider)
    }

    @Provides
    fun provideAnalytics(
        abSmartlyProvider: AbSmartlyProvider,
        appConfig: EnvironmentConfig
    ): AnalyticsClient = AbSmartlyAnalyticsClient(abSmartlyProvider)

    /**
     * Singleton, so experiments, analytics and any other consumer of AbSmartlyProvider share one
     * instance.
     */
    @Provides
    @Singleton
    fun provideAbSmartlyProvider(
        abSmartlySegmentLogger: AbSmartlyEventLogger
    ): AbSmartlyProvider {
        return AbSmartlyProviderImpl(
            abSmartlySegmentLogger
        )
    }

    /**
     * Returns CONTROL for whatever name is asked, so mock builds never see a treatment.
     */
    class ControlExperiments : AbSmartlyExperiments {
        override fun getVariant(abSmartlyTreatment: ExperimentName): ExperimentVariant {
            return ExperimentVariant.CONTROL
        }
    }
}
