package pelmerel.android.feature.profilemenu.menu

import com.airbnb.epoxy.TypedEpoxyController
import io.reactivex.n
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicInteger
import pelmerel.android.feature.profilemenu.DrawableResources
import pelmerel.android.feature.profilemenu.ProfileMenuHeaderItemModel_
import pelmerel.android.feature.profilemenu.ProfileMenuIconItemBindingModel_
import pelmerel.android.feature.profilemenu.ProfileMenuResourceIds
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.view.DividerItemBindingModel_
import pelmerel.android.view.SpaceDividerBindingModel_
import pelmerel.android.view.TodoListCardBindingModel_

/**
 * Builds the profile menu from a ProfileMenuViewState. Clicks are not handled here; each one is
 * pushed as a ProfileMenuEvent onto events.
 */
class ProfileMenuController : TypedEpoxyController<ProfileMenuViewState>() {

    /**
     * Reset to zero at the start of every buildModels, so divider keys come out the same on each
     * rebuild. Because it is lateinit, calling addDivider before the first buildModels would
     * throw.
     */
    private lateinit var dividerCounter: AtomicInteger
    private val eventSubject = PublishSubject.create<ProfileMenuEvent>()
    /**
     * Returns the same subject that every click listener below emits into.
     */
    internal val events: n<ProfileMenuEvent>
        get() = eventSubject

    companion object {
        /**
         * Badge count shown on the digital signature item. It is fixed and does not depend on
         * talent data.
         */
        private const val DIGI_SIG_DEFAULT_NOTIFICATION_COUNT = 1
    }

    /**
     * The header and the settings item are always added. Attendance, trainings, performance and
     * documents appear only for onboarded, active talents. Digital signature depends only on its
     * own flag.
     */
    private fun addAccountItems(talentData: TalentData) {
        ProfileMenuHeaderItemModel_().apply {
            id("header-account")
            textRes(ProfileMenuStrings.header_account)
            add(this)
        }
        if (talentData.isOnboardedAndActive) {
            if (talentData.attendance?.isPartOfAttendanceGroup == true) {
                ProfileMenuIconItemBindingModel_().apply {
                    id("attendance-rate")
                    textRes(ProfileMenuStrings.attendance_rate)
                    iconTintRes(getMenuItemDrawable(talentData.showNewUIForProfileScreen, MenuItemIcon.MENU_ITEM_ICON_ATTENDANCE_RATE_KEY))
                    clickListener { _ ->
                        eventSubject.onNext(
                            ProfileMenuEvent.MenuItemClicked(ProfileMenuItem.Availability)
                        )
                    }
                    add(this)
                }
                addDivider()
            }
            ProfileMenuIconItemBindingModel_().apply {
                id("trainings")
                textRes(ProfileMenuStrings.trainings)
                iconTintRes(getMenuItemDrawable(talentData.showNewUIForProfileScreen, MenuItemIcon.MENU_ITEM_ICON_TRAININGS_KEY))
                clickListener { _ ->
                    eventSubject.onNext(
                        ProfileMenuEvent.MenuItemClicked(ProfileMenuItem.Logout)
                    )
                }
                add(this)
            }
            addDivider()
            if (talentData.performanceViewEnabled) {
                ProfileMenuIconItemBindingModel_().apply {
                    id("performance")
                    textRes(ProfileMenuStrings.performance)
                    iconTintRes(getMenuItemDrawable(talentData.showNewUIForProfileScreen, MenuItemIcon.MENU_ITEM_ICON_PERFORMANCE_KEY))
                    clickListener { _ ->
                        eventSubject.onNext(
                            ProfileMenuEvent.MenuItemClicked(ProfileMenuItem.Settings2)
                        )
                    }
                    add(this)
                }
                addDivider()
            }
            if (!talentData.isEUSidejobber) {
                ProfileMenuIconItemBindingModel_().apply {
                    id("documents")
                    textRes(ProfileMenuStrings.documents)
                    iconTintRes(getMenuItemDrawable(talentData.showNewUIForProfileScreen, MenuItemIcon.MENU_ITEM_ICON_DOCUMENTS_KEY))
                    iconRes(if (talentData.isOnboardedAndActive) talentData.pendingDocumentsCount else 0)
                    clickListener { _ ->
                        eventSubject.onNext(
                            ProfileMenuEvent.MenuItemClicked(ProfileMenuItem.GoalItem)
                        )
                    }
                    add(this)
                }
                addDivider()
            }
        }
        // This check sits outside the onboarding check, so any talent with the flag sees the item.
        if (talentData.showDigitalSignature) {
            ProfileMenuIconItemBindingModel_().apply {
                id("digital_signature")
                textRes(ProfileMenuStrings.digital_signature)
                iconTintRes(DrawableResources.ic_digital_signature)
                iconRes(DIGI_SIG_DEFAULT_NOTIFICATION_COUNT)
                clickListener { _ ->
                    eventSubject.onNext(ProfileMenuEvent.MenuItemClicked(ProfileMenuItem.Preferences))
                }
                add(this)
            }
            addDivider()
        }
        ProfileMenuIconItemBindingModel_().apply {
            id("settings")
            textRes(ProfileMenuStrings.settings)
            iconTintRes(getMenuItemDrawable(talentData.showNewUIForProfileScreen, MenuItemIcon.MENU_ITEM_ICON_SETTINGS_KEY))
            clickListener { _ ->
                eventSubject.onNext(
                    ProfileMenuEvent.MenuItemClicked(ProfileMenuItem.Notifications)
                )
            }
            add(this)
        }
        addDivider()
    }

