/*
 * Maps a bonus progress count, normally 0..50 in blocks of five, to the pieces a progress screen
 * shows: a round stage, a description, a stage icon, a badge background and popup content. Each
 * function is a pure `when` over the same progress value, so they share no state and can be called
 * in any order. The two popup builders multiply an amount by the block number, use 40 when the
 * amount is null, and return null for values they do not handle.
 */
package pelmerel.android.feature.profilemenu.achievements.bonuses.uidata

import android.content.Context
import pelmerel.android.feature.profilemenu.DrawableResources
import pelmerel.android.feature.profilemenu.ProfileMenuStrings

/**
 * Multiples of five up to 45 are milestones and 50 is last; 1, 6, … 46 open each block of five;
 * everything else, including 0, negatives and values above 50, is a regular stage.
 */
fun Int.toRoundStage() = when (this) {
    50 -> RoundStage.LastRound
    5, 10, 15, 20, 25, 30, 35, 40, 45 -> RoundStage.MilestoneRound
    1, 6, 11, 16, 21, 26, 31, 36, 41, 46 -> RoundStage.FirstRound
    else -> RoundStage.RegularRound
}

/**
 * Text follows the last digit of progress, so 3, 13 and 43 share one string; multiples of five
 * below 50 pass progress into a format string, e.g. 25 fills the milestone text with 25; unhandled
 * values fall back to the first-of-round text.
 */
fun getRoundDescription(context: Context, progress: Int) = when (progress) {
    0 -> context.getString(ProfileMenuStrings.progress_0_description)
    1, 11, 21, 31, 41 ->
        context.getString(ProfileMenuStrings.first_of_the_round_description)
    2, 12, 22, 32, 42 ->
        context.getString(ProfileMenuStrings.progress_2_description)
    3, 13, 23, 33, 43 ->
        context.getString(ProfileMenuStrings.progress_3_description)
    4, 14, 24, 34, 44 ->
        context.getString(ProfileMenuStrings.progress_4_description)
    6, 16, 26, 36, 46 ->
        context.getString(ProfileMenuStrings.progress_6_description)
    7, 17, 27, 37, 47 ->
        context.getString(ProfileMenuStrings.progress_7_description)
    8, 18, 28, 38, 48 ->
        context.getString(ProfileMenuStrings.progress_8_description)
    9, 19, 29, 39, 49 ->
        context.getString(ProfileMenuStrings.progress_9_description)
    5, 10, 15, 20, 25, 30, 35, 40, 45 ->
        context.getString(ProfileMenuStrings.milestone_message_description, progress)
    50 ->
        context.getString(ProfileMenuStrings.completed_all_message_description)
    else -> context.getString(ProfileMenuStrings.first_of_the_round_description)
}

/**
 * The icon follows the position within a block of five: 17 is the second step of block 16..20 and
 * gets stage_icon_2; 0 shares icon 1, while multiples of five, null and out-of-range values get
 * icon 5.
 */
fun getStageIconRes(progress: Int?) = when (progress) {
    0, 1, 6, 11, 16, 21, 26, 31, 36, 41, 46 ->
        DrawableResources.stage_icon_1
    2, 7, 12, 17, 22, 27, 32, 37, 42, 47 ->
        DrawableResources.stage_icon_2
    3, 8, 13, 18, 23, 28, 33, 38, 43, 48 ->
        DrawableResources.stage_icon_3
    4, 9, 14, 19, 24, 29, 34, 39, 44, 49 ->
        DrawableResources.stage_icon_4
    else ->
        DrawableResources.stage_icon_5
}

/**
 * Badges mostly follow the last digit; 6, 16, … 46 share badge 4 with 4, 14, …, every multiple of
 * five up to 50 uses badge 5, and null or unmatched values use badge 1.
 */
fun getStageColorRes(progress: Int?) = when (progress) {
    0, 1, 11, 21, 31, 41 ->
        DrawableResources.round_badge_1
    2, 12, 22, 32, 42 ->
        DrawableResources.round_badge_2
    3, 13, 23, 33, 43 ->
        DrawableResources.round_badge_3
    4, 6, 14, 16, 24, 26, 34, 36, 44, 46 ->
        DrawableResources.round_badge_4
    7, 17, 27, 37, 47 ->
        DrawableResources.round_badge_7
    8, 18, 28, 38, 48 ->
        DrawableResources.round_badge_8
    9, 19, 29, 39, 49 ->
        DrawableResources.round_badge_9
    5, 10, 15, 20, 25, 30, 35, 40, 45, 50 ->
        DrawableResources.round_badge_5
    else ->
        DrawableResources.round_badge_1
}

