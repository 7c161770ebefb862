/*
 * Lists locally defined feature flags as an enum that implements FeatureFlag, so any constant can
 * be passed wherever a FeatureFlag is expected, such as FeatureFlagRepository.isEnabled. Each
 * constant carries a key, a default value and a readable description. All of them default to
 * false, but defaultValue is typed Any, so a consumer has to check or cast it before using it as a
 * Boolean.
 */
package pelmerel.android.featureflag.local

import pelmerel.android.featureflag.FeatureFlag

/**
 * key and defaultValue fulfil the FeatureFlag contract, while description belongs to this enum
 * only and is not part of that interface.
 */
public enum class LocalFeatureFlag(
    override val key: String,
    override val defaultValue: Any,
    public val description: String
) : FeatureFlag {
    REVIEW_APP(
        "review_app",
        false,
        "Ask a talent to rate our app."
    ),

    PREFERENCES_JOBCATEGORIES(
        "preferences_jobcategories",
        false,
        "Adds Jobcategories to preferences"
    ),

    /**
     * This key is camelCase while the others use snake_case, so any lookup must match this exact
     * spelling.
     */
    TALENT_APP_PERFORMANCE_SECTION(
        "talentPerformanceSection",
        false,
        "AB/Test for new performance view"
    ),

    MULTI_SHIFT_CANCELLATION(
        "multi_shift_cancellation",
        false,
        "Allow talents to cancel multi shifts job"
    ),

    SHOW_LOCATION_FILTER(
        "show_location_filter",
        false,
        "Show Location Filter section within the filters page"
    ),

    SHOW_CERTIFICATES_SECTION(
        "show_certificates",
        false,
        "Show certificates section on profile menu & certificate notification card on the home screen"
    ),

    SHOW_BADGES_SECTION(
        "show_badges",
        false,
        "Show badges and certificates section on profile menu."
    ),

    /**
     * The key string, not the constant name, is what FeatureFlag.key exposes, and the two differ
     * here, as they do for SHOW_AUTO_ID, SHOW_SAVED_SEARCH and SHOW_CHAT_BOT.
     */
    SHOW_BONUSES_SECTION(
        "show_streak_bonus",
        false,
        "Show streak bonus section on profile menu."
    ),

    SHOW_DELETE_PROFILE(
        "show_delete_profile",
        false,
        "Flag to show/hide delete profile options in setting screen"
    ),

    /**
     * The auto-id flow is split into three flags by talent region, each with its own key, so
     * enabling one leaves the other two at their defaults.
     */
    SHOW_AUTO_ID(
        "show_auto_id_german_talents",
        false,
        "Show auto id flow for german talents"
    ),

    SHOW_AUTO_ID_EU_TALENTS(
        "show_auto_id_eu_non_german_talents",
        false,
        "Show auto id flow for EU talents excluding Germany"
    ),

    SHOW_AUTO_ID_NON_EU_TALENTS(
        "show_auto_id_non_eu_talents",
        false,
        "Show auto id flow for non EU talents"
    ),

    SHOW_UKRAINIAN_WORK_PERMIT_MESSAGE(
        "show_ukrainian_work_permit_message",
        false,
        "Flag to display Ukrainian talents where to upload work permit"
    ),

    SHOW_NEW_CANCELLATION_VIEW(
        "show_new_cancellation_view",
        false,
        "Flag to display new cancellation warnong view"
    ),

    SHOW_SAVED_SEARCH(
        "show_new_save_search_android",
        false,
        "Flag to display new saved search or not"
    ),

    HIDE_CONTACT_INFORMATION(
        "hide_contact_information",
        false,
        "Remove Talent Care contact phone number and email from app TM-391"
    ),

    SHOW_CHAT_BOT(
        "enable_chat_bot",
        false,
        "Show/Hide chat bot from help & support view inside profile menu TM-525"
    ),

    SHOW_GA_RENEWAL_FLOW(
        "show_ga_renewal_flow",
        false,
        "Show the new GA Renewal form in the tasks screem",
    ),

    DEBUG_CRASH_APP_WITH_TIMBER(
        "debug_crash_app",
        false,
        "Allows the App to crash when an exception is being logged. Those crashes don't happen on production",
    ),

    SHOW_MEMORY_LEAK_POPUP(
        "memory_leak_popup",
    false,
    "Show memory leak heap dump popup"
    ),
}
