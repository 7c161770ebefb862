/*
 * Turns a Material slider change callback into a call to GoalFragment.handleSliderChange. It
 * passes the fragment, view binding and view state captured at construction, together with the
 * slider, value and fromUser flag.
 */
package pelmerel.android.feature.profilemenu.menu.goals;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

import pelmerel.android.feature.profilemenu.databinding.ProfileMenuScrollBinding;

public final class GoalSliderListener implements BaseOnChangeListener {
    public final GoalFragment goalFragment;
    public final ProfileMenuScrollBinding binding;
    public final GoalViewState goalViewModel;

    public GoalSliderListener(GoalFragment goalFragment, ProfileMenuScrollBinding binding, GoalViewState goalViewModel) {
        this.goalFragment = goalFragment;
        this.binding = binding;
        this.goalViewModel = goalViewModel;
    }

    @Override
    public final void onValueChange(Object slider, float value, boolean fromUser) {
        // The raw BaseOnChangeListener delivers the slider as Object, and this cast throws
        // ClassCastException if it is not a Slider.
        this.onSliderValueChanged((Slider)slider, value, fromUser);
    }

    public final void onSliderValueChanged(Slider slider, float value, boolean fromUser) {
        GoalFragment.handleSliderChange(this.goalFragment, this.binding, this.goalViewModel, slider, value, fromUser);
    }
}
