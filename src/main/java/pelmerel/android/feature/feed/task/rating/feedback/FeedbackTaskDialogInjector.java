package pelmerel.android.feature.feed.task.rating.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects FeedbackTaskDialogFragment.
 * HiltFeedbackTaskDialogBase.injectIfNeeded calls it once.
 */
@OriginatingElement(
        topLevelClass = FeedbackTaskDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface FeedbackTaskDialogInjector {
    void injectFeedbackTaskDialogFragment(FeedbackTaskDialogFragment dialogFragment);
}
