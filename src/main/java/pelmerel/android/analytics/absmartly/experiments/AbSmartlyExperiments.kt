package pelmerel.android.analytics.absmartly.experiments

interface AbSmartlyExperiments {

    fun getVariant(abSmartlyTreatment: ExperimentName): ExperimentVariant

    /**
     * Assigns the experiment now (and so exposes it), without using the variant.
     */
    fun assignExperiment(abSmartlyTreatment: ExperimentName) {
        getVariant(abSmartlyTreatment)
    }
}
