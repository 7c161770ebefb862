/*
 * Data binding mapper for a single layout, dialog_mobile_confirmation_resend. A layout id goes
 * through layoutIds to a local index, and getDataBinder builds
 * DialogMobileConfirmationResendBindingImpl only when the root view carries the expected tag.
 * getLayoutId and convertBrIdToString do the reverse lookups, and collectDependencies lists the
 * mappers for other modules.
 */
package pelmerel.android.feature.registration;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pelmerel.android.feature.registration.databinding.DialogMobileConfirmationResendBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps the layout's resource id to local index 1; SparseIntArray.get returns 0 for any id not
   * stored here.
   */
  private static final SparseIntArray layoutIds;
  static {
    layoutIds = new SparseIntArray(1);
    layoutIds.put(RegistrationLayouts.dialogMobileConfirmationResend, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below, which cover layouts this mapper does not
    // know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new pelmerel.android.feature.commons.DataBinderMapperImpl());
    result.add(new pelmerel.android.lib.dialogs.DataBinderMapperImpl());
    result.add(new pelmerel.android.ui.DataBinderMapperImpl());
    result.add(new pelmerel.android.view.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A zero index means the layout is not one of this mapper's, so the method falls through to
    // null.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact tag layout/dialog_mobile_confirmation_resend_0 builds the binding; any
          // other non-null tag throws instead of returning null.
          if ("layout/dialog_mobile_confirmation_resend_0".equals(tag)) {
            return new DialogMobileConfirmationResendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mobile_confirmation_resend is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which also keeps views[0] below in
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check every known id still ends at null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only key 0 is stored, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holders: each table is built on first access to its own class, not when
   * DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/dialog_mobile_confirmation_resend_0", RegistrationLayouts.dialogMobileConfirmationResend);
    }
  }
}
