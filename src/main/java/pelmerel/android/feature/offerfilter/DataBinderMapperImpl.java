/*
 * Resolves this module's three data-bound layouts to their binding classes. A lookup starts from a
 * layout resource id and turns it into a local index through layoutIds. It then checks the root
 * view's tag against the expected layout tag, and only after that constructs the matching binding.
 * getLayoutId runs the reverse path, from tag string to layout id. collectDependencies returns the
 * mappers of other modules so their layouts can be resolved as well.
 */
package pelmerel.android.feature.offerfilter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pelmerel.android.feature.offerfilter.databinding.BottomSheetSaveSearchBindingImpl;
import pelmerel.android.feature.offerfilter.databinding.ViewHolderCompanyMoreButtonItemBindingImpl;
import pelmerel.android.feature.offerfilter.databinding.ViewHolderGenericChipNameBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    
    // Maps layout resource ids to the internal binding index (1..3)
    private static final SparseIntArray layoutIds = new SparseIntArray(3);
    
    static {
        layoutIds.put(R.layout.bottom_sheet_save_search, 1);
        layoutIds.put(R.layout.view_holder_company_more_button_item, 2);
        layoutIds.put(R.layout.view_holder_generic_chip_name, 3);
    }
    
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 5 matches the five dependency mappers added below, and a new list is built on
        // each call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        result.add(new pelmerel.android.lib.dialogs.DataBinderMapperImpl());
        result.add(new pelmerel.android.ui.DataBinderMapperImpl());
        result.add(new pelmerel.android.view.DataBinderMapperImpl());
        return result;
    }
    
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for any id not put above, so a foreign layout fails the
        // check below and falls through to null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is how the inflated view shows which layout it came from, so a known layout
            // with no tag is an error rather than a miss.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case 1: {
                    if ("layout/bottom_sheet_save_search_0".equals(tag)) {
                        return new BottomSheetSaveSearchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_save_search is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/view_holder_company_more_button_item_0".equals(tag)) {
                        return new ViewHolderCompanyMoreButtonItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_company_more_button_item is invalid. Received: " + tag);
                }
                // Example: layoutId R.layout.view_holder_generic_chip_name gives index 3, so the
                // tag must equal "layout/view_holder_generic_chip_name_0", or an
                // IllegalArgumentException names the tag received.
                case 3: {
                    if ("layout/view_holder_generic_chip_name_0".equals(tag)) {
                        return new ViewHolderGenericChipNameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_generic_chip_name is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }
    
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array yields null before any lookup. For a known layout only the first
        // view's tag is checked, and every path ends in null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, as "_all", and SparseArray.get returns null for any other id.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map, and an unknown tag also gives 0 below.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/bottom_sheet_save_search_0", R.layout.bottom_sheet_save_search);
            sKeys.put("layout/view_holder_company_more_button_item_0", R.layout.view_holder_company_more_button_item);
            sKeys.put("layout/view_holder_generic_chip_name_0", R.layout.view_holder_generic_chip_name);
        }
    }
}
