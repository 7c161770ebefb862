package pelmerel.android.feature.todomanager.attributes.slider;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
  topLevelClass = AttributeSliderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AttributeSliderGeneratedInjector {
  /**
   * Called by injectIfNeeded() in the base class after it casts the fragment's generated component
   * to this interface.
   */
  void inject(AttributeSliderFragment attributeSliderFragment);
}
