/*
 * Maps the dialog library's data-binding layouts to their binding classes for the data-binding
 * runtime. layoutIds turns a layout resource id into a local index from 1 to 6, and getDataBinder
 * uses that index to check the root view's tag and build the matching binding. getLayoutId goes
 * the other way, from a tag string to a layout id, using a table filled only when first used.
 * collectDependencies lists the mappers of the libraries these layouts also rely on.
 */
package pelmerel.android.lib.dialogs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import pelmerel.android.lib.dialogs.databinding.ButtonBinding;
import pelmerel.android.lib.dialogs.databinding.CheckedTextBinding;
import pelmerel.android.lib.dialogs.databinding.ClickTextBinding;
import pelmerel.android.lib.dialogs.databinding.ImageBinding;
import pelmerel.android.lib.dialogs.databinding.LabelButtonBinding;
import pelmerel.android.lib.dialogs.databinding.TextBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout resource id to local index; SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout is not handled here.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(pelmerel.android.lib.dialogs.R.layout.view_holder_rounded_success_dialog_primary_button, 1);
    layoutIds.put(pelmerel.android.lib.dialogs.R.layout.view_holder_rounded_success_dialog_secondary_button, 2);
    layoutIds.put(pelmerel.android.lib.dialogs.R.layout.view_holder_success_dialog_description_text, 3);
    layoutIds.put(pelmerel.android.lib.dialogs.R.layout.view_holder_success_dialog_icon, 4);
    layoutIds.put(pelmerel.android.lib.dialogs.R.layout.view_holder_success_dialog_linkified_text, 5);
    layoutIds.put(pelmerel.android.lib.dialogs.R.layout.view_holder_success_dialog_title, 6);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new pelmerel.android.view.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: the icon layout id maps to 4, so a root tagged
    // layout/view_holder_success_dialog_icon_0 yields an ImageBinding. An id not in the table maps
    // to 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every handled layout needs its root tag to pick the variant; an untagged root throws
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the _0 tag variant is known for each layout; any other tag throws
          // IllegalArgumentException naming the layout.
          if("layout/view_holder_rounded_success_dialog_primary_button_0".equals(tag)) {
            return new ButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_rounded_success_dialog_primary_button is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/view_holder_rounded_success_dialog_secondary_button_0".equals(tag)) {
            return new LabelButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_rounded_success_dialog_secondary_button is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/view_holder_success_dialog_description_text_0".equals(tag)) {
            return new CheckedTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_success_dialog_description_text is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/view_holder_success_dialog_icon_0".equals(tag)) {
            return new ImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_success_dialog_icon is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/view_holder_success_dialog_linkified_text_0".equals(tag)) {
            return new ClickTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_success_dialog_linkified_text is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/view_holder_success_dialog_title_0".equals(tag)) {
            return new TextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_success_dialog_title is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layout ids end here with null rather than an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Known layouts are still checked for a tag on the first view, but no binding is built from a
    // view array: every path returns null.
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
    // Variable names are only used in error messages; this module resolves none of its own.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag or one not in the table yields 0, the same not-found value used by layoutIds.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  private static class InnerLayoutIdLookup {
    /**
     * Kept in a nested class so the map is built only when getLayoutId first runs, not when the
     * mapper is loaded. Keys are the root tags checked in getDataBinder; values are layout
     * resource ids.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/view_holder_rounded_success_dialog_primary_button_0", Integer.valueOf(pelmerel.android.lib.dialogs.R.layout.view_holder_rounded_success_dialog_primary_button));
      sKeys.put("layout/view_holder_rounded_success_dialog_secondary_button_0", Integer.valueOf(pelmerel.android.lib.dialogs.R.layout.view_holder_rounded_success_dialog_secondary_button));
      sKeys.put("layout/view_holder_success_dialog_description_text_0", Integer.valueOf(pelmerel.android.lib.dialogs.R.layout.view_holder_success_dialog_description_text));
      sKeys.put("layout/view_holder_success_dialog_icon_0", Integer.valueOf(pelmerel.android.lib.dialogs.R.layout.view_holder_success_dialog_icon));
      sKeys.put("layout/view_holder_success_dialog_linkified_text_0", Integer.valueOf(pelmerel.android.lib.dialogs.R.layout.view_holder_success_dialog_linkified_text));
      sKeys.put("layout/view_holder_success_dialog_title_0", Integer.valueOf(pelmerel.android.lib.dialogs.R.layout.view_holder_success_dialog_title));
    }
  }
}
