package pelmerel.android.feature.feed.task.rating.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects FeedbackTaskDialog.
 * HiltFeedbackTaskDialogBase.injectIfNeeded calls it once.
 */
@OriginatingElement(
        topLevelClass = FeedbackTaskDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface FeedbackTaskDialogInjector {
    void injectFeedbackTaskDialogFragment(FeedbackTaskDialog dialogFragment);
}
