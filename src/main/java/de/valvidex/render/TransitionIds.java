/*
 * Names fourteen anim resource ids for screen and item transitions as static constants copied from
 * R; the private constructor keeps the class a namespace.
 */
package de.valvidex.render;

import de.valvidex.R;

/**
 * Enter and exit animations of screens.
 */
public final class TransitionIds {
    public static final int activityEnter = R.anim.idnow_activity_enter;
    public static final int activityExit = R.anim.idnow_activity_exit;
    /**
     * enter and enterTransition, like exit and exitTransition, are separate resources, so swapping
     * one for the other changes the animation played.
     */
    public static final int enter = R.anim.idnow_enter;
    public static final int enterTransition = R.anim.idnow_enter_transition;
    public static final int exit = R.anim.idnow_exit;
    public static final int exitTransition = R.anim.idnow_exit_transition;
    public static final int fadeIn = R.anim.idnow_fade_in;
    /**
     * finishEnter and finishExit are their own pair, apart from activityEnter and activityExit.
     */
    public static final int finishEnter = R.anim.idnow_finish_enter;
    public static final int finishExit = R.anim.idnow_finish_exit;
    public static final int fragmentEnter = R.anim.idnow_fragment_enter;
    public static final int fragmentExit = R.anim.idnow_fragment_exit;
    public static final int introItemEnter = R.anim.idnow_intro_item_enter;
    public static final int livenessEnter = R.anim.idnow_liveness_enter;
    public static final int userInputEnter = R.anim.idnow_user_input_enter;

    private TransitionIds() {
    }
}
