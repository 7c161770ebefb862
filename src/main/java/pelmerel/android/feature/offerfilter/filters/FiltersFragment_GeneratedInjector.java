/*
 * Declares the Hilt entry point that the fragment component implements, so the fragment's base
 * class can cast that component and inject a FiltersFragment.
 */
package pelmerel.android.feature.offerfilter.filters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FiltersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FiltersFragment_GeneratedInjector {
  void inject(FiltersFragment fragment);
}
