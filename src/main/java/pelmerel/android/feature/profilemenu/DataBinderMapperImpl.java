/*
 * Resolves data binding objects for this module's 34 layouts. getLayoutId turns a root view's tag
 * of the form layout/<name>_0 into a layout resource id through InnerLayoutIdLookup. getDataBinder
 * maps that id through layoutIds to a small index, compares the tag with the expected string and
 * builds the binding class chosen for that index. Ids and tags this module does not know give 0 or
 * null. The two tables and the switch must list the same layouts with the same tag strings.
 */
package pelmerel.android.feature.profilemenu;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import pelmerel.android.feature.profilemenu.databinding.AnnouncementCardBinding;
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuIconItemBindingImpl;
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuCardBinding;
import pelmerel.android.feature.profilemenu.databinding.ViewHolderAttendanceRateInfoCardBindingImpl;
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuCardDetailBinding;
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuCardTextBinding;
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuClickableItemBindingImpl;
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuFormBindingImpl;
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuDetailBindingImpl;
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuFragmentBindingImpl;
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuImageItemBinding;
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuInfoItemBinding;
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuItemBinding;
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuLinearListBinding;
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuListItemBinding;
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuScreenBinding;
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuSummaryBinding;
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuTextBindingImpl;
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuTextItemBinding;
import pelmerel.android.feature.profilemenu.databinding.ViewHolderAttendanceRateInfoEmptyCardBindingImpl;
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuTitleBinding;
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuCheckItemBindingImpl;
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuIconRowBinding;
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuAvatarBinding;
import pelmerel.android.feature.profilemenu.databinding.CaptionedImageCardBinding;
import pelmerel.android.feature.profilemenu.databinding.ShortNewsCardBinding;
import pelmerel.android.feature.profilemenu.databinding.TextClickBindingImpl;
import pelmerel.android.feature.profilemenu.databinding.TextItemBindingImpl;
import pelmerel.android.feature.profilemenu.databinding.ClickableCardBinding;
import pelmerel.android.feature.profilemenu.databinding.IconLabelBinding;
import pelmerel.android.feature.profilemenu.databinding.ProfileItemBindingImpl;
import pelmerel.android.feature.profilemenu.databinding.MapItemBindingImpl;
import pelmerel.android.feature.profilemenu.databinding.TextViewBinding;
import pelmerel.android.feature.profilemenu.databinding.SingleTextBindingImpl;

