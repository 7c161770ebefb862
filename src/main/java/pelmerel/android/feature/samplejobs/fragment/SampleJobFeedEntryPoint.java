/*
 * Declares the fragment-component entry point that SampleJobFeedHiltBase.inject uses to hand over
 * the feed fragment for field injection.
 */
package pelmerel.android.feature.samplejobs.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SampleJobFeedFragment.class)
@GeneratedEntryPoint
public interface SampleJobFeedEntryPoint {
    void injectSampleJobFeedFragment(SampleJobFeedFragment sampleJobFeedFragment);
}