// Index of the block of five shifts the progress falls in; 1..5 and anything outside 1..50 give 0.
fun Int?.getRangeIndex() = when (this) {
    in 6..10 -> 1
    in 11..15 -> 2
    in 16..20 -> 3
    in 21..25 -> 4
    in 26..30 -> 5
    in 31..35 -> 6
    in 36..40 -> 7
    in 41..45 -> 8
    in 46..50 -> 9
    else -> 0
}

/**
 * Inside `with`, `this` is the amount (40 if null); each block passes its upper bound and the
 * amount times its block number, e.g. progress 17 with null gives block 16..20, arguments 20 and
 * 160; the first block also takes 0, and values outside 0..50 return null.
 */
fun createShiftPopupInfo(context: Context, progress: Int, valueToPay: Int?) = with(valueToPay ?: 40) {
    when (progress) {
        in 0..5 ->
            UnCompletedFirsOfTheRoundInfo(
                context.getString(ProfileMenuStrings.popup_title_shift_1),
                context.getString(ProfileMenuStrings.shift_popup_description_template, 5, this * 1)
            )
        in 6..10 ->
            UnCompletedFirsOfTheRoundInfo(
                context.getString(ProfileMenuStrings.popup_title_shift_6),
                context.getString(ProfileMenuStrings.shift_popup_description_template, 10, this * 2)
            )
        in 11..15 ->
            UnCompletedFirsOfTheRoundInfo(
                context.getString(ProfileMenuStrings.popup_title_shift_11),
                context.getString(ProfileMenuStrings.shift_popup_description_template, 15, this * 3)
            )
        in 16..20 ->
            UnCompletedFirsOfTheRoundInfo(
                context.getString(ProfileMenuStrings.popup_title_shift_16),
                context.getString(ProfileMenuStrings.shift_popup_description_template, 20, this * 4)
            )
        in 21..25 ->
            UnCompletedFirsOfTheRoundInfo(
                context.getString(ProfileMenuStrings.popup_title_shift_21),
                context.getString(ProfileMenuStrings.shift_popup_description_template, 25, this * 5)
            )
        in 26..30 ->
            UnCompletedFirsOfTheRoundInfo(
                context.getString(ProfileMenuStrings.popup_title_shift_26),
                context.getString(ProfileMenuStrings.shift_popup_description_template, 30, this * 6)
            )
        in 31..35 ->
            UnCompletedFirsOfTheRoundInfo(
                context.getString(ProfileMenuStrings.popup_title_shift_31),
                context.getString(ProfileMenuStrings.shift_popup_description_template, 35, this * 7)
            )
        in 36..40 ->
            UnCompletedFirsOfTheRoundInfo(
                context.getString(ProfileMenuStrings.popup_title_shift_36),
                context.getString(ProfileMenuStrings.shift_popup_description_template, 40, this * 8)
            )
        in 41..45 ->
            UnCompletedFirsOfTheRoundInfo(
                context.getString(ProfileMenuStrings.popup_title_shift_41),
                context.getString(ProfileMenuStrings.shift_popup_description_template, 45, this * 9)
            )
        in 46..50 ->
            UnCompletedFirsOfTheRoundInfo(
                context.getString(ProfileMenuStrings.popup_title_shift_46),
                context.getString(ProfileMenuStrings.shift_popup_description_template, 50, this * 10)
            )
        else ->
            null
    }
}

/**
 * The default 40 covers an omitted argument and the elvis covers an explicit null; only milestones
 * and 50 produce info, anything else returns null.
 */
fun createRoundInfo(context: Context, progress: Int, valueToPay: Int? = 40) = with(valueToPay ?: 40) {
    when (progress) {
        5, 10, 15, 20, 25, 30, 35, 40, 45 -> CompletedLastOfTheRoundInfo(
            context.getString(ProfileMenuStrings.milestone_message_description, progress),
            context.getString(ProfileMenuStrings.milestone_popup_description, this)
        )
        // The final step keeps the empty default description and replaces the default button label
        // with the completed-all text.
        50 -> CompletedLastOfTheRoundInfo(
            context.getString(ProfileMenuStrings.completed_all_message_description),
            buttonText = ProfileMenuStrings.completed_all_button_text
        )
        else -> null
    }
}
