/*
 * Callers use key, not the constant's name, when storing a property, because the two can differ.
 */
package pelmerel.android.analytics.event

/**
 * User properties and traits, each under the key the services store it by (Firebase user
 * property names are at most 24 characters).
 */
enum class AnalyticsParam(val key: String) {
    /**
     * AbSmartlyProviderImpl also uses this key as the unit type of each new AB Smartly context.
     */
    UUID("uuid"),
    FIRST_NAME("first_name"),
    LAST_NAME("last_name"),
    TALENT_TYPE("talent_type"),
    NATIONALITY("nationality"),
    EMAIL("email"),
    EMPLOYMENT_CITY("employment_city"),
    EMPLOYMENT_REGION("employment_region"),
    LANGUAGE("language"),
    APP_LANGUAGE("app_language"),
    OS_LANGUAGE("os_language"),
    LOCALE("locale"),
    TIME_ZONE("time_zone"),
    /**
     * At 24 characters this is the longest key, exactly at the stated limit.
     */
    IS_NEWSLETTER_SUBSCRIBED("is_newsletter_subscribed"),
    REFERRAL_CODE("referral_code"),
    SEGMENT_ANONYMOUS_ID("segment_anonymous_id"),
    NUMBER_OF_SHIFTS_WORKED("number_of_shifts_worked"),
    FIRST_SHIFT_DATE("first_shift_date"),
    LAST_SHIFT_DATE("last_shift_date"),
    IS_ONBOARDED("is_onboarded"),
    IS_ZEN("is_zen"),
    SIGNUP_SOURCE("signup_source"),
    /**
     * The one key that differs from its constant name: it is notifications_enabled, without
     * system_.
     */
    SYSTEM_NOTIFICATIONS_ENABLED("notifications_enabled"),
    HAS_SEEN_FILTERS_SCREEN("has_seen_filters_screen"),
    APP_VERSION("app_version"),
    BUILD_NUMBER("build_number"),
    DEVICE_MODEL("device_model"),
    OS_VERSION("os_version"),
    PLATFORM("platform"),
}
