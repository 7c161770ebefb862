/*
 * Fragment-component entry point: HiltRatingDialogBase casts its component to this type and calls
 * injectRatingDialog once per dialog.
 */
package pelmerel.android.feature.feed.task.rating;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = RatingDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface RatingDialogInjector {
    void injectRatingDialog(RatingDialog dialogFragment);
}
