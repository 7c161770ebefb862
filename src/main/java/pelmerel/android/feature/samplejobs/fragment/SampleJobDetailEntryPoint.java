/*
 * Declares the fragment-component entry point through which SampleJobDetailHiltBase.inject passes
 * the detail fragment so that its fields get injected.
 */
package pelmerel.android.feature.samplejobs.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SampleJobDetailFragment.class)
@GeneratedEntryPoint
public interface SampleJobDetailEntryPoint {
    void injectSampleJobDetailFragment(SampleJobDetailFragment sampleJobDetailFragment);
}
