/*
 * Declares the injection method for AttributesSingleSelectFragment; installed in
 * FragmentComponent, so the fragment base can cast its component to this interface and inject
 * itself.
 */
package pelmerel.android.feature.todomanager.attributes.singleselect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AttributesSingleSelectFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AttributesSingleSelectFragmentEntryPoint {
  void inject(AttributesSingleSelectFragment fragment);
}
