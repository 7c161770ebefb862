/*
 * Turns the talent data in a ProfileMenuViewState into Epoxy models for the profile menu.
 * buildModels resets the divider counter, stops with no models when talentData is null, may add a
 * to-do card, and then calls the four section builders in a fixed order: job settings, benefits,
 * account, support. Each builder adds a header and icon items, each item followed by addDivider,
 * and every click listener pushes its action onto the one eventSubject behind events. Icons come
 * from MenuItemIcon through getMenuItemDrawable, which picks the new or old drawable by
 * showNewUIForProfileScreen.
 */
package pelmerel.android.feature.profilemenu.menu

import com.airbnb.epoxy.TypedEpoxyController
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicInteger
import pelmerel.android.feature.profilemenu.DrawableResources
import pelmerel.android.feature.profilemenu.ProfileMenuHeaderItemModel
import pelmerel.android.feature.profilemenu.ProfileMenuIconItemBindingModel
import pelmerel.android.feature.profilemenu.ProfileMenuResourceIds
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.view.DividerItemBindingModel
import pelmerel.android.view.SpaceDividerBindingModel
import pelmerel.android.view.TodoListCardBindingModel

/**
 * Builds the profile menu from a ProfileMenuViewState. Clicks are not handled here; each one is
 * pushed as a ProfileMenuAction onto events.
 */
class ProfileMenuController : TypedEpoxyController<ProfileMenuViewState>() {

    /**
     * Created anew at the start of every buildModels, so divider keys restart from the same value
     * on each build and stay stable for diffing; calling addDivider before the first buildModels
     * would throw because this lateinit field would be unset.
     */
    private lateinit var dividerCounter: AtomicInteger
    /**
     * A PublishSubject replays nothing, so clicks emitted while no one is subscribed to events are
     * lost.
     */
    private val eventSubject = PublishSubject.create<ProfileMenuAction>()
    /**
     * Exposed only as an Observable, so code outside this class can listen but cannot emit
     * actions.
     */
    internal val events: Observable<ProfileMenuAction>
        get() = eventSubject

    companion object {
        /**
         * The digital signature item always gets this count of 1, whatever the talent data holds.
         */
        private const val DIGI_SIG_DEFAULT_NOTIFICATION_COUNT = 1
    }

    /**
     * The header, digital signature (when showDigitalSignature is set) and settings are added for
     * every user; attendance rate, trainings, performance and documents are added only when
     * isOnboardedAndActive. Digital signature and settings come last, after the onboarded-only
     * items.
     */
    private fun addAccountItems(talentData: TalentData) {
        ProfileMenuHeaderItemModel().apply {
            // Every model gets its own literal id; reusing one across items would give two models
            // the same identity in the list.
            id("header-account")
            setTextRes(ProfileMenuStrings.header_account)
            add(this)
        }
        if (talentData.isOnboardedAndActive) {
            // Comparing with true makes a null attendance count as false, so the attendance item
            // and its divider are skipped.
            if (talentData.attendance?.isPartOfAttendanceGroup == true) {
                ProfileMenuIconItemBindingModel().apply {
                    id("attendance-rate")
                    setTextRes(ProfileMenuStrings.attendance_rate)
                    // Every icon except digital signature and feedback goes through
                    // getMenuItemDrawable; those two always use one fixed drawable, whatever
                    // showNewUIForProfileScreen is.
                    setIconTintRes(getMenuItemDrawable(talentData.showNewUIForProfileScreen, MenuItemIcon.MENU_ITEM_ICON_ATTENDANCE_RATE_KEY))
                    setClickListener { _ ->
                        eventSubject.onNext(
                            ProfileMenuAction.MenuItemClicked(ProfileMenuItem.AttendanceRate)
                        )
                    }
                    add(this)
                }
                // Each divider sits inside the same condition as its item, so a hidden item leaves
                // no stray divider.
                addDivider()
            }
            ProfileMenuIconItemBindingModel().apply {
                id("trainings")
                setTextRes(ProfileMenuStrings.trainings)
                setIconTintRes(getMenuItemDrawable(talentData.showNewUIForProfileScreen, MenuItemIcon.MENU_ITEM_ICON_TRAININGS_KEY))
                setClickListener { _ ->
                    eventSubject.onNext(
                        ProfileMenuAction.MenuItemClicked(ProfileMenuItem.Trainings)
                    )
                }
                add(this)
            }
            addDivider()
            if (talentData.performanceViewEnabled) {
                ProfileMenuIconItemBindingModel().apply {
                    id("performance")
                    setTextRes(ProfileMenuStrings.performance)
                    setIconTintRes(getMenuItemDrawable(talentData.showNewUIForProfileScreen, MenuItemIcon.MENU_ITEM_ICON_PERFORMANCE_KEY))
                    setClickListener { _ ->
                        eventSubject.onNext(
                            ProfileMenuAction.MenuItemClicked(ProfileMenuItem.Performance)
                        )
                    }
                    add(this)
                }
                addDivider()
            }
            // Documents is hidden for EU sidejobbers even when they are onboarded and active.
            if (!talentData.isEUSidejobber) {
                ProfileMenuIconItemBindingModel().apply {
                    id("documents")
                    setTextRes(ProfileMenuStrings.documents)
                    setIconTintRes(getMenuItemDrawable(talentData.showNewUIForProfileScreen, MenuItemIcon.MENU_ITEM_ICON_DOCUMENTS_KEY))
                    // The item's setIconRes receives pendingDocumentsCount, the same count-taking
                    // setter that is used for news and digital signature.
                    setIconRes(if (talentData.isOnboardedAndActive) talentData.pendingDocumentsCount else 0)
                    setClickListener { _ ->
                        eventSubject.onNext(
                            ProfileMenuAction.MenuItemClicked(ProfileMenuItem.Documents)
                        )
                    }
                    add(this)
                }
                addDivider()
            }
        }
        // This check sits outside the onboarding block, so a user who is not onboarded and active
        // can still see digital signature.
        if (talentData.showDigitalSignature) {
            ProfileMenuIconItemBindingModel().apply {
                id("digital_signature")
                setTextRes(ProfileMenuStrings.digital_signature)
                setIconTintRes(DrawableResources.ic_digital_signature)
                setIconRes(DIGI_SIG_DEFAULT_NOTIFICATION_COUNT)
                setClickListener { _ ->
                    eventSubject.onNext(ProfileMenuAction.MenuItemClicked(ProfileMenuItem.DigitalSignature))
                }
                add(this)
            }
            addDivider()
        }
        ProfileMenuIconItemBindingModel().apply {
            id("settings")
            setTextRes(ProfileMenuStrings.settings)
            setIconTintRes(getMenuItemDrawable(talentData.showNewUIForProfileScreen, MenuItemIcon.MENU_ITEM_ICON_SETTINGS_KEY))
            setClickListener { _ ->
                eventSubject.onNext(
                    ProfileMenuAction.MenuItemClicked(ProfileMenuItem.Settings)
                )
            }
            add(this)
        }
        addDivider()
    }

