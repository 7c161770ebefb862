package pelmerel.android.feature.feed.task.rating.feedback.newfeedbackoption;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects FeedbackJobBySentimentDialog.
 * HiltJobSentimentDialogBase.injectIfNeeded calls it once.
 */
@OriginatingElement(
        topLevelClass = FeedbackJobBySentimentDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface JobSentimentDialogInjector {
    void inject(FeedbackJobBySentimentDialog dialogFragment);
}