    /**
     * The whole section, header included, is skipped unless the talent is onboarded and active.
     */
    private fun addBenefitsItems(talentData: TalentData) {
        if (talentData.isOnboardedAndActive) {
            ProfileMenuHeaderItemModel_().apply {
                id("header-benefits")
                textRes(ProfileMenuStrings.header_benefits)
                add(this)
            }
            ProfileMenuIconItemBindingModel_().apply {
                id("news")
                textRes(ProfileMenuStrings.news)
                iconTintRes(getMenuItemDrawable(talentData.showNewUIForProfileScreen, MenuItemIcon.MENU_ITEM_ICON_NEWS_KEY))
                iconRes(talentData.unReadNewsCount)
                clickListener { _ ->
                    eventSubject.onNext(
                        ProfileMenuEvent.MenuItemClicked(ProfileMenuItem.Languages)
                    )
                }
                add(this)
            }
            addDivider()
            ProfileMenuIconItemBindingModel_().apply {
                id("share")
                textRes(ProfileMenuStrings.share)
                iconTintRes(getMenuItemDrawable(talentData.showNewUIForProfileScreen, MenuItemIcon.MENU_ITEM_ICON_FRIENDS_KEY))
                clickListener { _ ->
                    eventSubject.onNext(
                        ProfileMenuEvent.MenuItemClicked(ProfileMenuItem.Privacy)
                    )
                }
                add(this)
            }
            addDivider()
            if (talentData.canShowAchievementsSection) {
                ProfileMenuIconItemBindingModel_().apply {
                    id("achievements")
                    textRes(ProfileMenuStrings.achievements)
                    iconTintRes(getMenuItemDrawable(talentData.showNewUIForProfileScreen, MenuItemIcon.MENU_ITEM_ICON_ACHIEVEMENTS_KEY))
                    enabled(!talentData.canShowAchievementsRedDot)
                    clickListener { _ ->
                        eventSubject.onNext(
                            ProfileMenuEvent.MenuItemClicked(ProfileMenuItem.Experience)
                        )
                    }
                    add(this)
                }
                addDivider()
            }
        }
    }

    /**
     * Divider keys come from the per-build counter, so each one is unique within a build. For
     * example, the third divider is keyed "div-03" and the twelfth "div-012". A divider's key
     * changes whenever a section above it gains or loses items.
     */
    private fun addDivider() {
        DividerItemBindingModel_().apply {
            key("div-0${dividerCounter.addAndGet(1)}")
            add(this)
        }
    }

    /**
     * Adds a header and one item, only for onboarded, active talents; otherwise it adds nothing.
     */
    private fun addJobSettingsItems(talentData: TalentData) {
        if (talentData.isOnboardedAndActive) {
            ProfileMenuHeaderItemModel_().apply {
                id("header-job-settings")
                textRes(ProfileMenuStrings.header_job_settings)
                add(this)
            }
            ProfileMenuIconItemBindingModel_().apply {
                id("preferences")
                textRes(ProfileMenuStrings.preferences)
                iconTintRes(getMenuItemDrawable(talentData.showNewUIForProfileScreen, MenuItemIcon.MENU_ITEM_ICON_PREFERENCE_KEY))
                clickListener { _ ->
                    eventSubject.onNext(
                        ProfileMenuEvent.MenuItemClicked(ProfileMenuItem.Documents)
                    )
                }
                add(this)
            }
            addDivider()
        }
    }

