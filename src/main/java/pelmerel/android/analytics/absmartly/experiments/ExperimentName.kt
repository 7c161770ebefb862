package pelmerel.android.analytics.absmartly.experiments

/**
 * Experiments of the app, under the names they are set up with in AB Smartly.
 */
enum class ExperimentName(val experimentName: String) {
    APPLY_CONFIRMATION_SCREEN_V2("apply_confirmation_screen_v2"),
    INCREMENTAL_SUSPENSION_EXPERIMENT("incremental_suspension_experiment"),
    MULTI_SHIFT_APPLY("multi_shift_apply"),
    NEW_TALENT_REFERRAL_FLOW("new_talent_referral_flow"),
}
