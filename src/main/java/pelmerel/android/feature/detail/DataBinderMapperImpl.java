/*
 * Tells Android data binding which binding class to build for each layout of the detail feature,
 * and turns binding ids and tags into names and layout ids. A layout resource id is first mapped
 * to a small index through layoutIds, which the static block fills. getDataBinder then switches on
 * that index and checks the root view's tag before building the binding. getLayoutId works in the
 * other direction, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString maps binding ids to property names through InnerBrLookup. Layouts of other
 * modules are left to the mappers that collectDependencies returns.
 */
package pelmerel.android.feature.detail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pelmerel.android.feature.detail.databinding.ViewHolderOfferDetailNotAvailableViewBindingImpl;
import pelmerel.android.feature.detail.databinding.ViewHolderShiftsLocationLayoutBindingImpl;
import pelmerel.android.feature.detail.databinding.ViewHolderSimilarShiftsShowAllAndCountBindingImpl;
import pelmerel.android.feature.detail.databinding.ViewHolderSingleCancellationReasonDescriptionBindingImpl;
import pelmerel.android.feature.detail.databinding.ViewHolderSingleCancellationReasonWarningBindingImpl;
import pelmerel.android.feature.detail.databinding.ViewHolderSingleCancellationTermsSwitchBindingImpl;
import pelmerel.android.feature.detail.databinding.ViewHolderSingleShiftDateTimeBindingImpl;
import pelmerel.android.feature.detail.databinding.ViewHolderSingleShiftDateTimeExpandCollapseBindingImpl;
import pelmerel.android.feature.detail.databinding.ViewHolderSingleShiftDateTimeTitleBindingImpl;
import pelmerel.android.feature.detail.databinding.ViewHolderViewcontractComponentBindingImpl;

