/*
 * Declares the Hilt entry point, installed in the fragment component, that BaseCategoriesFragment
 * casts its generated component to and calls once to inject a CategoriesFragment.
 */
package pelmerel.android.feature.profilemenu.jobcategories.categories;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = CategoriesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CategoriesFragmentEntryPoint {
    void injectCategoriesFragment(CategoriesFragment categoriesFragment);
}
