/*
 * Maps the onboarding module's five data-binding layouts to their binding classes. A layout
 * resource id is first translated to a local number from 1 to 5, then the root view's tag is
 * checked against the expected tag string before the matching binding is constructed; getLayoutId
 * goes the other way, from tag to resource id. Layouts outside this module yield null or 0 here,
 * and collectDependencies lists the mappers of the other modules.
 */
package pelmerel.android.feature.onboarding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pelmerel.android.feature.onboarding.databinding.ViewHolderOnboardingOverviewSecurityMessageBindingImpl;
import pelmerel.android.feature.onboarding.databinding.ViewHolderOnboardingOverviewStepsItemBindingImpl;
import pelmerel.android.feature.onboarding.databinding.ViewHolderOnboardingOverviewStepsShimmerItemBindingImpl;
import pelmerel.android.feature.onboarding.databinding.ViewHolderOnboardingOverviewTitleItemBindingImpl;
import pelmerel.android.feature.onboarding.databinding.ViewHolderOnboardingOverviewMessageItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Resource id to local number; SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these five.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    layoutIds.put(R.layout.view_holder_onboarding_overview_message_item, 1);
    layoutIds.put(R.layout.view_holder_onboarding_overview_security_message, 2);
    layoutIds.put(R.layout.view_holder_onboarding_overview_steps_item, 3);
    layoutIds.put(R.layout.view_holder_onboarding_overview_steps_shimmer_item, 4);
    layoutIds.put(R.layout.view_holder_onboarding_overview_title_item, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Each entry is another module's mapper, so bindings from the library, list and shared UI
    // modules can be resolved alongside this module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new pelmerel.android.feature.commons.DataBinderMapperImpl());
    result.add(new pelmerel.android.lib.dialogs.DataBinderMapperImpl());
    result.add(new pelmerel.android.ui.DataBinderMapperImpl());
    result.add(new pelmerel.android.view.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.view_holder_onboarding_overview_title_item maps to 5 and reaches case
    // 5, while a layout id from another module maps to 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A tagless root cannot be matched against any case, so it fails here instead of returning
        // null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must be the layout name with the _0 suffix; any other tag on a known layout
          // throws IllegalArgumentException rather than falling back to null.
          if("layout/view_holder_onboarding_overview_message_item_0".equals(tag)) {
            return new ViewHolderOnboardingOverviewMessageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_onboarding_overview_message_item is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/view_holder_onboarding_overview_security_message_0".equals(tag)) {
            return new ViewHolderOnboardingOverviewSecurityMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_onboarding_overview_security_message is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/view_holder_onboarding_overview_steps_item_0".equals(tag)) {
            return new ViewHolderOnboardingOverviewStepsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_onboarding_overview_steps_item is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/view_holder_onboarding_overview_steps_shimmer_item_0".equals(tag)) {
            return new ViewHolderOnboardingOverviewStepsShimmerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_onboarding_overview_steps_shimmer_item is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/view_holder_onboarding_overview_title_item_0".equals(tag)) {
            return new ViewHolderOnboardingOverviewTitleItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_onboarding_overview_title_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a known layout a missing tag throws, and
      // otherwise the method returns null, as it does for unknown layouts.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, the only key in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map; unknown tags also give 0, the same value
    // layoutIds uses for a layout it does not hold.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holder class: its table is filled the first time sKeys is read, not when the mapper
   * class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings checked in getDataBinder, so a tag accepted there resolves
     * here to the same layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/view_holder_onboarding_overview_message_item_0", R.layout.view_holder_onboarding_overview_message_item);
      sKeys.put("layout/view_holder_onboarding_overview_security_message_0", R.layout.view_holder_onboarding_overview_security_message);
      sKeys.put("layout/view_holder_onboarding_overview_steps_item_0", R.layout.view_holder_onboarding_overview_steps_item);
      sKeys.put("layout/view_holder_onboarding_overview_steps_shimmer_item_0", R.layout.view_holder_onboarding_overview_steps_shimmer_item);
      sKeys.put("layout/view_holder_onboarding_overview_title_item_0", R.layout.view_holder_onboarding_overview_title_item);
    }
  }
}