    /**
     * The header, help and about-us items are always added; the survey item depends on
     * showSurveyItem.
     */
    private fun addSupportItems(talentData: TalentData) {
        ProfileMenuHeaderItemModel_().apply {
            id("header_support")
            textRes(ProfileMenuStrings.header_support)
            add(this)
        }
        if (talentData.showSurveyItem) {
            ProfileMenuIconItemBindingModel_().apply {
                id("feedback_support")
                textRes(ProfileMenuStrings.feedback)
                iconTintRes(DrawableResources.ic_feedback)
                clickListener { _ ->
                    val surveyUrl = talentData.surveyInfo?.url ?: ""
                    eventSubject.onNext(
                        ProfileMenuEvent.MenuItemClicked(ProfileMenuItem.Survey(surveyUrl))
                    )
                }
                add(this)
            }
            addDivider()
        }
        ProfileMenuIconItemBindingModel_().apply {
            id("help_support")
            textRes(ProfileMenuStrings.help)
            iconTintRes(getMenuItemDrawable(talentData.showNewUIForProfileScreen, MenuItemIcon.MENU_ITEM_ICON_HELP_KEY))
            clickListener { _ ->
                eventSubject.onNext(
                    ProfileMenuEvent.MenuItemClicked(ProfileMenuItem.Help)
                )
            }
            add(this)
        }
        addDivider()
        ProfileMenuIconItemBindingModel_().apply {
            id("about_us")
            textRes(ProfileMenuStrings.about_us)
            iconTintRes(getMenuItemDrawable(talentData.showNewUIForProfileScreen, MenuItemIcon.MENU_ITEM_ICON_ABOUT_US_KEY))
            clickListener { _ ->
                eventSubject.onNext(
                    ProfileMenuEvent.MenuItemClicked(ProfileMenuItem.Profile2)
                )
            }
            add(this)
        }
        addDivider()
    }

    /**
     * Returns the first icon when the new UI flag is on and the second otherwise. For example,
     * MENU_ITEM_ICON_HELP_KEY yields ic_help_new or ic_help.
     */
    private fun getMenuItemDrawable(
        showNewUIForProfileScreen: Boolean,
        menuItemIcons: MenuItemIcon,
    ): Int = if (showNewUIForProfileScreen) menuItemIcons.icons.first else menuItemIcons.icons.second

    override fun buildModels(data: ProfileMenuViewState) {
        // The reset happens before the null check, so an empty build also starts from zero.
        dividerCounter = AtomicInteger(0)
        // With no talent data yet, no models are added and the list stays empty.
        val talentData = data.talentData ?: return
        if (talentData.showTodoCard) {
            SpaceDividerBindingModel_().apply {
                key("space-divider-todo")
                heightRes(ProfileMenuResourceIds.space_divider_height)
                add(this)
            }
            TodoListCardBindingModel_().apply {
                key("todo-card")
                titleRes(ProfileMenuStrings.todo_card_title)
                subtitleRes(ProfileMenuStrings.todo_card_subtitle)
                clickListener { _ ->
                    eventSubject.onNext(ProfileMenuEvent.Empty)
                }
                add(this)
            }
        }
        // This call order is the on-screen order of the sections.
        addJobSettingsItems(talentData)
        addBenefitsItems(talentData)
        addAccountItems(talentData)
        addSupportItems(talentData)
    }

    /** Icons per menu item: first for the new profile screen UI, second for the old one. */
    enum class MenuItemIcon(val icons: Pair<Int, Int>) {
        MENU_ITEM_ICON_PREFERENCE_KEY(Pair(DrawableResources.ic_preferences_new, DrawableResources.ic_preferences)),
        MENU_ITEM_ICON_NEWS_KEY(Pair(DrawableResources.ic_news_new, DrawableResources.ic_news)),
        MENU_ITEM_ICON_FRIENDS_KEY(Pair(DrawableResources.ic_friends_new, DrawableResources.ic_friends)),
        MENU_ITEM_ICON_TRAININGS_KEY(Pair(DrawableResources.ic_trainings_new, DrawableResources.ic_trainings)),
        MENU_ITEM_ICON_DOCUMENTS_KEY(Pair(DrawableResources.ic_documents_new, DrawableResources.ic_documents)),
        MENU_ITEM_ICON_SETTINGS_KEY(Pair(DrawableResources.ic_settings_new, DrawableResources.ic_settings)),
        MENU_ITEM_ICON_HELP_KEY(Pair(DrawableResources.ic_help_new, DrawableResources.ic_help)),
        MENU_ITEM_ICON_ABOUT_US_KEY(Pair(DrawableResources.ic_about_us_new, DrawableResources.ic_about_us)),
        MENU_ITEM_ICON_ACHIEVEMENTS_KEY(Pair(DrawableResources.ic_achievements_new, DrawableResources.ic_achievements)),
        MENU_ITEM_ICON_PERFORMANCE_KEY(Pair(DrawableResources.ic_performance_new, DrawableResources.ic_performance)),
        MENU_ITEM_ICON_ATTENDANCE_RATE_KEY(Pair(DrawableResources.ic_attendance_rate_new, DrawableResources.ic_attendance_rate)),
    }
}
