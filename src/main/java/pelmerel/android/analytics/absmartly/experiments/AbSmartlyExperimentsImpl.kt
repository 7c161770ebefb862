package pelmerel.android.analytics.absmartly.experiments

import pelmerel.android.analytics.absmartly.provider.AbSmartlyProvider

/**
 * Without an open context every experiment is in its control variant.
 */
class AbSmartlyExperimentsImpl(
    private val abSmartlyProvider: AbSmartlyProvider
) : AbSmartlyExperiments {

    override fun getVariant(abSmartlyTreatment: ExperimentName): ExperimentVariant {
        val treatment = abSmartlyProvider.context?.getTreatment(abSmartlyTreatment.experimentName) ?: 0
        return ExperimentVariant.fromTreatment(treatment)
    }
}
