/*
 * Declares the entry point a fragment component offers for filling a LongTermJobFeedFragment;
 * HiltLongTermFeedFragment casts its component to this type on first attach.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.longterm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LongTermJobFeedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LongTermJobFeedFragmentInjector {
  void injectLongTermJobFeedFragment(LongTermJobFeedFragment fragment);
}
