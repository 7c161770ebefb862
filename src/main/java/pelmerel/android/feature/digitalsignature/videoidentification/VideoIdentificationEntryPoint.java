/*
 * Declares the fragment component's injection method for VideoIdentificationFragment.
 * VideoIdentificationHiltFragment casts its component to this interface and calls it once
 * attached.
 */
package pelmerel.android.feature.digitalsignature.videoidentification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VideoIdentificationFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoIdentificationEntryPoint {
  void inject(VideoIdentificationFragment videoIdentificationFragment);
}