    /**
     * When the user is not onboarded and active nothing is added, not even the header. News passes
     * unReadNewsCount to the item, and achievements appears only when canShowAchievementsSection
     * is set.
     */
    private fun addBenefitsItems(talentData: TalentData) {
        if (talentData.isOnboardedAndActive) {
            ProfileMenuHeaderItemModel().apply {
                id("header-benefits")
                setTextRes(ProfileMenuStrings.header_benefits)
                add(this)
            }
            ProfileMenuIconItemBindingModel().apply {
                id("news")
                setTextRes(ProfileMenuStrings.news)
                setIconTintRes(getMenuItemDrawable(talentData.showNewUIForProfileScreen, MenuItemIcon.MENU_ITEM_ICON_NEWS_KEY))
                setIconRes(talentData.unReadNewsCount)
                setClickListener { _ ->
                    eventSubject.onNext(
                        ProfileMenuAction.MenuItemClicked(ProfileMenuItem.News)
                    )
                }
                add(this)
            }
            addDivider()
            ProfileMenuIconItemBindingModel().apply {
                id("share")
                setTextRes(ProfileMenuStrings.share)
                setIconTintRes(getMenuItemDrawable(talentData.showNewUIForProfileScreen, MenuItemIcon.MENU_ITEM_ICON_FRIENDS_KEY))
                setClickListener { _ ->
                    eventSubject.onNext(
                        ProfileMenuAction.MenuItemClicked(ProfileMenuItem.ReferFriend)
                    )
                }
                add(this)
            }
            addDivider()
            if (talentData.canShowAchievementsSection) {
                ProfileMenuIconItemBindingModel().apply {
                    id("achievements")
                    setTextRes(ProfileMenuStrings.achievements)
                    setIconTintRes(getMenuItemDrawable(talentData.showNewUIForProfileScreen, MenuItemIcon.MENU_ITEM_ICON_ACHIEVEMENTS_KEY))
                    // Enabled is the opposite of canShowAchievementsRedDot: a red dot value of
                    // true gives setEnabled(false), and false gives setEnabled(true).
                    setEnabled(!talentData.canShowAchievementsRedDot)
                    setClickListener { _ ->
                        eventSubject.onNext(
                            ProfileMenuAction.MenuItemClicked(ProfileMenuItem.Achievements)
                        )
                    }
                    add(this)
                }
                addDivider()
            }
        }
    }

