/*
 * Resolves this module's data binding layouts. A layout id is first mapped to a small index, then
 * the root view's tag selects the binding class; view_holder_explanation_item is the only layout
 * handled. Layouts from other modules are left to the four mappers returned by
 * collectDependencies. convertBrIdToString and getLayoutId run the reverse lookups, from a
 * variable id to its name and from a tag string to a layout id.
 */
package pelmerel.android.feature.intro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pelmerel.android.feature.intro.databinding.ViewHolderExplanationItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal binding index.
    private static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        // SparseIntArray.get returns 0 for an absent key, so the indices start at 1 and 0 can mean
        // "not a layout of this module".
        layoutIds.put(IntroLayoutIds.explanationItemLayout, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the mappers of the libraries and modules this one builds on, so bindings for their
        // layouts can be resolved as well.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        result.add(new pelmerel.android.ui.DataBinderMapperImpl());
        result.add(new pelmerel.android.view.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // For any layout id not in layoutIds the index is 0, and the method falls through to
        // return null.
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must equal the layout's own tag, including the _0 suffix. Since the
                    // layout id was already recognised, a mismatch throws rather than returning
                    // null.
                    if("layout/view_holder_explanation_item_0".equals(tag)) {
                        return new ViewHolderExplanationItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_explanation_item is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout here has several root views, so even a recognised id ends in null once the
        // first view's tag has been checked.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for an id missing from the table, since SparseArray.get has no default.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for a null tag and for any string not in the table.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            // Key 0 is registered under the name _all, next to the three variables from
            // BindingVariables.
            sKeys.put(0, "_all");
            sKeys.put(BindingVariables.backgroundDrawableId, "backgroundDrawableId");
            sKeys.put(BindingVariables.illustrationResId, "illustrationResId");
            sKeys.put(BindingVariables.spannableStringId, "spannableStringId");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/view_holder_explanation_item_0", IntroLayoutIds.explanationItemLayout);
        }
    }
}