/**
 * Instances carry no state of their own. Every table is static and shared by all instances.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps resource ids to case indices 1 through 44. SparseIntArray.get returns 0 for a missing
     * key, so index 0 is never assigned and means the layout does not belong to this module. The
     * initial capacity equals the 44 entries put in the static block. The field is declared above
     * the static block, so it is already constructed when the block runs.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(44);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 matches the six mappers added below. Listing them lets bindings
        // declared in those modules be resolved alongside this module's own layouts.
        ArrayList arrayList = new ArrayList(6);
        // Each call constructs fresh mapper objects; the list is built again on every call and is
        // not kept in a field.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        arrayList.add(new pelmerel.android.feature.commons.DataBinderMapperImpl());
        arrayList.add(new pelmerel.android.lib.dialogs.DataBinderMapperImpl());
        arrayList.add(new pelmerel.android.ui.DataBinderMapperImpl());
        arrayList.add(new pelmerel.android.view.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // Example: the id registered for view_holder_detail_wage_item gives 30, which selects case
        // 30. An id that was never registered gives 0, skips the whole block and ends in return
        // null.
        int layoutIndex = layoutIds.get(i);
        if (layoutIndex > 0) {
            // Each case expects a tag of the form layout/<name>_0. These are the same strings used
            // as keys in InnerLayoutIdLookup.
            Object tag = view.getTag();
            if (tag == null) {
                // For every registered layout, an untagged root view fails here before any case is
                // tried. Unregistered ids never reach this check.
                throw new RuntimeException("view must have a tag");
            }
            // Index and tag must agree. The index picks the case, and the tag must then equal that
            // case's string exactly, otherwise IllegalArgumentException reports the tag that was
            // received. Example: index 30 with the tag layout/view_holder_detail_wage_item_1
            // throws instead of returning a binding.
            switch (layoutIndex) {
                // similar_shifts_bottom_sheet is the only layout here without the view_holder_
                // prefix. It holds index 1 because s sorts before v in the name order the indices
                // follow.
                case 1:
                    // Each case label must equal the index given to the same layout in the static
                    // block.
                    if ("layout/similar_shifts_bottom_sheet_0".equals(tag)) {
                        return new pelmerel.android.feature.detail.databinding.SimilarShiftsBottomSheetBindingImpl(component, view);
                    }
                    // The message gives the layout name without the layout/ prefix and _0 suffix,
                    // then appends the received tag through string concatenation.
                    throw new IllegalArgumentException("The tag for similar_shifts_bottom_sheet is invalid. Received: " + tag);
                case 2:
                    if ("layout/view_holder_bundled_detail_description_0".equals(tag)) {
                        // ViewHolderBundledDetailDescriptionBindingImpl here and ViewHolderDetailSelectableWideShiftItemBindingImpl in case 25 are
                        // distinct classes bound to different layouts and are not interchangeable.
                        return new pelmerel.android.feature.detail.databinding.ViewHolderBundledDetailDescriptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_bundled_detail_description is invalid. Received: " + tag);
                case 3:
                    // This layout and view_holder_detail_section_title_with_button in case 23
                    // share only the with_button ending. The full tag decides which binding is
                    // built.
                    if ("layout/view_holder_cancel_shift_title_with_button_0".equals(tag)) {
                        return new pelmerel.android.feature.detail.databinding.ViewHolderCancelShiftTitleWithButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_cancel_shift_title_with_button is invalid. Received: " + tag);
                case 4:
                    // This layout name spells cancelation with a single l, while the next cases
                    // use cancellation. The tag here, the DetailLayouts field and the
                    // InnerLayoutIdLookup key must all keep this exact spelling, or the lookups
                    // miss.
                    if ("layout/view_holder_cancelation_shift_title_0".equals(tag)) {
                        return new pelmerel.android.feature.detail.databinding.ViewHolderCancelationShiftTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_cancelation_shift_title is invalid. Received: " + tag);
                case 5:
                    if ("layout/view_holder_cancellation_accept_button_0".equals(tag)) {
                        return new pelmerel.android.feature.detail.databinding.ViewHolderCancellationAcceptButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_cancellation_accept_button is invalid. Received: " + tag);
                case 6:
                    // Case 38 handles the single_ variant of this layout under its own index and
                    // tag. A view tagged for one of them never matches the other.
                    if ("layout/view_holder_cancellation_reason_description_0".equals(tag)) {
                        return new pelmerel.android.feature.detail.databinding.ViewHolderCancellationReasonDescriptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_cancellation_reason_description is invalid. Received: " + tag);
                case 7:
                    if ("layout/view_holder_cancellation_terms_switch_0".equals(tag)) {
                        // ViewHolderCancellationTermsSwitchBindingImpl binds the multi-reason terms switch. The single-reason
                        // switch in case 40 uses ViewHolderSingleCancellationTermsSwitchBindingImpl instead.
                        return new pelmerel.android.feature.detail.databinding.ViewHolderCancellationTermsSwitchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_cancellation_terms_switch is invalid. Received: " + tag);
                case 8:
                    // The single_ counterpart of this warning layout is case 39, with a separate
                    // binding class.
                    if ("layout/view_holder_cancellation_warning_0".equals(tag)) {
                        return new pelmerel.android.feature.detail.databinding.ViewHolderCancellationWarningBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_cancellation_warning is invalid. Received: " + tag);
                case 9:
                    // The comparison is String.equals and not a prefix test. So the tag
                    // layout/view_holder_detail_cancellation_card_stricter_0 fails here even
                    // though it starts with this case's name, and it is accepted only by case 10.
                    if ("layout/view_holder_detail_cancellation_card_0".equals(tag)) {
                        return new pelmerel.android.feature.detail.databinding.ViewHolderDetailCancellationCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_detail_cancellation_card is invalid. Received: " + tag);
                case 10:
                    if ("layout/view_holder_detail_cancellation_card_stricter_0".equals(tag)) {
                        // ViewHolderDetailCancellationCardStricterBindingImpl here and ViewHolderDetailTalentCommentBindingImpl in case 29 are separate
                        // classes for separate layouts.
                        return new pelmerel.android.feature.detail.databinding.ViewHolderDetailCancellationCardStricterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_detail_cancellation_card_stricter is invalid. Received: " + tag);
                case 11:
                    // Cases 11 and 12 differ only in the _simple suffix. The index from layoutIds
                    // alone decides which case runs, and a mismatched tag throws instead of
                    // falling through to the other case.
                    if ("layout/view_holder_detail_description_text_0".equals(tag)) {
                        return new pelmerel.android.feature.detail.databinding.ViewHolderDetailDescriptionTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_detail_description_text is invalid. Received: " + tag);
                case 12:
                    if ("layout/view_holder_detail_description_text_simple_0".equals(tag)) {
                        return new pelmerel.android.feature.detail.databinding.ViewHolderDetailDescriptionTextSimpleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_detail_description_text_simple is invalid. Received: " + tag);
                case 13:
                    if ("layout/view_holder_detail_instructions_meetingpoint_card_0".equals(tag)) {
                        return new pelmerel.android.feature.detail.databinding.ViewHolderDetailInstructionsMeetingpointCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_detail_instructions_meetingpoint_card is invalid. Received: " + tag);
                case 14:
                    // view_holder_detail_location_name (14),
                    // view_holder_detail_long_term_tender_location_name (18) and
                    // view_holder_group_detail_location_name (32) are three separate layouts, each
                    // with its own index, tag and binding class.
                    if ("layout/view_holder_detail_location_name_0".equals(tag)) {
                        return new pelmerel.android.feature.detail.databinding.ViewHolderDetailLocationNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_detail_location_name is invalid. Received: " + tag);
                case 15:
                    if ("layout/view_holder_detail_location_text_0".equals(tag)) {
                        // ViewHolderDetailLocationTextBindingImpl here and ViewHolderDetailSimilarShiftTitleBindingImpl in case 28
                        // belong to different layouts.
                        return new pelmerel.android.feature.detail.databinding.ViewHolderDetailLocationTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_detail_location_text is invalid. Received: " + tag);
                case 16:
                    // Cases 16 to 19 cover the four long_term_tender layouts, which sit next to
                    // each other because their names sort together.
                    if ("layout/view_holder_detail_long_term_tender_arrow_0".equals(tag)) {
                        return new pelmerel.android.feature.detail.databinding.ViewHolderDetailLongTermTenderArrowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_detail_long_term_tender_arrow is invalid. Received: " + tag);
                case 17:
                    if ("layout/view_holder_detail_long_term_tender_dummy_shift_item_0".equals(tag)) {
                        return new pelmerel.android.feature.detail.databinding.ViewHolderDetailLongTermTenderDummyShiftItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_detail_long_term_tender_dummy_shift_item is invalid. Received: " + tag);
                case 18:
                    if ("layout/view_holder_detail_long_term_tender_location_name_0".equals(tag)) {
                        return new pelmerel.android.feature.detail.databinding.ViewHolderDetailLongTermTenderLocationNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_detail_long_term_tender_location_name is invalid. Received: " + tag);
                case 19:
                    if ("layout/view_holder_detail_long_term_tender_shift_item_0".equals(tag)) {
                        return new pelmerel.android.feature.detail.databinding.ViewHolderDetailLongTermTenderShiftItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_detail_long_term_tender_shift_item is invalid. Received: " + tag);
                case 20:
                    if ("layout/view_holder_detail_notification_card_0".equals(tag)) {
                        return new pelmerel.android.feature.detail.databinding.ViewHolderDetailNotificationCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_detail_notification_card is invalid. Received: " + tag);
                case 21:
                    if ("layout/view_holder_detail_pool_job_contract_0".equals(tag)) {
                        return new pelmerel.android.feature.detail.databinding.ViewHolderDetailPoolJobContractBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_detail_pool_job_contract is invalid. Received: " + tag);
                case 22:
                    if ("layout/view_holder_detail_section_title_0".equals(tag)) {
                        return new pelmerel.android.feature.detail.databinding.ViewHolderDetailSectionTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_detail_section_title is invalid. Received: " + tag);
                case 23:
                    if ("layout/view_holder_detail_section_title_with_button_0".equals(tag)) {
                        return new pelmerel.android.feature.detail.databinding.ViewHolderDetailSectionTitleWithButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_detail_section_title_with_button is invalid. Received: " + tag);
                case 24:
                    // Cases 24 to 27 cover the shift item in four forms: selectable or not, wide
                    // or not. Each combination has its own layout, tag and binding class, so a
                    // view inflated from a wide layout must arrive with index 25 or 27, never 24
                    // or 26.
                    if ("layout/view_holder_detail_selectable_shift_item_0".equals(tag)) {
                        return new pelmerel.android.feature.detail.databinding.ViewHolderDetailSelectableShiftItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_detail_selectable_shift_item is invalid. Received: " + tag);
                case 25:
                    if ("layout/view_holder_detail_selectable_wide_shift_item_0".equals(tag)) {
                        return new pelmerel.android.feature.detail.databinding.ViewHolderDetailSelectableWideShiftItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_detail_selectable_wide_shift_item is invalid. Received: " + tag);
                case 26:
                    if ("layout/view_holder_detail_shift_item_0".equals(tag)) {
                        return new pelmerel.android.feature.detail.databinding.ViewHolderDetailShiftItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_detail_shift_item is invalid. Received: " + tag);
                case 27:
                    if ("layout/view_holder_detail_shift_wide_item_0".equals(tag)) {
                        return new pelmerel.android.feature.detail.databinding.ViewHolderDetailShiftWideItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_detail_shift_wide_item is invalid. Received: " + tag);
                case 28:
                    // Similar shifts appear in three layouts: the bottom sheet in case 1, this
                    // title in case 28 and the show-all-and-count row in case 37.
                    if ("layout/view_holder_detail_similar_shift_title_0".equals(tag)) {
                        return new pelmerel.android.feature.detail.databinding.ViewHolderDetailSimilarShiftTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_detail_similar_shift_title is invalid. Received: " + tag);
                case 29:
                    if ("layout/view_holder_detail_talent_comment_0".equals(tag)) {
                        return new pelmerel.android.feature.detail.databinding.ViewHolderDetailTalentCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_detail_talent_comment is invalid. Received: " + tag);
                case 30:
                    if ("layout/view_holder_detail_wage_item_0".equals(tag)) {
                        return new pelmerel.android.feature.detail.databinding.ViewHolderDetailWageItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_detail_wage_item is invalid. Received: " + tag);
                case 31:
                    if ("layout/view_holder_feedback_label_item_0".equals(tag)) {
                        return new pelmerel.android.feature.detail.databinding.ViewHolderFeedbackLabelItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_feedback_label_item is invalid. Received: " + tag);
                case 32:
                    if ("layout/view_holder_group_detail_location_name_0".equals(tag)) {
                        return new pelmerel.android.feature.detail.databinding.ViewHolderGroupDetailLocationNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_group_detail_location_name is invalid. Received: " + tag);
                case 33:
                    if ("layout/view_holder_job_cancellation_title_0".equals(tag)) {
                        return new pelmerel.android.feature.detail.databinding.ViewHolderJobCancellationTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_job_cancellation_title is invalid. Received: " + tag);
                case 34:
                    if ("layout/view_holder_locked_job_details_text_0".equals(tag)) {
                        return new pelmerel.android.feature.detail.databinding.ViewHolderLockedJobDetailsTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_locked_job_details_text is invalid. Received: " + tag);
                case 35:
                    if ("layout/view_holder_offer_detail_not_available_view_0".equals(tag)) {
                        // Cases 35 to 44 use simple class names resolved by the imports at the top
                        // of the file. They name classes in the same databinding package that
                        // cases 1 to 34 write out in full, so renaming one of these classes also
                        // means updating its import.
                        return new ViewHolderOfferDetailNotAvailableViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_offer_detail_not_available_view is invalid. Received: " + tag);
                case 36:
                    if ("layout/view_holder_shifts_location_layout_0".equals(tag)) {
                        // ViewHolderShiftsLocationLayoutBindingImpl here and ViewHolderSingleShiftDateTimeBindingImpl in case 41 are
                        // distinct classes. Swapping the imports would pair each layout with the
                        // wrong binding.
                        return new ViewHolderShiftsLocationLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_shifts_location_layout is invalid. Received: " + tag);
                case 37:
                    if ("layout/view_holder_similar_shifts_show_all_and_count_0".equals(tag)) {
                        return new ViewHolderSimilarShiftsShowAllAndCountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_similar_shifts_show_all_and_count is invalid. Received: " + tag);
                case 38:
                    if ("layout/view_holder_single_cancellation_reason_description_0".equals(tag)) {
                        return new ViewHolderSingleCancellationReasonDescriptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_single_cancellation_reason_description is invalid. Received: " + tag);
                case 39:
                    if ("layout/view_holder_single_cancellation_reason_warning_0".equals(tag)) {
                        return new ViewHolderSingleCancellationReasonWarningBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_single_cancellation_reason_warning is invalid. Received: " + tag);
                case 40:
                    if ("layout/view_holder_single_cancellation_terms_switch_0".equals(tag)) {
                        return new ViewHolderSingleCancellationTermsSwitchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_single_cancellation_terms_switch is invalid. Received: " + tag);
                case 41:
                    // Cases 41 to 43 share the single_shift_date_time stem. The plain tag is
                    // accepted only here, and the _expand_collapse and _title tags only in cases
                    // 42 and 43.
                    if ("layout/view_holder_single_shift_date_time_0".equals(tag)) {
                        return new ViewHolderSingleShiftDateTimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_single_shift_date_time is invalid. Received: " + tag);
                case 42:
                    if ("layout/view_holder_single_shift_date_time_expand_collapse_0".equals(tag)) {
                        return new ViewHolderSingleShiftDateTimeExpandCollapseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_single_shift_date_time_expand_collapse is invalid. Received: " + tag);
                case 43:
                    if ("layout/view_holder_single_shift_date_time_title_0".equals(tag)) {
                        return new ViewHolderSingleShiftDateTimeTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_single_shift_date_time_title is invalid. Received: " + tag);
                // 44 is the highest index in use. A new layout needs an unused index in layoutIds,
                // a case here with its tag and binding class, and a matching key in
                // InnerLayoutIdLookup. Without the case, getDataBinder returns null for a tagged
                // view of that layout. Without the key, getLayoutId returns 0 for its tag.
                case 44:
                    if ("layout/view_holder_viewcontract_component_0".equals(tag)) {
                        return new ViewHolderViewcontractComponentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_viewcontract_component is invalid. Received: " + tag);
            }
        }
        // Reached only for index 0, because every index from 1 to 44 has a case that either
        // returns or throws. Null tells the caller that the layout is not one of this module's.
        return null;
    }

    // Maps layout resource ids to the case indices used in getDataBinder.
    static {
        // Indices run from 1 to 44 with no gaps, in the alphabetical order of the layout names.
        // Each DetailLayouts value must be distinct: a second put with the same key would replace
        // the first, and the earlier layout would then reach the wrong case.
        layoutIds.put(DetailLayouts.similar_shifts_bottom_sheet, 1);
        layoutIds.put(DetailLayouts.view_holder_bundled_detail_description, 2);
        layoutIds.put(DetailLayouts.view_holder_cancel_shift_title_with_button, 3);
        layoutIds.put(DetailLayouts.view_holder_cancelation_shift_title, 4);
        layoutIds.put(DetailLayouts.view_holder_cancellation_accept_button, 5);
        layoutIds.put(DetailLayouts.view_holder_cancellation_reason_description, 6);
        layoutIds.put(DetailLayouts.view_holder_cancellation_terms_switch, 7);
        layoutIds.put(DetailLayouts.view_holder_cancellation_warning, 8);
        layoutIds.put(DetailLayouts.view_holder_detail_cancellation_card, 9);
        layoutIds.put(DetailLayouts.view_holder_detail_cancellation_card_stricter, 10);
        layoutIds.put(DetailLayouts.view_holder_detail_description_text, 11);
        layoutIds.put(DetailLayouts.view_holder_detail_description_text_simple, 12);
        layoutIds.put(DetailLayouts.view_holder_detail_instructions_meetingpoint_card, 13);
        layoutIds.put(DetailLayouts.view_holder_detail_location_name, 14);
        // Example: view_holder_detail_location_text is registered as 15, so its views are built in
        // case 15. Registering it as 28 instead would send them to the similar_shift_title case,
        // whose tag check would then throw.
        layoutIds.put(DetailLayouts.view_holder_detail_location_text, 15);
        layoutIds.put(DetailLayouts.view_holder_detail_long_term_tender_arrow, 16);
        layoutIds.put(DetailLayouts.view_holder_detail_long_term_tender_dummy_shift_item, 17);
        layoutIds.put(DetailLayouts.view_holder_detail_long_term_tender_location_name, 18);
        layoutIds.put(DetailLayouts.view_holder_detail_long_term_tender_shift_item, 19);
        layoutIds.put(DetailLayouts.view_holder_detail_notification_card, 20);
        layoutIds.put(DetailLayouts.view_holder_detail_pool_job_contract, 21);
        layoutIds.put(DetailLayouts.view_holder_detail_section_title, 22);
        layoutIds.put(DetailLayouts.view_holder_detail_section_title_with_button, 23);
        layoutIds.put(DetailLayouts.view_holder_detail_selectable_shift_item, 24);
        layoutIds.put(DetailLayouts.view_holder_detail_selectable_wide_shift_item, 25);
        layoutIds.put(DetailLayouts.view_holder_detail_shift_item, 26);
        layoutIds.put(DetailLayouts.view_holder_detail_shift_wide_item, 27);
        layoutIds.put(DetailLayouts.view_holder_detail_similar_shift_title, 28);
        layoutIds.put(DetailLayouts.view_holder_detail_talent_comment, 29);
        layoutIds.put(DetailLayouts.view_holder_detail_wage_item, 30);
        layoutIds.put(DetailLayouts.view_holder_feedback_label_item, 31);
        layoutIds.put(DetailLayouts.view_holder_group_detail_location_name, 32);
        layoutIds.put(DetailLayouts.view_holder_job_cancellation_title, 33);
        layoutIds.put(DetailLayouts.view_holder_locked_job_details_text, 34);
        layoutIds.put(DetailLayouts.view_holder_offer_detail_not_available_view, 35);
        // From index 36 on, the binding classes of the layouts are the ones imported by simple
        // name.
        layoutIds.put(DetailLayouts.view_holder_shifts_location_layout, 36);
        layoutIds.put(DetailLayouts.view_holder_similar_shifts_show_all_and_count, 37);
        layoutIds.put(DetailLayouts.view_holder_single_cancellation_reason_description, 38);
        layoutIds.put(DetailLayouts.view_holder_single_cancellation_reason_warning, 39);
        layoutIds.put(DetailLayouts.view_holder_single_cancellation_terms_switch, 40);
        layoutIds.put(DetailLayouts.view_holder_single_shift_date_time, 41);
        layoutIds.put(DetailLayouts.view_holder_single_shift_date_time_expand_collapse, 42);
        layoutIds.put(DetailLayouts.view_holder_single_shift_date_time_title, 43);
        // The last put. After it, layoutIds holds 44 entries, equal to the capacity it was created
        // with.
        layoutIds.put(DetailLayouts.view_holder_viewcontract_component, 44);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
        // This overload never returns a binding. It returns null for a null or empty array, an
        // unregistered id, or a first view that carries a tag, and it throws only for a registered
        // id whose first view has no tag. The null and length checks come first, so views[0] is
        // read only when it exists, and later elements are never inspected.
        if (views == null || views.length == 0 || layoutIds.get(i) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Same message as the single-view overload when the tag is missing.
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a key that has no entry, so any id missing from
        // InnerBrLookup gives null. Example: 413 gives title, while 412 gives null. The first call
        // here also loads InnerBrLookup, and that is when its table is filled.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is read. Unknown tags also give 0, so a caller
        // cannot tell the two cases apart.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only when it is non-null, so an unknown tag gives 0 and not a
        // NullPointerException. Example: layout/view_holder_detail_wage_item_0 gives the
        // DetailLayouts.view_holder_detail_wage_item id, which layoutIds then maps to 30.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Keeping the table in a nested class means its entries are built only when
     * convertBrIdToString first uses it, not when DataBinderMapperImpl itself is loaded.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 134 equals the number of puts below. The keys are sparse, so lookups go
         * by key and not by position.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(134);

        static {
            // Keys are added in ascending order. SparseArray appends such keys at the end and does
            // not shift existing entries. Key 0 maps to _all; every other key maps to a single
            // property name.
            sKeys.put(0, "_all");
            sKeys.put(10, "actionClickListener");
            sKeys.put(18, "amount");
            sKeys.put(19, "backClickListener");
            sKeys.put(31, "backgroundRes");
            sKeys.put(32, "badgeColor");
            sKeys.put(34, "badgeCount");
            sKeys.put(36, "badgeText");
            sKeys.put(41, "busy");
            sKeys.put(45, "buttonClickListener");
            sKeys.put(47, "buttonDisabled");
            sKeys.put(51, "buttonText");
            sKeys.put(52, "buttonTextRes");
            sKeys.put(53, "buttonTitle");
            sKeys.put(54, "cancellationPolicySpannableText");
            sKeys.put(59, "caption");
            sKeys.put(60, "cardText");
            sKeys.put(61, "category");
            sKeys.put(62, "categoryRes");
            sKeys.put(63, "checkable");
            sKeys.put(64, "checked");
            sKeys.put(74, "clickHandler");
            sKeys.put(75, "clickListener");
            sKeys.put(78, "color");
            sKeys.put(79, "colorRes");
            sKeys.put(81, "compact");
            sKeys.put(82, "contact");
            sKeys.put(83, "content");
            sKeys.put(84, "contentRes");
            sKeys.put(91, "count");
            sKeys.put(93, "cssStyle");
            sKeys.put(94, "date");
            sKeys.put(96, "dateShiftTextColor");
            sKeys.put(98, "day");
            sKeys.put(102, "description");
            sKeys.put(105, "descriptionRes");
            sKeys.put(106, "detail");
            sKeys.put(109, "detailColor");
            sKeys.put(110, "detailText");
            sKeys.put(114, "district");
            sKeys.put(115, "districtAndCityString");
            sKeys.put(119, "enabled");
            sKeys.put(128, "expandableText");
            sKeys.put(129, "expanded");
            sKeys.put(130, "firstText");
            sKeys.put(131, "flag");
            sKeys.put(150, "footer");
            sKeys.put(152, "footerRes");
            sKeys.put(153, "guidelineOffset");
            sKeys.put(162, "headerClickListener");
            sKeys.put(166, "headerSubtitle");
            sKeys.put(167, "headerTitle");
            sKeys.put(168, "heading");
            sKeys.put(169, "headline");
            sKeys.put(170, "headlineRes");
            sKeys.put(182, "highlighted");
            sKeys.put(184, "hint");
            sKeys.put(188, "htmlBody");
            sKeys.put(193, "iconRes");
            sKeys.put(194, "iconResId");
            sKeys.put(195, "iconResource");
            sKeys.put(204, "imageRes");
            sKeys.put(208, "instructions");
            sKeys.put(209, "instructionsMarkdown");
            sKeys.put(210, "instructionsRes");
            sKeys.put(220, "isGridView");
            sKeys.put(221, "isSelected");
            sKeys.put(224, "jobContact");
            sKeys.put(226, "label");
            sKeys.put(227, "labelColor");
            sKeys.put(228, "labelLevel");
            sKeys.put(232, "labelText");
            sKeys.put(236, "level");
            sKeys.put(244, "locationSearchString");
            sKeys.put(251, "message");
            sKeys.put(252, "messageRes");
            sKeys.put(259, "name");
            sKeys.put(260, "offset");
            sKeys.put(268, "onCardClickListener");
            sKeys.put(269, "onClickListener");
            sKeys.put(270, "openLocationListener");
            sKeys.put(281, "position");
            sKeys.put(288, "primaryClickListener");
            sKeys.put(290, "primaryText");
            sKeys.put(302, "secondText");
            sKeys.put(314, "secondaryClickListener");
            sKeys.put(316, "secondaryText");
            sKeys.put(317, "selectable");
            sKeys.put(320, "selected");
            sKeys.put(324, "shiftBackgroundRes");
            sKeys.put(325, "shiftDate");
            sKeys.put(326, "shiftDateCountdown");
            sKeys.put(327, "shiftTime");
            sKeys.put(328, "shiftsCount");
            sKeys.put(329, "shiftsCountText");
            sKeys.put(330, "showAllClickListener");
            sKeys.put(339, "showDivider");
            sKeys.put(340, "showHeader");
            sKeys.put(341, "showIcon");
            sKeys.put(342, "showOffersClickListener");
            sKeys.put(343, "showOtherShiftsCount");
            sKeys.put(344, "spacing");
            sKeys.put(345, "status");
            sKeys.put(374, "subtitle");
            sKeys.put(376, "subtitleRes");
            sKeys.put(378, "subtitleText");
            sKeys.put(379, "summary");
            sKeys.put(380, "summaryDetail");
            sKeys.put(381, "summaryLabel");
            sKeys.put(382, "summaryRes");
            sKeys.put(383, "summaryTitle");
            sKeys.put(384, "summaryValue");
            sKeys.put(385, "switchClickListener");
            sKeys.put(386, "switchListener");
            sKeys.put(387, "talentComment");
            sKeys.put(392, "text");
            sKeys.put(394, "textColorRes");
            sKeys.put(397, "textRes");
            sKeys.put(408, "timeOfTheDay");
            sKeys.put(409, "timeShiftText");
            sKeys.put(410, "timeShiftTextColor");
            // Keys are not consecutive: 413 to 420 are all present except 418, so
            // convertBrIdToString(418) returns null.
            sKeys.put(413, "title");
            sKeys.put(414, "titleColor");
            sKeys.put(415, "titleIconRes");
            sKeys.put(416, "titleMarkdown");
            sKeys.put(417, "titleRes");
            sKeys.put(419, "titleText");
            sKeys.put(420, "toggleClickListener");
            sKeys.put(429, "translation");
            sKeys.put(434, "value");
            sKeys.put(435, "valueColor");
            sKeys.put(436, "valuePerHour");
            sKeys.put(438, "valueText");
            // 441 is the largest key, so any larger id gives null from convertBrIdToString.
            sKeys.put(441, "visible");
        }
    }

    /**
     * The inverse of the tag checks in getDataBinder. Each key is the tag string one case accepts,
     * and each value is the resource id that layoutIds maps to that case's index.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The capacity of 44 is rounded up to 64 buckets, with a resize threshold of 48 at the
         * default load factor of 0.75, so the 44 entries fit without a resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

        static {
            // Each key must be exactly the string compared in the matching case. If only one side
            // changes, getLayoutId returns 0 for a tag that getDataBinder still accepts, or the
            // reverse.
            sKeys.put("layout/similar_shifts_bottom_sheet_0", DetailLayouts.similar_shifts_bottom_sheet);
            sKeys.put("layout/view_holder_bundled_detail_description_0", DetailLayouts.view_holder_bundled_detail_description);
            sKeys.put("layout/view_holder_cancel_shift_title_with_button_0", DetailLayouts.view_holder_cancel_shift_title_with_button);
            sKeys.put("layout/view_holder_cancelation_shift_title_0", DetailLayouts.view_holder_cancelation_shift_title);
            sKeys.put("layout/view_holder_cancellation_accept_button_0", DetailLayouts.view_holder_cancellation_accept_button);
            sKeys.put("layout/view_holder_cancellation_reason_description_0", DetailLayouts.view_holder_cancellation_reason_description);
            sKeys.put("layout/view_holder_cancellation_terms_switch_0", DetailLayouts.view_holder_cancellation_terms_switch);
            sKeys.put("layout/view_holder_cancellation_warning_0", DetailLayouts.view_holder_cancellation_warning);
            sKeys.put("layout/view_holder_detail_cancellation_card_0", DetailLayouts.view_holder_detail_cancellation_card);
            sKeys.put("layout/view_holder_detail_cancellation_card_stricter_0", DetailLayouts.view_holder_detail_cancellation_card_stricter);
            sKeys.put("layout/view_holder_detail_description_text_0", DetailLayouts.view_holder_detail_description_text);
            sKeys.put("layout/view_holder_detail_description_text_simple_0", DetailLayouts.view_holder_detail_description_text_simple);
            sKeys.put("layout/view_holder_detail_instructions_meetingpoint_card_0", DetailLayouts.view_holder_detail_instructions_meetingpoint_card);
            sKeys.put("layout/view_holder_detail_location_name_0", DetailLayouts.view_holder_detail_location_name);
            sKeys.put("layout/view_holder_detail_location_text_0", DetailLayouts.view_holder_detail_location_text);
            sKeys.put("layout/view_holder_detail_long_term_tender_arrow_0", DetailLayouts.view_holder_detail_long_term_tender_arrow);
            sKeys.put("layout/view_holder_detail_long_term_tender_dummy_shift_item_0", DetailLayouts.view_holder_detail_long_term_tender_dummy_shift_item);
            sKeys.put("layout/view_holder_detail_long_term_tender_location_name_0", DetailLayouts.view_holder_detail_long_term_tender_location_name);
            sKeys.put("layout/view_holder_detail_long_term_tender_shift_item_0", DetailLayouts.view_holder_detail_long_term_tender_shift_item);
            sKeys.put("layout/view_holder_detail_notification_card_0", DetailLayouts.view_holder_detail_notification_card);
            sKeys.put("layout/view_holder_detail_pool_job_contract_0", DetailLayouts.view_holder_detail_pool_job_contract);
            sKeys.put("layout/view_holder_detail_section_title_0", DetailLayouts.view_holder_detail_section_title);
            sKeys.put("layout/view_holder_detail_section_title_with_button_0", DetailLayouts.view_holder_detail_section_title_with_button);
            sKeys.put("layout/view_holder_detail_selectable_shift_item_0", DetailLayouts.view_holder_detail_selectable_shift_item);
            sKeys.put("layout/view_holder_detail_selectable_wide_shift_item_0", DetailLayouts.view_holder_detail_selectable_wide_shift_item);
            sKeys.put("layout/view_holder_detail_shift_item_0", DetailLayouts.view_holder_detail_shift_item);
            sKeys.put("layout/view_holder_detail_shift_wide_item_0", DetailLayouts.view_holder_detail_shift_wide_item);
            sKeys.put("layout/view_holder_detail_similar_shift_title_0", DetailLayouts.view_holder_detail_similar_shift_title);
            sKeys.put("layout/view_holder_detail_talent_comment_0", DetailLayouts.view_holder_detail_talent_comment);
            sKeys.put("layout/view_holder_detail_wage_item_0", DetailLayouts.view_holder_detail_wage_item);
            sKeys.put("layout/view_holder_feedback_label_item_0", DetailLayouts.view_holder_feedback_label_item);
            sKeys.put("layout/view_holder_group_detail_location_name_0", DetailLayouts.view_holder_group_detail_location_name);
            sKeys.put("layout/view_holder_job_cancellation_title_0", DetailLayouts.view_holder_job_cancellation_title);
            sKeys.put("layout/view_holder_locked_job_details_text_0", DetailLayouts.view_holder_locked_job_details_text);
            sKeys.put("layout/view_holder_offer_detail_not_available_view_0", DetailLayouts.view_holder_offer_detail_not_available_view);
            sKeys.put("layout/view_holder_shifts_location_layout_0", DetailLayouts.view_holder_shifts_location_layout);
            sKeys.put("layout/view_holder_similar_shifts_show_all_and_count_0", DetailLayouts.view_holder_similar_shifts_show_all_and_count);
            sKeys.put("layout/view_holder_single_cancellation_reason_description_0", DetailLayouts.view_holder_single_cancellation_reason_description);
            sKeys.put("layout/view_holder_single_cancellation_reason_warning_0", DetailLayouts.view_holder_single_cancellation_reason_warning);
            sKeys.put("layout/view_holder_single_cancellation_terms_switch_0", DetailLayouts.view_holder_single_cancellation_terms_switch);
            sKeys.put("layout/view_holder_single_shift_date_time_0", DetailLayouts.view_holder_single_shift_date_time);
            sKeys.put("layout/view_holder_single_shift_date_time_expand_collapse_0", DetailLayouts.view_holder_single_shift_date_time_expand_collapse);
            sKeys.put("layout/view_holder_single_shift_date_time_title_0", DetailLayouts.view_holder_single_shift_date_time_title);
            // The last of the 44 entries; it pairs with case 44 and the last put in the static
            // block.
            sKeys.put("layout/view_holder_viewcontract_component_0", DetailLayouts.view_holder_viewcontract_component);
        }
    }
}