/**
 * Maps this module's layout resource ids to binding classes. Layouts from other modules are
 * handled by the mappers returned from collectDependencies().
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Key is the layout resource id, and value is a local index used as the switch case in getDataBinder().
   * SparseIntArray.get returns 0 for a missing key, so indices start at 1 and 0 means "not a
   * layout of this module". Capacity 34 equals the number of entries.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(34);

  static {
    // Each index must be unique and must have a matching case in getDataBinder(). An index without a case
    // falls out of the switch and yields null.
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.fragment_dialog_attendance_rate_info, 1);
    // Indices run from 1 to 34 without gaps. A new layout would need index 35, a case 35 in
    // getDataBinder and an sKeys entry, and both containers would then grow past their initial
    // capacity of 34.
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.profilemenu_fragment_news, 2);
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.profilemenu_fragment_referral_friend, 3);
    // refer_friend_bottomsheet gets index 4, and case 4 binds it as ProfileMenuLinearListBinding.
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.refer_friend_bottomsheet, 4);
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_attendance_rate_bottom_read_more, 5);
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_attendance_rate_feedback_card, 6);
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_attendance_rate_feedback_empty_card, 7);
    // Indices 8 and 9 are the only entries whose binding class names follow their layout names;
    // every other pairing can be read only from the switch.
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_attendance_rate_info_card, 8);
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_attendance_rate_info_empty_card, 9);
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_attendance_rate_info_penalty, 10);
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_attendance_rate_sick_leave_card, 11);
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_attendance_rate_tips_item, 12);
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_attendance_rate_tips_title, 13);
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_categories_item, 14);
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_certificate_item, 15);
    // view_holder_earning_monthly is index 16, which case 16 binds as ProfileMenuTextItemBinding.
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_earning_monthly, 16);
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_industries_item, 17);
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_info_dialog_item, 18);
    // Example: view_holder_location_item maps to 19, and case 19 returns MapItemBindingImpl when
    // the root tag is layout/view_holder_location_item_0.
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_location_item, 19);
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_locations_empty_state, 20);
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_news_feed_banner_image_card, 21);
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_news_feed_captioned_image_card, 22);
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_news_feed_short_news_card, 23);
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_news_feed_text_card, 24);
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_performance_view_description, 25);
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_profile_menu_header_item, 26);
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_profile_menu_icon_item, 27);
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_referral_friend_empty_steps_item, 28);
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_referral_friend_steps_item, 29);
    // Indices 30 and 31 are two distinct shift count card layouts, and each has its own case and
    // binding class.
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_shift_item_count_card, 30);
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_shift_item_count_new_card, 31);
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_terms_conditions_item, 32);
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_total_earning_card, 33);
    // This is the 34th put, which fills the SparseIntArray(34) without growing it.
    layoutIds.put(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_web_center_card, 34);
  }

  /**
   * Each call creates fresh mapper instances in a new list, so nothing is cached or shared between
   * calls.
   */
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six add calls, so the list never grows.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new pelmerel.android.feature.commons.DataBinderMapperImpl());
    result.add(new pelmerel.android.lib.dialogs.DataBinderMapperImpl());
    result.add(new pelmerel.android.ui.DataBinderMapperImpl());
    result.add(new pelmerel.android.view.DataBinderMapperImpl());
    // The list keeps the order of the add calls and is neither sorted nor filtered.
    return result;
  }

  /**
   * Returns a binding only for a layout of this module whose root tag matches exactly. A known
   * layout with a missing or wrong tag throws, and an unknown layout returns null without its tag
   * being read. Example: the id of view_holder_shift_item_count_card gives index 30, and the tag
   * layout/view_holder_shift_item_count_card_0 yields ProfileMenuDetailBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Every stored index lies from 1 to 34, so this is true exactly for the 34 known layouts.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this module's, so views of other
      // modules never reach the null-tag check here.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is a plain RuntimeException, not the IllegalArgumentException the mismatch cases
        // throw, so a caller catching one type will not catch the other.
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 34 cases either returns or throws, so control never leaves this switch by
      // falling out of a case.
      switch(localizedLayoutId) {
        // Case 1's binding class, ProfileMenuListItemBinding, does not share the layout's name, so
        // changing this layout's binding means editing this case.
        case  1: {
          if ("layout/fragment_dialog_attendance_rate_info_0".equals(tag)) {
            // Each call constructs a new binding and keeps no cache, so two calls on one view
            // build two bindings for it.
            return new ProfileMenuListItemBinding(component, view);
          }
          // Example: a view of this layout tagged layout/profilemenu_fragment_news_0 gives "The
          // tag for fragment_dialog_attendance_rate_info is invalid. Received:
          // layout/profilemenu_fragment_news_0".
          throw new IllegalArgumentException("The tag for fragment_dialog_attendance_rate_info is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/profilemenu_fragment_news_0".equals(tag)) {
            return new ProfileMenuFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profilemenu_fragment_news is invalid. Received: " + tag);
        }
        // Tags are compared with String.equals on the tag object, so a tag that is not a String,
        // such as an Integer, never matches and throws.
        case  3: {
          if ("layout/profilemenu_fragment_referral_friend_0".equals(tag)) {
            return new ProfileMenuScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profilemenu_fragment_referral_friend is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/refer_friend_bottomsheet_0".equals(tag)) {
            return new ProfileMenuLinearListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for refer_friend_bottomsheet is invalid. Received: " + tag);
        }
        // Another layout's tag here, such as layout/view_holder_attendance_rate_feedback_card_0,
        // fails even though that tag is valid for case 6.
        case  5: {
          if ("layout/view_holder_attendance_rate_bottom_read_more_0".equals(tag)) {
            return new TextClickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_attendance_rate_bottom_read_more is invalid. Received: " + tag);
        }
        // The feedback card (6) and the feedback empty card (7) differ in their tags only by the
        // empty_ part, and they use TextItemBindingImpl and ProfileMenuCardTextBinding
        // respectively.
        case  6: {
          if ("layout/view_holder_attendance_rate_feedback_card_0".equals(tag)) {
            return new TextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_attendance_rate_feedback_card is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/view_holder_attendance_rate_feedback_empty_card_0".equals(tag)) {
            return new ProfileMenuCardTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_attendance_rate_feedback_empty_card is invalid. Received: " + tag);
        }
        // Cases 8 and 9 are the info card and its empty variant. Their tags differ only by the
        // empty_ part, so each tag is checked in full.
        case  8: {
          if ("layout/view_holder_attendance_rate_info_card_0".equals(tag)) {
            return new ViewHolderAttendanceRateInfoCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_attendance_rate_info_card is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/view_holder_attendance_rate_info_empty_card_0".equals(tag)) {
            return new ViewHolderAttendanceRateInfoEmptyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_attendance_rate_info_empty_card is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/view_holder_attendance_rate_info_penalty_0".equals(tag)) {
            return new ProfileMenuImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_attendance_rate_info_penalty is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/view_holder_attendance_rate_sick_leave_card_0".equals(tag)) {
            return new ClickableCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_attendance_rate_sick_leave_card is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/view_holder_attendance_rate_tips_item_0".equals(tag)) {
            return new IconLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_attendance_rate_tips_item is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/view_holder_attendance_rate_tips_title_0".equals(tag)) {
            return new ProfileMenuTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_attendance_rate_tips_title is invalid. Received: " + tag);
        }
        // Matching is exact and case-sensitive, so layout/View_holder_categories_item_0 would
        // throw here.
        case  14: {
          if ("layout/view_holder_categories_item_0".equals(tag)) {
            return new ProfileMenuCheckItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_categories_item is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/view_holder_certificate_item_0".equals(tag)) {
            return new ProfileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_certificate_item is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/view_holder_earning_monthly_0".equals(tag)) {
            return new ProfileMenuTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_earning_monthly is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/view_holder_industries_item_0".equals(tag)) {
            return new ProfileMenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_industries_item is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/view_holder_info_dialog_item_0".equals(tag)) {
            return new ProfileMenuTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_info_dialog_item is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/view_holder_location_item_0".equals(tag)) {
            return new MapItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_location_item is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/view_holder_locations_empty_state_0".equals(tag)) {
            return new ProfileMenuIconRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_locations_empty_state is invalid. Received: " + tag);
        }
        // The four news feed cards, 21 to 24, each have their own binding class:
        // ProfileMenuAvatarBinding, CaptionedImageCardBinding, ShortNewsCardBinding and
        // AnnouncementCardBinding.
        case  21: {
          if ("layout/view_holder_news_feed_banner_image_card_0".equals(tag)) {
            return new ProfileMenuAvatarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_news_feed_banner_image_card is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/view_holder_news_feed_captioned_image_card_0".equals(tag)) {
            return new CaptionedImageCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_news_feed_captioned_image_card is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/view_holder_news_feed_short_news_card_0".equals(tag)) {
            return new ShortNewsCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_news_feed_short_news_card is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/view_holder_news_feed_text_card_0".equals(tag)) {
            return new AnnouncementCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_news_feed_text_card is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/view_holder_performance_view_description_0".equals(tag)) {
            return new TextViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_performance_view_description is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/view_holder_profile_menu_header_item_0".equals(tag)) {
            return new ProfileMenuClickableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_profile_menu_header_item is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/view_holder_profile_menu_icon_item_0".equals(tag)) {
            return new ProfileMenuIconItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_profile_menu_icon_item is invalid. Received: " + tag);
        }
        // The referral steps item (29) and its empty variant (28) are separate layouts with
        // separate bindings, and their tags differ by empty_.
        case  28: {
          if ("layout/view_holder_referral_friend_empty_steps_item_0".equals(tag)) {
            return new ProfileMenuSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_referral_friend_empty_steps_item is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/view_holder_referral_friend_steps_item_0".equals(tag)) {
            return new ProfileMenuInfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_referral_friend_steps_item is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/view_holder_shift_item_count_card_0".equals(tag)) {
            return new ProfileMenuDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_shift_item_count_card is invalid. Received: " + tag);
        }
        // Index 31 is the new-card layout next to 30. The two tags differ by _new, and each maps
        // to its own binding class.
        case  31: {
          if ("layout/view_holder_shift_item_count_new_card_0".equals(tag)) {
            return new ProfileMenuCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_shift_item_count_new_card is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/view_holder_terms_conditions_item_0".equals(tag)) {
            return new SingleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_terms_conditions_item is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/view_holder_total_earning_card_0".equals(tag)) {
            return new ProfileMenuCardDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_total_earning_card is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/view_holder_web_center_card_0".equals(tag)) {
            return new ProfileMenuFormBindingImpl(component, view);
          }
          // Like every case, this throw leaves the method, so no case falls through into the next
          // one.
          throw new IllegalArgumentException("The tag for view_holder_web_center_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId; null tells the caller that this
    // mapper does not handle the layout.
    return null;
  }

  /**
   * No path here builds a binding. Every input returns null, except a known layout whose first
   * view has no tag, which throws.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // Returning here for null or empty input guarantees that views[0] exists below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as getDataBinder(). An id of 0 means the layout belongs elsewhere.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and the later views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This is also returned for a known layout whose first view is tagged, since no binding is
    // built from an array.
    return null;
  }

  /** The layout id of a root view's tag ("layout/<name>_0"); 0 for a tag of another module. */
  @Override
  public int getLayoutId(String tag) {
    // Same result as an unknown tag; HashMap.get(null) would also miss, since no null key is
    // stored.
    if (tag == null) {
      return 0;
    }
    // Example: layout/view_holder_web_center_card_0 gives LayoutIds.view_holder_web_center_card,
    // which layoutIds maps to index 34, while layout/view_holder_web_center_card_1 is not a key
    // and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing only the non-null case avoids a NullPointerException when a key is missing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every id, so no BR id gets a name from this mapper.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * This holder class's table is filled on first access, which happens only in getLayoutId, so
   * getDataBinder alone never builds it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 34 gives a 64-slot table with a threshold of 48 entries at the 0.75
     * load factor, so the 34 puts never trigger a resize.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(34);

    static {
      // Each key must match, character for character, the tag checked in getDataBinder's case for
      // the same layout; otherwise getLayoutId returns 0 for a tag that getDataBinder would
      // accept.
      sKeys.put("layout/fragment_dialog_attendance_rate_info_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.fragment_dialog_attendance_rate_info));
      sKeys.put("layout/profilemenu_fragment_news_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.profilemenu_fragment_news));
      sKeys.put("layout/profilemenu_fragment_referral_friend_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.profilemenu_fragment_referral_friend));
      sKeys.put("layout/refer_friend_bottomsheet_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.refer_friend_bottomsheet));
      sKeys.put("layout/view_holder_attendance_rate_bottom_read_more_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_attendance_rate_bottom_read_more));
      sKeys.put("layout/view_holder_attendance_rate_feedback_card_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_attendance_rate_feedback_card));
      sKeys.put("layout/view_holder_attendance_rate_feedback_empty_card_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_attendance_rate_feedback_empty_card));
      sKeys.put("layout/view_holder_attendance_rate_info_card_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_attendance_rate_info_card));
      sKeys.put("layout/view_holder_attendance_rate_info_empty_card_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_attendance_rate_info_empty_card));
      sKeys.put("layout/view_holder_attendance_rate_info_penalty_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_attendance_rate_info_penalty));
      sKeys.put("layout/view_holder_attendance_rate_sick_leave_card_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_attendance_rate_sick_leave_card));
      sKeys.put("layout/view_holder_attendance_rate_tips_item_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_attendance_rate_tips_item));
      sKeys.put("layout/view_holder_attendance_rate_tips_title_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_attendance_rate_tips_title));
      sKeys.put("layout/view_holder_categories_item_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_categories_item));
      sKeys.put("layout/view_holder_certificate_item_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_certificate_item));
      sKeys.put("layout/view_holder_earning_monthly_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_earning_monthly));
      sKeys.put("layout/view_holder_industries_item_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_industries_item));
      sKeys.put("layout/view_holder_info_dialog_item_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_info_dialog_item));
      sKeys.put("layout/view_holder_location_item_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_location_item));
      sKeys.put("layout/view_holder_locations_empty_state_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_locations_empty_state));
      sKeys.put("layout/view_holder_news_feed_banner_image_card_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_news_feed_banner_image_card));
      sKeys.put("layout/view_holder_news_feed_captioned_image_card_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_news_feed_captioned_image_card));
      sKeys.put("layout/view_holder_news_feed_short_news_card_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_news_feed_short_news_card));
      sKeys.put("layout/view_holder_news_feed_text_card_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_news_feed_text_card));
      sKeys.put("layout/view_holder_performance_view_description_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_performance_view_description));
      sKeys.put("layout/view_holder_profile_menu_header_item_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_profile_menu_header_item));
      sKeys.put("layout/view_holder_profile_menu_icon_item_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_profile_menu_icon_item));
      sKeys.put("layout/view_holder_referral_friend_empty_steps_item_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_referral_friend_empty_steps_item));
      sKeys.put("layout/view_holder_referral_friend_steps_item_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_referral_friend_steps_item));
      // Example: this key leads to view_holder_shift_item_count_card, which is index 30 in
      // layoutIds.
      sKeys.put("layout/view_holder_shift_item_count_card_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_shift_item_count_card));
      sKeys.put("layout/view_holder_shift_item_count_new_card_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_shift_item_count_new_card));
      sKeys.put("layout/view_holder_terms_conditions_item_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_terms_conditions_item));
      sKeys.put("layout/view_holder_total_earning_card_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_total_earning_card));
      // This is the 34th key: one per layoutIds entry, in the same order.
      sKeys.put("layout/view_holder_web_center_card_0", Integer.valueOf(pelmerel.android.feature.profilemenu.LayoutIds.view_holder_web_center_card));
    }
  }
}
