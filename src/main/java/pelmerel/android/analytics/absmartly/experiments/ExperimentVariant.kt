package pelmerel.android.analytics.absmartly.experiments

/**
 * Variants by AB Smartly treatment number: 0 is the control.
 */
enum class ExperimentVariant(val treatment: Int) {
    CONTROL(0),
    VARIANT_A(1);

    companion object {
        /** An unknown treatment counts as the control. */
        fun fromTreatment(treatment: Int): ExperimentVariant =
            values().firstOrNull { it.treatment == treatment } ?: CONTROL
    }
}
