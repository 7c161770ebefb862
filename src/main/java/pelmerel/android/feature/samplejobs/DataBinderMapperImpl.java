/*
 * Maps this module's ten view-holder layouts to their generated binding classes at runtime.
 * getDataBinder turns a layout id into a local code from 1 to 10 through INTERNAL_layoutIdLookup,
 * checks the inflated view's tag against the one string that layout must carry, and builds the
 * matching BindingImpl. getLayoutId runs the other way, from a tag string to a layout id, through
 * InnerLayoutIdLookup. collectDependencies returns the mappers of five other modules, which the
 * data binding runtime also consults. convertBrIdToString turns binding variable ids into names.
 * Adding a layout means changing the constants, both lookup tables and the switch together.
 */
package pelmerel.android.feature.samplejobs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pelmerel.android.feature.samplejobs.databinding.ViewHolderSampleJobDetailBenefitBindingImpl;
import pelmerel.android.feature.samplejobs.databinding.ViewHolderSampleJobOfferCardHeaderBindingImpl;
import pelmerel.android.feature.samplejobs.databinding.ViewHolderSampleJobDetailShiftWideItemBindingImpl;
import pelmerel.android.feature.samplejobs.databinding.ViewHolderSampleJobOfferCardMultipleShiftBindingImpl;
import pelmerel.android.feature.samplejobs.databinding.ViewHolderSampleJobDetailShiftItemBindingImpl;
import pelmerel.android.feature.samplejobs.databinding.ViewHolderSampleJobOfferCardSingleShiftBindingImpl;
import pelmerel.android.feature.samplejobs.databinding.ViewHolderSampleJobOfferCardLocationBindingImpl;
import pelmerel.android.feature.samplejobs.databinding.ViewHolderSampleJobDetailSectionTitleBindingImpl;
import pelmerel.android.feature.samplejobs.databinding.ViewHolderSampleJobFeedHomeSectionTitleBindingImpl;
import pelmerel.android.feature.samplejobs.databinding.ViewHolderSampleJobInterestedStepItemBindingImpl;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of this module's layouts". A code of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_VIEWHOLDERSAMPLEJOBDETAILBENEFIT = 1;

  private static final int LAYOUT_VIEWHOLDERSAMPLEJOBDETAILSECTIONTITLE = 2;

  private static final int LAYOUT_VIEWHOLDERSAMPLEJOBDETAILSHIFTITEM = 3;

  private static final int LAYOUT_VIEWHOLDERSAMPLEJOBDETAILSHIFTWIDEITEM = 4;

  private static final int LAYOUT_VIEWHOLDERSAMPLEJOBFEEDHOMESECTIONTITLE = 5;

  private static final int LAYOUT_VIEWHOLDERSAMPLEJOBINTERESTEDSTEPITEM = 6;

  private static final int LAYOUT_VIEWHOLDERSAMPLEJOBOFFERCARDHEADER = 7;

  private static final int LAYOUT_VIEWHOLDERSAMPLEJOBOFFERCARDLOCATION = 8;

  private static final int LAYOUT_VIEWHOLDERSAMPLEJOBOFFERCARDMULTIPLESHIFT = 9;

  private static final int LAYOUT_VIEWHOLDERSAMPLEJOBOFFERCARDSINGLESHIFT = 10;

  /**
   * The initial capacity of 10 matches the ten entries put in the static block below, so the array
   * does not grow while it is being filled.
   */
  private static final SparseIntArray INTERNAL_layoutIdLookup = new SparseIntArray(10);

  static {
    // Each layout resource id from SampleJobViewHolderLayouts is keyed to its local code. A layout
    // listed here also needs a case in getDataBinder and a tag entry in InnerLayoutIdLookup, or
    // lookups for it fail.
    INTERNAL_layoutIdLookup.put(pelmerel.android.feature.samplejobs.SampleJobViewHolderLayouts.view_holder_sample_job_detail_benefit, LAYOUT_VIEWHOLDERSAMPLEJOBDETAILBENEFIT);
    INTERNAL_layoutIdLookup.put(pelmerel.android.feature.samplejobs.SampleJobViewHolderLayouts.view_holder_sample_job_detail_section_title, LAYOUT_VIEWHOLDERSAMPLEJOBDETAILSECTIONTITLE);
    INTERNAL_layoutIdLookup.put(pelmerel.android.feature.samplejobs.SampleJobViewHolderLayouts.view_holder_sample_job_detail_shift_item, LAYOUT_VIEWHOLDERSAMPLEJOBDETAILSHIFTITEM);
    INTERNAL_layoutIdLookup.put(pelmerel.android.feature.samplejobs.SampleJobViewHolderLayouts.view_holder_sample_job_detail_shift_wide_item, LAYOUT_VIEWHOLDERSAMPLEJOBDETAILSHIFTWIDEITEM);
    INTERNAL_layoutIdLookup.put(pelmerel.android.feature.samplejobs.SampleJobViewHolderLayouts.view_holder_sample_job_feed_home_section_title, LAYOUT_VIEWHOLDERSAMPLEJOBFEEDHOMESECTIONTITLE);
    INTERNAL_layoutIdLookup.put(pelmerel.android.feature.samplejobs.SampleJobViewHolderLayouts.view_holder_sample_job_interested_step_item, LAYOUT_VIEWHOLDERSAMPLEJOBINTERESTEDSTEPITEM);
    INTERNAL_layoutIdLookup.put(pelmerel.android.feature.samplejobs.SampleJobViewHolderLayouts.view_holder_sample_job_offer_card_header, LAYOUT_VIEWHOLDERSAMPLEJOBOFFERCARDHEADER);
    INTERNAL_layoutIdLookup.put(pelmerel.android.feature.samplejobs.SampleJobViewHolderLayouts.view_holder_sample_job_offer_card_location, LAYOUT_VIEWHOLDERSAMPLEJOBOFFERCARDLOCATION);
    INTERNAL_layoutIdLookup.put(pelmerel.android.feature.samplejobs.SampleJobViewHolderLayouts.view_holder_sample_job_offer_card_multiple_shift, LAYOUT_VIEWHOLDERSAMPLEJOBOFFERCARDMULTIPLESHIFT);
    INTERNAL_layoutIdLookup.put(pelmerel.android.feature.samplejobs.SampleJobViewHolderLayouts.view_holder_sample_job_offer_card_single_shift, LAYOUT_VIEWHOLDERSAMPLEJOBOFFERCARDSINGLESHIFT);
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module, get returns 0, the if is skipped, and the method
    // returns null.
    int localizedLayoutId = INTERNAL_layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag decides which binding is built, so a tag is required before any case
      // is tried.
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to a binding. The method fails at once rather than
      // returning null, so the caller is not led to try other mappers.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWHOLDERSAMPLEJOBDETAILBENEFIT: {
          // Example: a view inflated from view_holder_sample_job_detail_benefit carries the tag
          // "layout/view_holder_sample_job_detail_benefit_0" and gets a
          // ViewHolderSampleJobDetailBenefitBindingImpl. Any other tag on that layout falls
          // through to the IllegalArgumentException, which reports the tag it received.
          if ("layout/view_holder_sample_job_detail_benefit_0".equals(tag)) {
            return new ViewHolderSampleJobDetailBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_sample_job_detail_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSAMPLEJOBDETAILSECTIONTITLE: {
          // The same tag-then-construct pattern repeats for each layout. Only the exact string
          // equal to the key in InnerLayoutIdLookup is accepted.
          if ("layout/view_holder_sample_job_detail_section_title_0".equals(tag)) {
            return new ViewHolderSampleJobDetailSectionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_sample_job_detail_section_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSAMPLEJOBDETAILSHIFTITEM: {
          if ("layout/view_holder_sample_job_detail_shift_item_0".equals(tag)) {
            return new ViewHolderSampleJobDetailShiftItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_sample_job_detail_shift_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSAMPLEJOBDETAILSHIFTWIDEITEM: {
          if ("layout/view_holder_sample_job_detail_shift_wide_item_0".equals(tag)) {
            return new ViewHolderSampleJobDetailShiftWideItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_sample_job_detail_shift_wide_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSAMPLEJOBFEEDHOMESECTIONTITLE: {
          if ("layout/view_holder_sample_job_feed_home_section_title_0".equals(tag)) {
            return new ViewHolderSampleJobFeedHomeSectionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_sample_job_feed_home_section_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSAMPLEJOBINTERESTEDSTEPITEM: {
          if ("layout/view_holder_sample_job_interested_step_item_0".equals(tag)) {
            return new ViewHolderSampleJobInterestedStepItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_sample_job_interested_step_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSAMPLEJOBOFFERCARDHEADER: {
          if ("layout/view_holder_sample_job_offer_card_header_0".equals(tag)) {
            return new ViewHolderSampleJobOfferCardHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_sample_job_offer_card_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSAMPLEJOBOFFERCARDLOCATION: {
          if ("layout/view_holder_sample_job_offer_card_location_0".equals(tag)) {
            return new ViewHolderSampleJobOfferCardLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_sample_job_offer_card_location is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSAMPLEJOBOFFERCARDMULTIPLESHIFT: {
          if ("layout/view_holder_sample_job_offer_card_multiple_shift_0".equals(tag)) {
            return new ViewHolderSampleJobOfferCardMultipleShiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_sample_job_offer_card_multiple_shift is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSAMPLEJOBOFFERCARDSINGLESHIFT: {
          if ("layout/view_holder_sample_job_offer_card_single_shift_0".equals(tag)) {
            return new ViewHolderSampleJobOfferCardSingleShiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_sample_job_offer_card_single_shift is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_layoutIdLookup, since every local code
    // from 1 to 10 has a case that either returns or throws.
    return null;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_layoutIdLookup.get(layoutId);
    // For a known layout only the first view's tag is checked, and a missing tag still throws. No
    // case builds a binding from several views, so every call that passes the tag check returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below. Each call creates new mapper instances.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new pelmerel.android.lib.dialogs.DataBinderMapperImpl());
    result.add(new pelmerel.android.ui.DataBinderMapperImpl());
    result.add(new pelmerel.android.view.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. Only id 0, named "_all", is known
    // here, so every other id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, and so does an unknown tag, through the null check on the map
    // result. 0 is the same "no layout" value that getDataBinder relies on.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeping the table in a nested class means Java initializes it only on the first access to
   * sKeys, not when the outer mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse of INTERNAL_layoutIdLookup. Its keys must be exactly the tag strings checked in
   * getDataBinder, so a tag that getLayoutId resolves is also one that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/view_holder_sample_job_detail_benefit_0", pelmerel.android.feature.samplejobs.SampleJobViewHolderLayouts.view_holder_sample_job_detail_benefit);
      sKeys.put("layout/view_holder_sample_job_detail_section_title_0", pelmerel.android.feature.samplejobs.SampleJobViewHolderLayouts.view_holder_sample_job_detail_section_title);
      sKeys.put("layout/view_holder_sample_job_detail_shift_item_0", pelmerel.android.feature.samplejobs.SampleJobViewHolderLayouts.view_holder_sample_job_detail_shift_item);
      sKeys.put("layout/view_holder_sample_job_detail_shift_wide_item_0", pelmerel.android.feature.samplejobs.SampleJobViewHolderLayouts.view_holder_sample_job_detail_shift_wide_item);
      sKeys.put("layout/view_holder_sample_job_feed_home_section_title_0", pelmerel.android.feature.samplejobs.SampleJobViewHolderLayouts.view_holder_sample_job_feed_home_section_title);
      sKeys.put("layout/view_holder_sample_job_interested_step_item_0", pelmerel.android.feature.samplejobs.SampleJobViewHolderLayouts.view_holder_sample_job_interested_step_item);
      sKeys.put("layout/view_holder_sample_job_offer_card_header_0", pelmerel.android.feature.samplejobs.SampleJobViewHolderLayouts.view_holder_sample_job_offer_card_header);
      sKeys.put("layout/view_holder_sample_job_offer_card_location_0", pelmerel.android.feature.samplejobs.SampleJobViewHolderLayouts.view_holder_sample_job_offer_card_location);
      sKeys.put("layout/view_holder_sample_job_offer_card_multiple_shift_0", pelmerel.android.feature.samplejobs.SampleJobViewHolderLayouts.view_holder_sample_job_offer_card_multiple_shift);
      sKeys.put("layout/view_holder_sample_job_offer_card_single_shift_0", pelmerel.android.feature.samplejobs.SampleJobViewHolderLayouts.view_holder_sample_job_offer_card_single_shift);
    }
  }
}
