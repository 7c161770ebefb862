/*
 * Event names for the side-jobber bonus actions, read by AchievementsTypedEvent.
 */
package pelmerel.android.analytics.event.funnel.profile.achievements

/**
 * Each constant's tag is passed on unchanged as the event name.
 */
enum class AchievementsSideJobbersEventType(val tag: String) {
    SIDE_JOBBERS_BONUSES_ITEM_CLICK("MyProfile_Achievements_SerienBonus_click"),
    SIDE_JOBBERS_BONUSES_TERMS_CLICK("Achievements_SerienBonus_Terms_click"),
    SIDE_JOBBERS_BONUSES_VIEWED("MyProfile_Achievements_SerienBonus_view"),
}