    /**
     * The key is "div-0" plus the counter after it is incremented, so one build gives div-01,
     * div-02 … div-09, div-010; addAndGet returns the new value, so 1 is the first suffix. Every
     * divider in one build therefore gets its own key.
     */
    private fun addDivider() {
        DividerItemBindingModel().apply {
            setKey("div-0${dividerCounter.addAndGet(1)}")
            add(this)
        }
    }

    /**
     * Adds the header and the preferences item only for onboarded and active users; otherwise the
     * section is empty.
     */
    private fun addJobSettingsItems(talentData: TalentData) {
        if (talentData.isOnboardedAndActive) {
            ProfileMenuHeaderItemModel().apply {
                id("header-job-settings")
                setTextRes(ProfileMenuStrings.header_job_settings)
                add(this)
            }
            ProfileMenuIconItemBindingModel().apply {
                id("preferences")
                setTextRes(ProfileMenuStrings.preferences)
                setIconTintRes(getMenuItemDrawable(talentData.showNewUIForProfileScreen, MenuItemIcon.MENU_ITEM_ICON_PREFERENCE_KEY))
                setClickListener { _ ->
                    eventSubject.onNext(
                        ProfileMenuAction.MenuItemClicked(ProfileMenuItem.Preferences)
                    )
                }
                add(this)
            }
            addDivider()
        }
    }

    /**
     * The header, help and about us are always added; feedback is added only when showSurveyItem
     * is true, and it comes before help.
     */
    private fun addSupportItems(talentData: TalentData) {
        ProfileMenuHeaderItemModel().apply {
            id("header_support")
            setTextRes(ProfileMenuStrings.header_support)
            add(this)
        }
        if (talentData.showSurveyItem) {
            ProfileMenuIconItemBindingModel().apply {
                id("feedback_support")
                setTextRes(ProfileMenuStrings.feedback)
                setIconTintRes(DrawableResources.ic_feedback)
                setClickListener { _ ->
                    val surveyUrl = talentData.surveyInfo?.url ?: ""
                    eventSubject.onNext(
                        ProfileMenuAction.MenuItemClicked(ProfileMenuItem.Feedback(surveyUrl))
                    )
                }
                add(this)
            }
            addDivider()
        }
        ProfileMenuIconItemBindingModel().apply {
            id("help_support")
            setTextRes(ProfileMenuStrings.help)
            setIconTintRes(getMenuItemDrawable(talentData.showNewUIForProfileScreen, MenuItemIcon.MENU_ITEM_ICON_HELP_KEY))
            setClickListener { _ ->
                eventSubject.onNext(
                    ProfileMenuAction.MenuItemClicked(ProfileMenuItem.Help)
                )
            }
            add(this)
        }
        addDivider()
        ProfileMenuIconItemBindingModel().apply {
            id("about_us")
            setTextRes(ProfileMenuStrings.about_us)
            setIconTintRes(getMenuItemDrawable(talentData.showNewUIForProfileScreen, MenuItemIcon.MENU_ITEM_ICON_ABOUT_US_KEY))
            setClickListener { _ ->
                eventSubject.onNext(
                    ProfileMenuAction.MenuItemClicked(ProfileMenuItem.AboutUs)
                )
            }
            add(this)
        }
        addDivider()
    }

    /**
     * Returns the pair's first value for the new UI and the second for the old one; for example,
     * true with MENU_ITEM_ICON_NEWS_KEY gives DrawableResources.ic_news_new.
     */
    private fun getMenuItemDrawable(
        showNewUIForProfileScreen: Boolean,
        menuItemIcons: MenuItemIcon,
    ): Int = if (showNewUIForProfileScreen) menuItemIcons.icons.first else menuItemIcons.icons.second

    /**
     * Resetting the counter must come before any addDivider call in the section builders. A null
     * talentData returns early, so the built list is empty.
     */
    override fun buildModels(data: ProfileMenuViewState) {
        dividerCounter = AtomicInteger(0)
        val talentData = data.talentData ?: return
        // The to-do card sits above all sections, after a spacer; its click emits
        // ProfileMenuAction.Empty rather than a MenuItemClicked.
        if (talentData.hasTodoItem) {
            SpaceDividerBindingModel().apply {
                setKey("space-divider-todo")
                setHeightRes(ProfileMenuResourceIds.space_divider_height)
                add(this)
            }
            TodoListCardBindingModel().apply {
                setKey("todo-card")
                setTitleRes(ProfileMenuStrings.todo_card_title)
                setSubtitleRes(ProfileMenuStrings.todo_card_subtitle)
                setClickListener { _ ->
                    eventSubject.onNext(ProfileMenuAction.Empty)
                }
                add(this)
            }
        }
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
