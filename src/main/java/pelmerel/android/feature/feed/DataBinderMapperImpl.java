/*
 * Turns a layout resource id plus its inflated root view into the matching ViewDataBinding object
 * for the 46 layouts this module owns, and answers the reverse and naming lookups the data binding
 * runtime asks of a mapper. A layout id goes through INTERNAL_LAYOUT_ID_LOOKUP to a local index,
 * and the switch in getDataBinder picks the case. The root view's tag is then checked against the
 * expected string, and only after that is the binding built. getLayoutId runs the other way, from
 * tag to layout id, through InnerLayoutIdLookup, and convertBrIdToString names variable ids
 * through InnerBrLookup. All three tables are filled once during class initialization and only
 * read afterwards.
 */
package pelmerel.android.feature.feed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pelmerel.android.feature.feed.databinding.ViewHolderHomeJobFeedEmptyFilterResultsBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderMandatoryPoolFeedGroupItemBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderCardPayrollWarningBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderCardStreakBonusInfoBindingImpl;
import pelmerel.android.feature.feed.databinding.CardItemBinding;
import pelmerel.android.feature.feed.databinding.ViewHolderHomePoolItemBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderFeedbackOptionChipItemBindingImpl;
import pelmerel.android.feature.feed.databinding.ClickableTextBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderJobCardStatusItemBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderPoolOfferHeaderBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderFeedCardDoubleButtonBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderTrainingTabEmptyBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderOnboardingTaskCardDescriptionBindingImpl;
import pelmerel.android.feature.feed.databinding.FeedBottomSheetBinding;
import pelmerel.android.feature.feed.databinding.ViewHolderOfferCardSingleShiftBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderFeedEmptyViewBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderHomePoolSectionHeaderBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderOfferCardMultipleShiftBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderJobFeedFilterChipBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderSampleJobsOnboardingEmptyStateBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderOfferCardHeaderBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderHomeScreenTitleBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderLongTermTenderOfferCardHeaderBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderTrainingCardHeaderBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderAdditionalJobCardHeaderBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderRejectedJobCardDescriptionBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderSampleJobOnboardingSectionTitleBindingImpl;
import pelmerel.android.feature.feed.databinding.FeedHeaderBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderMandatoryPoolFeedInfoItemBindingImpl;
import pelmerel.android.feature.feed.databinding.FeedItemBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderJobFeedChipBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderOfferFeedTrainingCardBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderHomeJobFeedEmptyBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderFeedCardLongTermTenderTitleBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderFeedCardDateBindingImpl;
import pelmerel.android.feature.feed.databinding.FeedRowBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderScannerFooterBindingImpl;
import pelmerel.android.feature.feed.databinding.FeedTextItemBinding;
import pelmerel.android.feature.feed.databinding.ViewHolderHomeSectionTitleBindingImpl;
import pelmerel.android.feature.feed.databinding.ImageTextBinding;
import pelmerel.android.feature.feed.databinding.ViewHolderHomeWidePoolItemBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderPoolOfferCardLocationBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderJobCardDescriptionWithRightDrawableBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderTaskFeedbackTagBindingImpl;
import pelmerel.android.feature.feed.databinding.ViewHolderDateHeaderBindingImpl;
import pelmerel.android.feature.feed.databinding.TextItemBinding;

/**
 * Every override answers only for this module and returns null or 0 for anything it does not
 * recognise, instead of throwing. The androidx runtime combines this mapper with the ones from
 * collectDependencies and takes the answer from whichever mapper knows the layout. Throwing is
 * reserved for one situation: a layout that does belong here but whose view carries a missing or
 * unexpected tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices run densely from 1 to 46 in the order the layouts are listed, which is
     * alphabetical by layout file name. The value 0 is never used, because getDataBinder reads 0
     * as "not found". Adding a layout means taking the next free number and adding a put below, a
     * switch case and a tag entry in InnerLayoutIdLookup. Leaving out the put or the case makes
     * getDataBinder return null for that layout. Leaving out the tag entry makes getLayoutId
     * return 0 for it.
     */
    private static final int LAYOUT_BOTTOMSHEETDIALOGDETAILITEMLAYOUT = 1;
    private static final int LAYOUT_BOTTOMSHEETDIALOGINFO = 2;
    private static final int LAYOUT_BOTTOMSHEETDIALOGINFOCONVERSION = 3;
    private static final int LAYOUT_TALENTCONVERSIONPOPUPLAYOUT = 4;
    private static final int LAYOUT_VIEWHOLDERADDITIONALJOBCARDHEADER = 5;
    private static final int LAYOUT_VIEWHOLDERCARDPAYROLLWARNING = 6;
    private static final int LAYOUT_VIEWHOLDERCARDSTREAKBONUSINFO = 7;
    private static final int LAYOUT_VIEWHOLDERDATEHEADER = 8;
    private static final int LAYOUT_VIEWHOLDERFEEDCARDDATE = 9;
    private static final int LAYOUT_VIEWHOLDERFEEDCARDDOUBLEBUTTON = 10;
    private static final int LAYOUT_VIEWHOLDERFEEDCARDLONGTERMTENDERTITLE = 11;
    /**
     * The constant names follow the layout file names, not the binding classes; this index, for
     * instance, builds an ImageTextBinding. To learn which class a layout produces, read its case
     * in getDataBinder rather than inferring it from either name.
     */
    private static final int LAYOUT_VIEWHOLDERFEEDCARDRATEITEM = 12;
    private static final int LAYOUT_VIEWHOLDERFEEDCARDTITLE = 13;
    private static final int LAYOUT_VIEWHOLDERFEEDCARDTRAININGSTITLE = 14;
    private static final int LAYOUT_VIEWHOLDERFEEDEMPTYVIEW = 15;
    private static final int LAYOUT_VIEWHOLDERFEEDBACKOPTIONCHIPITEM = 16;
    private static final int LAYOUT_VIEWHOLDERHOMEJOBFEEDEMPTY = 17;
    private static final int LAYOUT_VIEWHOLDERHOMEJOBFEEDEMPTYFILTERRESULTS = 18;
    private static final int LAYOUT_VIEWHOLDERHOMEPOOLITEM = 19;
    private static final int LAYOUT_VIEWHOLDERHOMEPOOLSECTIONHEADER = 20;
    private static final int LAYOUT_VIEWHOLDERHOMESCREENNEWMATCHEDJOBSCARD = 21;
    private static final int LAYOUT_VIEWHOLDERHOMESCREENTITLE = 22;
    private static final int LAYOUT_VIEWHOLDERHOMESECTIONTITLE = 23;
    private static final int LAYOUT_VIEWHOLDERHOMEWIDEPOOLITEM = 24;
    private static final int LAYOUT_VIEWHOLDERJOBCARDDESCRIPTIONWITHRIGHTDRAWABLE = 25;
    private static final int LAYOUT_VIEWHOLDERJOBCARDSTATUSITEM = 26;
    private static final int LAYOUT_VIEWHOLDERJOBFEEDCHIP = 27;
    private static final int LAYOUT_VIEWHOLDERJOBFEEDFILTERCHIP = 28;
    private static final int LAYOUT_VIEWHOLDERLONGTERMTENDEROFFERCARDDATE = 29;
    private static final int LAYOUT_VIEWHOLDERLONGTERMTENDEROFFERCARDHEADER = 30;
    private static final int LAYOUT_VIEWHOLDERMANDATORYPOOLFEEDGROUPITEM = 31;
    private static final int LAYOUT_VIEWHOLDERMANDATORYPOOLFEEDINFOITEM = 32;
    private static final int LAYOUT_VIEWHOLDEROFFERCARDHEADER = 33;
    private static final int LAYOUT_VIEWHOLDEROFFERCARDMULTIPLESHIFT = 34;
    private static final int LAYOUT_VIEWHOLDEROFFERCARDSINGLESHIFT = 35;
    private static final int LAYOUT_VIEWHOLDEROFFERFEEDTRAININGCARD = 36;
    private static final int LAYOUT_VIEWHOLDERONBOARDINGTASKCARDDESCRIPTION = 37;
    private static final int LAYOUT_VIEWHOLDERPOOLOFFERCARDLOCATION = 38;
    private static final int LAYOUT_VIEWHOLDERPOOLOFFERHEADER = 39;
    private static final int LAYOUT_VIEWHOLDERREJECTEDJOBCARDDESCRIPTION = 40;
    private static final int LAYOUT_VIEWHOLDERSAMPLEJOBONBOARDINGSECTIONTITLE = 41;
    private static final int LAYOUT_VIEWHOLDERSAMPLEJOBSONBOARDINGEMPTYSTATE = 42;
    private static final int LAYOUT_VIEWHOLDERSCANNERFOOTER = 43;
    private static final int LAYOUT_VIEWHOLDERTASKFEEDBACKTAG = 44;
    private static final int LAYOUT_VIEWHOLDERTRAININGCARDHEADER = 45;
    private static final int LAYOUT_VIEWHOLDERTRAININGTABEMPTY = 46;
    /**
     * The array is declared before the static block that fills it, and this order matters. Java
     * runs static field initializers and static blocks in textual order, so the puts below find an
     * array that already exists. The 46 is only an initial capacity matching the number of
     * layouts, and the array grows if more are added. SparseIntArray keeps its keys sorted and
     * finds them by binary search, so the resource id values need no particular order.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);
    static {
        // Each entry maps a layout resource id to one local index. Two layouts
        // must never share an index, because the later put would not conflict but both ids would
        // land in the same case and fail its tag check.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_detail_item_layout, LAYOUT_BOTTOMSHEETDIALOGDETAILITEMLAYOUT);
        // Each key is a resource id from this module's R class, which can be any int. The value is
        // the small local index the switch uses, so the switch does not depend on the actual id
        // values.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_info, LAYOUT_BOTTOMSHEETDIALOGINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_info_conversion, LAYOUT_BOTTOMSHEETDIALOGINFOCONVERSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.talent_conversion_popup_layout, LAYOUT_TALENTCONVERSIONPOPUPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_additional_job_card_header, LAYOUT_VIEWHOLDERADDITIONALJOBCARDHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_card_payroll_warning, LAYOUT_VIEWHOLDERCARDPAYROLLWARNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_card_streak_bonus_info, LAYOUT_VIEWHOLDERCARDSTREAKBONUSINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_date_header, LAYOUT_VIEWHOLDERDATEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_feed_card_date, LAYOUT_VIEWHOLDERFEEDCARDDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_feed_card_double_button, LAYOUT_VIEWHOLDERFEEDCARDDOUBLEBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_feed_card_long_term_tender_title, LAYOUT_VIEWHOLDERFEEDCARDLONGTERMTENDERTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_feed_card_rate_item, LAYOUT_VIEWHOLDERFEEDCARDRATEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_feed_card_title, LAYOUT_VIEWHOLDERFEEDCARDTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_feed_card_trainings_title, LAYOUT_VIEWHOLDERFEEDCARDTRAININGSTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_feed_empty_view, LAYOUT_VIEWHOLDERFEEDEMPTYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_feedback_option_chip_item, LAYOUT_VIEWHOLDERFEEDBACKOPTIONCHIPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_home_job_feed_empty, LAYOUT_VIEWHOLDERHOMEJOBFEEDEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_home_job_feed_empty_filter_results, LAYOUT_VIEWHOLDERHOMEJOBFEEDEMPTYFILTERRESULTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_home_pool_item, LAYOUT_VIEWHOLDERHOMEPOOLITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_home_pool_section_header, LAYOUT_VIEWHOLDERHOMEPOOLSECTIONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_home_screen_new_matched_jobs_card, LAYOUT_VIEWHOLDERHOMESCREENNEWMATCHEDJOBSCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_home_screen_title, LAYOUT_VIEWHOLDERHOMESCREENTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_home_section_title, LAYOUT_VIEWHOLDERHOMESECTIONTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_home_wide_pool_item, LAYOUT_VIEWHOLDERHOMEWIDEPOOLITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_job_card_description_with_right_drawable, LAYOUT_VIEWHOLDERJOBCARDDESCRIPTIONWITHRIGHTDRAWABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_job_card_status_item, LAYOUT_VIEWHOLDERJOBCARDSTATUSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_job_feed_chip, LAYOUT_VIEWHOLDERJOBFEEDCHIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_job_feed_filter_chip, LAYOUT_VIEWHOLDERJOBFEEDFILTERCHIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_long_term_tender_offer_card_date, LAYOUT_VIEWHOLDERLONGTERMTENDEROFFERCARDDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_long_term_tender_offer_card_header, LAYOUT_VIEWHOLDERLONGTERMTENDEROFFERCARDHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_mandatory_pool_feed_group_item, LAYOUT_VIEWHOLDERMANDATORYPOOLFEEDGROUPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_mandatory_pool_feed_info_item, LAYOUT_VIEWHOLDERMANDATORYPOOLFEEDINFOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_offer_card_header, LAYOUT_VIEWHOLDEROFFERCARDHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_offer_card_multiple_shift, LAYOUT_VIEWHOLDEROFFERCARDMULTIPLESHIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_offer_card_single_shift, LAYOUT_VIEWHOLDEROFFERCARDSINGLESHIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_offer_feed_training_card, LAYOUT_VIEWHOLDEROFFERFEEDTRAININGCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_onboarding_task_card_description, LAYOUT_VIEWHOLDERONBOARDINGTASKCARDDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_pool_offer_card_location, LAYOUT_VIEWHOLDERPOOLOFFERCARDLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_pool_offer_header, LAYOUT_VIEWHOLDERPOOLOFFERHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_rejected_job_card_description, LAYOUT_VIEWHOLDERREJECTEDJOBCARDDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_sample_job_onboarding_section_title, LAYOUT_VIEWHOLDERSAMPLEJOBONBOARDINGSECTIONTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_sample_jobs_onboarding_empty_state, LAYOUT_VIEWHOLDERSAMPLEJOBSONBOARDINGEMPTYSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_scanner_footer, LAYOUT_VIEWHOLDERSCANNERFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_task_feedback_tag, LAYOUT_VIEWHOLDERTASKFEEDBACKTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_training_card_header, LAYOUT_VIEWHOLDERTRAININGCARDHEADER);
        // This is the 46th put, matching the 46 constants and the 46 cases of the switch; the
        // three counts must stay equal whenever a layout is added or removed.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_training_tab_empty, LAYOUT_VIEWHOLDERTRAININGTABEMPTY);
    }
    /**
     * Precondition: view must be non-null whenever layoutId belongs to this module, because its
     * tag is read without a check. Each successful call returns a newly constructed binding. Null
     * means the layout belongs elsewhere. An exception means the layout belongs here but the
     * view's tag is missing or different from the one expected.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, and the local constants start
        // at 1, so 0 means the layout does not belong to this module. For example,
        // R.layout.view_holder_date_header yields 8 and reaches the view_holder_date_header
        // case, while a layout id from another module yields 0 and falls through to the final
        // return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Layouts of other modules skip the tag read entirely, so their views may have no tag at
        // all without causing an error here.
        if(localizedLayoutId > 0) {
            // The tag is expected to name the layout the view came from; each case below compares
            // it with one literal string.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout with no tag is rejected with a plain RuntimeException. Unlike the
                // IllegalArgumentException thrown for a wrong tag, this exception does not include
                // the layout name.
                throw new RuntimeException("view must have a tag");
            }
            // There is no default branch. Every index from 1 to 46 has a case, and each case
            // either returns or throws. Control therefore reaches the final return null only when
            // the lookup gave 0.
            switch(localizedLayoutId) {
                case  LAYOUT_BOTTOMSHEETDIALOGDETAILITEMLAYOUT: {
                    // The literal is placed first in equals, so a tag that is not a String simply
                    // compares false and leads to the throw below. Each expected tag has the form
                    // "layout/" plus the layout name plus "_0". For example, a view from
                    // bottom_sheet_dialog_detail_item_layout must carry exactly
                    // "layout/bottom_sheet_dialog_detail_item_layout_0".
                    if ("layout/bottom_sheet_dialog_detail_item_layout_0".equals(tag)) {
                        // This layout is bound by FeedItemBindingImpl. The same gap between layout
                        // name and class name repeats in several cases below, so this case list is
                        // the one place that ties each layout to its class.
                        return new FeedItemBindingImpl(component, view);
                    }
                    // A wrong tag does not fall through to the next case or to null; it throws.
                    // The message appends the received tag through string concatenation, which
                    // calls its toString.
                    throw new IllegalArgumentException("The tag for bottom_sheet_dialog_detail_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETDIALOGINFO: {
                    if ("layout/bottom_sheet_dialog_info_0".equals(tag)) {
                        // bottom_sheet_dialog_info produces FeedHeaderBindingImpl, while its
                        // _conversion sibling in the next case produces FeedBottomSheetBinding.
                        // The two tags differ only by a suffix, and the whole-string equals keeps
                        // them apart.
                        return new FeedHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_dialog_info is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETDIALOGINFOCONVERSION: {
                    if ("layout/bottom_sheet_dialog_info_conversion_0".equals(tag)) {
                        // FeedBottomSheetBinding is constructed directly, like the other classes
                        // here that lack the Impl suffix, and takes the same component and view
                        // pair as the Impl classes.
                        return new FeedBottomSheetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_dialog_info_conversion is invalid. Received: " + tag);
                }
                case  LAYOUT_TALENTCONVERSIONPOPUPLAYOUT: {
                    if ("layout/talent_conversion_popup_layout_0".equals(tag)) {
                        // talent_conversion_popup_layout builds FeedRowBindingImpl; its index 4
                        // places it among the bottom sheet layouts only because the list is sorted
                        // by file name.
                        return new FeedRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for talent_conversion_popup_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERADDITIONALJOBCARDHEADER: {
                    if ("layout/view_holder_additional_job_card_header_0".equals(tag)) {
                        return new ViewHolderAdditionalJobCardHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_additional_job_card_header is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERCARDPAYROLLWARNING: {
                    if ("layout/view_holder_card_payroll_warning_0".equals(tag)) {
                        return new ViewHolderCardPayrollWarningBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_card_payroll_warning is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERCARDSTREAKBONUSINFO: {
                    if ("layout/view_holder_card_streak_bonus_info_0".equals(tag)) {
                        return new ViewHolderCardStreakBonusInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_card_streak_bonus_info is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERDATEHEADER: {
                    if ("layout/view_holder_date_header_0".equals(tag)) {
                        return new ViewHolderDateHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_date_header is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERFEEDCARDDATE: {
                    if ("layout/view_holder_feed_card_date_0".equals(tag)) {
                        return new ViewHolderFeedCardDateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_feed_card_date is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERFEEDCARDDOUBLEBUTTON: {
                    if ("layout/view_holder_feed_card_double_button_0".equals(tag)) {
                        return new ViewHolderFeedCardDoubleButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_feed_card_double_button is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERFEEDCARDLONGTERMTENDERTITLE: {
                    if ("layout/view_holder_feed_card_long_term_tender_title_0".equals(tag)) {
                        return new ViewHolderFeedCardLongTermTenderTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_feed_card_long_term_tender_title is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERFEEDCARDRATEITEM: {
                    if ("layout/view_holder_feed_card_rate_item_0".equals(tag)) {
                        // Rate items use ImageTextBinding, constructed directly without an Impl
                        // class, and the title and trainings title cases that follow do the same
                        // with TextItemBinding and FeedTextItemBinding.
                        return new ImageTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_feed_card_rate_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERFEEDCARDTITLE: {
                    if ("layout/view_holder_feed_card_title_0".equals(tag)) {
                        return new TextItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_feed_card_title is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERFEEDCARDTRAININGSTITLE: {
                    if ("layout/view_holder_feed_card_trainings_title_0".equals(tag)) {
                        return new FeedTextItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_feed_card_trainings_title is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERFEEDEMPTYVIEW: {
                    if ("layout/view_holder_feed_empty_view_0".equals(tag)) {
                        return new ViewHolderFeedEmptyViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_feed_empty_view is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERFEEDBACKOPTIONCHIPITEM: {
                    if ("layout/view_holder_feedback_option_chip_item_0".equals(tag)) {
                        return new ViewHolderFeedbackOptionChipItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_feedback_option_chip_item is invalid. Received: " + tag);
                }
                // The empty-feed and empty-filter-results layouts share a prefix, but equals
                // compares whole strings. A view tagged for one is therefore never accepted by the
                // other's case; it throws there instead.
                case  LAYOUT_VIEWHOLDERHOMEJOBFEEDEMPTY: {
                    if ("layout/view_holder_home_job_feed_empty_0".equals(tag)) {
                        return new ViewHolderHomeJobFeedEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_home_job_feed_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERHOMEJOBFEEDEMPTYFILTERRESULTS: {
                    if ("layout/view_holder_home_job_feed_empty_filter_results_0".equals(tag)) {
                        return new ViewHolderHomeJobFeedEmptyFilterResultsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_home_job_feed_empty_filter_results is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERHOMEPOOLITEM: {
                    if ("layout/view_holder_home_pool_item_0".equals(tag)) {
                        return new ViewHolderHomePoolItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_home_pool_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERHOMEPOOLSECTIONHEADER: {
                    if ("layout/view_holder_home_pool_section_header_0".equals(tag)) {
                        return new ViewHolderHomePoolSectionHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_home_pool_section_header is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERHOMESCREENNEWMATCHEDJOBSCARD: {
                    if ("layout/view_holder_home_screen_new_matched_jobs_card_0".equals(tag)) {
                        // The new matched jobs card is bound by CardItemBinding, so a search for a
                        // class named after this layout finds nothing; follow this case instead.
                        return new CardItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_home_screen_new_matched_jobs_card is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERHOMESCREENTITLE: {
                    if ("layout/view_holder_home_screen_title_0".equals(tag)) {
                        return new ViewHolderHomeScreenTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_home_screen_title is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERHOMESECTIONTITLE: {
                    if ("layout/view_holder_home_section_title_0".equals(tag)) {
                        return new ViewHolderHomeSectionTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_home_section_title is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERHOMEWIDEPOOLITEM: {
                    if ("layout/view_holder_home_wide_pool_item_0".equals(tag)) {
                        return new ViewHolderHomeWidePoolItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_home_wide_pool_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERJOBCARDDESCRIPTIONWITHRIGHTDRAWABLE: {
                    if ("layout/view_holder_job_card_description_with_right_drawable_0".equals(tag)) {
                        return new ViewHolderJobCardDescriptionWithRightDrawableBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_job_card_description_with_right_drawable is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERJOBCARDSTATUSITEM: {
                    if ("layout/view_holder_job_card_status_item_0".equals(tag)) {
                        return new ViewHolderJobCardStatusItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_job_card_status_item is invalid. Received: " + tag);
                }
                // Chip and filter chip are separate layouts with separate bindings. A filter chip
                // view passed with the plain chip layout id ends in the IllegalArgumentException
                // below, not in a binding of the wrong type.
                case  LAYOUT_VIEWHOLDERJOBFEEDCHIP: {
                    if ("layout/view_holder_job_feed_chip_0".equals(tag)) {
                        return new ViewHolderJobFeedChipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_job_feed_chip is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERJOBFEEDFILTERCHIP: {
                    if ("layout/view_holder_job_feed_filter_chip_0".equals(tag)) {
                        return new ViewHolderJobFeedFilterChipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_job_feed_filter_chip is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERLONGTERMTENDEROFFERCARDDATE: {
                    if ("layout/view_holder_long_term_tender_offer_card_date_0".equals(tag)) {
                        // The long term tender offer date layout builds ClickableTextBindingImpl,
                        // while the card header layout in the next case has its own binding class.
                        return new ClickableTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_long_term_tender_offer_card_date is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERLONGTERMTENDEROFFERCARDHEADER: {
                    if ("layout/view_holder_long_term_tender_offer_card_header_0".equals(tag)) {
                        return new ViewHolderLongTermTenderOfferCardHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_long_term_tender_offer_card_header is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERMANDATORYPOOLFEEDGROUPITEM: {
                    if ("layout/view_holder_mandatory_pool_feed_group_item_0".equals(tag)) {
                        return new ViewHolderMandatoryPoolFeedGroupItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_mandatory_pool_feed_group_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERMANDATORYPOOLFEEDINFOITEM: {
                    if ("layout/view_holder_mandatory_pool_feed_info_item_0".equals(tag)) {
                        return new ViewHolderMandatoryPoolFeedInfoItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_mandatory_pool_feed_info_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDEROFFERCARDHEADER: {
                    if ("layout/view_holder_offer_card_header_0".equals(tag)) {
                        return new ViewHolderOfferCardHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_offer_card_header is invalid. Received: " + tag);
                }
                // The multiple-shift and single-shift offer cards are told apart only by layout id
                // and tag; nothing inside the view is inspected to choose between them.
                case  LAYOUT_VIEWHOLDEROFFERCARDMULTIPLESHIFT: {
                    if ("layout/view_holder_offer_card_multiple_shift_0".equals(tag)) {
                        return new ViewHolderOfferCardMultipleShiftBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_offer_card_multiple_shift is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDEROFFERCARDSINGLESHIFT: {
                    if ("layout/view_holder_offer_card_single_shift_0".equals(tag)) {
                        return new ViewHolderOfferCardSingleShiftBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_offer_card_single_shift is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDEROFFERFEEDTRAININGCARD: {
                    if ("layout/view_holder_offer_feed_training_card_0".equals(tag)) {
                        return new ViewHolderOfferFeedTrainingCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_offer_feed_training_card is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERONBOARDINGTASKCARDDESCRIPTION: {
                    if ("layout/view_holder_onboarding_task_card_description_0".equals(tag)) {
                        return new ViewHolderOnboardingTaskCardDescriptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_onboarding_task_card_description is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERPOOLOFFERCARDLOCATION: {
                    if ("layout/view_holder_pool_offer_card_location_0".equals(tag)) {
                        return new ViewHolderPoolOfferCardLocationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_pool_offer_card_location is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERPOOLOFFERHEADER: {
                    if ("layout/view_holder_pool_offer_header_0".equals(tag)) {
                        return new ViewHolderPoolOfferHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_pool_offer_header is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERREJECTEDJOBCARDDESCRIPTION: {
                    if ("layout/view_holder_rejected_job_card_description_0".equals(tag)) {
                        return new ViewHolderRejectedJobCardDescriptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_rejected_job_card_description is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERSAMPLEJOBONBOARDINGSECTIONTITLE: {
                    if ("layout/view_holder_sample_job_onboarding_section_title_0".equals(tag)) {
                        return new ViewHolderSampleJobOnboardingSectionTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_sample_job_onboarding_section_title is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERSAMPLEJOBSONBOARDINGEMPTYSTATE: {
                    if ("layout/view_holder_sample_jobs_onboarding_empty_state_0".equals(tag)) {
                        return new ViewHolderSampleJobsOnboardingEmptyStateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_sample_jobs_onboarding_empty_state is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERSCANNERFOOTER: {
                    if ("layout/view_holder_scanner_footer_0".equals(tag)) {
                        return new ViewHolderScannerFooterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_scanner_footer is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERTASKFEEDBACKTAG: {
                    if ("layout/view_holder_task_feedback_tag_0".equals(tag)) {
                        return new ViewHolderTaskFeedbackTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_task_feedback_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERTRAININGCARDHEADER: {
                    if ("layout/view_holder_training_card_header_0".equals(tag)) {
                        return new ViewHolderTrainingCardHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_training_card_header is invalid. Received: " + tag);
                }
                // This is the last case, index 46. A layout added after it needs index 47, a
                // matching constant and put, and a case here.
                case  LAYOUT_VIEWHOLDERTRAININGTABEMPTY: {
                    if ("layout/view_holder_training_tab_empty_0".equals(tag)) {
                        return new ViewHolderTrainingTabEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_training_tab_empty is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, which tells the
        // caller to ask another mapper; a known layout always returns or throws inside the switch.
        return null;
    }

    /**
     * Overload that receives several root views for one layout. A null or empty array gives null
     * before any lookup. For a layout of this module it checks the first view's tag and throws if
     * that tag is missing. It has no cases to build from, though, so every path ends in null, and
     * no layout of this module gets a binding through this overload.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The length check comes before views[0] is read, so an empty array cannot cause an
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // This is the same index lookup as in the single-view overload; 0 for an unknown layout
        // skips straight to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the other views in the array are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // The message matches the single-view overload's, so the stack trace, not the
                // text, tells the two paths apart.
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Lists the mappers of the libraries and modules this one depends on, so that their layouts
     * can be resolved as well. Each call builds fresh instances in a new list sized for exactly
     * seven entries.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        // The androidx base adapters mapper comes first; it belongs to the data binding library
        // itself.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Mapper shipped with the Epoxy library's data binding support.
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        // The remaining five mappers come from packages under the same root as this module.
        result.add(new pelmerel.android.feature.commons.DataBinderMapperImpl());
        result.add(new pelmerel.android.feature.samplejobs.DataBinderMapperImpl());
        result.add(new pelmerel.android.lib.dialogs.DataBinderMapperImpl());
        result.add(new pelmerel.android.ui.DataBinderMapperImpl());
        result.add(new pelmerel.android.view.DataBinderMapperImpl());
        return result;
    }

    /**
     * Translates a binding variable id into its name. SparseArray.get returns null for an id that
     * was never put, so an unknown id gives null rather than an exception. For example, 413 gives
     * "title" and 1 gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first access to InnerBrLookup.sKeys triggers initialization of that nested class.
        // Its 110 puts therefore run on the first call here, not when the outer class loads. The
        // JVM completes that initialization before any thread can read the array.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Reverses the tag check in getDataBinder, going from a root view tag to the layout resource
     * id. It returns 0 for a null or unknown tag, so 0 is the "not mine" answer here just as null
     * is for getDataBinder. Example: "layout/view_holder_scanner_footer_0" gives
     * R.layout.view_holder_scanner_footer, while "layout/view_holder_scanner_footer" without the
     * suffix gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A HashMap get with a null key only misses here, since no null key is stored. The early
        // return makes the null case explicit and avoids initializing InnerLayoutIdLookup for it.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check must come before unboxing; returning tmpVal directly for a missing tag
        // would throw a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holds variable names keyed by their numeric ids. The ids are sparse, with wide gaps between
     * them, so a SparseArray stores only the ids present instead of an array indexed up to the
     * largest id.
     */
    private static class InnerBrLookup {
        /**
         * 110 is the exact number of puts below. Keys must be unique, because a second put with
         * the same id would silently replace the first name.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(110);

        static {
            // Id 0 is the data binding library's _all id, which stands for every property at once
            // rather than a single variable.
            sKeys.put(0, "_all");
            // Names are entered in alphabetical order, which here matches ascending id order.
            // SparseArray.put keeps keys sorted either way, so a new entry could go anywhere, but
            // keeping this order makes the list easy to check.
            sKeys.put(6, "actionButtonDisabled");
            sKeys.put(7, "actionButtonText");
            sKeys.put(8, "actionButtonTextRes");
            sKeys.put(9, "actionClick");
            sKeys.put(10, "actionClickListener");
            sKeys.put(27, "backgroundColorResource");
            sKeys.put(30, "backgroundDrawableRes");
            sKeys.put(31, "backgroundRes");
            sKeys.put(34, "badgeCount");
            sKeys.put(35, "badgeLabel");
            sKeys.put(36, "badgeText");
            sKeys.put(39, "beginDay");
            sKeys.put(40, "beginTime");
            sKeys.put(45, "buttonClickListener");
            sKeys.put(47, "buttonDisabled");
            sKeys.put(50, "buttonSelectDrawableRes");
            sKeys.put(51, "buttonText");
            sKeys.put(52, "buttonTextRes");
            sKeys.put(59, "caption");
            sKeys.put(73, "city");
            sKeys.put(74, "clickHandler");
            sKeys.put(75, "clickListener");
            sKeys.put(77, "collapsed");
            sKeys.put(80, "colorValue");
            sKeys.put(91, "count");
            sKeys.put(92, "countLabel");
            sKeys.put(94, "date");
            sKeys.put(95, "dateInfo");
            sKeys.put(98, "day");
            sKeys.put(99, "declinable");
            sKeys.put(100, "declineClickListener");
            sKeys.put(102, "description");
            sKeys.put(103, "descriptionColor");
            sKeys.put(105, "descriptionRes");
            sKeys.put(108, "detailClickListener");
            sKeys.put(123, "endDay");
            sKeys.put(126, "endTime");
            sKeys.put(150, "footer");
            sKeys.put(151, "footerClickListener");
            sKeys.put(152, "footerRes");
            sKeys.put(161, "header");
            sKeys.put(163, "headerLabel");
            sKeys.put(164, "headerPosition");
            sKeys.put(165, "headerRes");
            sKeys.put(179, "hideFooter");
            sKeys.put(181, "hidePrimaryButton");
            sKeys.put(184, "hint");
            sKeys.put(187, "hourPrice");
            sKeys.put(191, "iconColor");
            sKeys.put(193, "iconRes");
            sKeys.put(196, "iconTint");
            sKeys.put(198, "iconValue");
            sKeys.put(199, "iconVisibility");
            sKeys.put(200, "illustrationRes");
            sKeys.put(204, "imageRes");
            sKeys.put(207, "infoClickListener");
            sKeys.put(217, "isActive");
            sKeys.put(219, "isDateChip");
            sKeys.put(223, "itemClickListener");
            sKeys.put(226, "label");
            sKeys.put(230, "labelRes");
            sKeys.put(232, "labelText");
            sKeys.put(236, "level");
            sKeys.put(237, "linkText");
            sKeys.put(241, "loading");
            sKeys.put(243, "location");
            sKeys.put(251, "message");
            sKeys.put(257, "moreShiftsInfo");
            sKeys.put(259, "name");
            sKeys.put(267, "onButtonClick");
            sKeys.put(281, "position");
            sKeys.put(282, "priceInfo");
            sKeys.put(284, "primaryButtonClickListener");
            sKeys.put(285, "primaryButtonText");
            sKeys.put(286, "primaryButtonTextRes");
            sKeys.put(288, "primaryClickListener");
            sKeys.put(289, "primaryDisabled");
            sKeys.put(293, "progress");
            sKeys.put(298, "resource");
            sKeys.put(301, "rootClickListener");
            sKeys.put(314, "secondaryClickListener");
            sKeys.put(315, "secondaryDisabled");
            sKeys.put(320, "selected");
            sKeys.put(321, "selectedTextColor");
            sKeys.put(323, "selectionIconVisibility");
            sKeys.put(351, "statusColor");
            sKeys.put(352, "statusLevel");
            sKeys.put(356, "statusTitle");
            sKeys.put(368, "styledText");
            sKeys.put(374, "subtitle");
            sKeys.put(375, "subtitleColor");
            sKeys.put(376, "subtitleRes");
            sKeys.put(378, "subtitleText");
            sKeys.put(390, "termsText");
            sKeys.put(392, "text");
            sKeys.put(393, "textColor");
            sKeys.put(397, "textRes");
            sKeys.put(399, "textStyle");
            sKeys.put(407, "time");
            sKeys.put(412, "tintColor");
            sKeys.put(413, "title");
            sKeys.put(414, "titleColor");
            sKeys.put(417, "titleRes");
            sKeys.put(419, "titleText");
            sKeys.put(427, "totalOffers");
            sKeys.put(428, "totalPrice");
            sKeys.put(438, "valueText");
            sKeys.put(440, "visibilityValue");
            // 441 is the highest id in the table, so convertBrIdToString returns null for any
            // larger id.
            sKeys.put(441, "visible");
        }
    }

    /**
     * Maps each expected root tag back to its layout id. It holds the same 46 layouts as
     * INTERNAL_LAYOUT_ID_LOOKUP, and each key is exactly the literal checked in the matching
     * getDataBinder case. If the two strings ever differ, getLayoutId and getDataBinder disagree
     * about that layout.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The map is filled on the first getLayoutId call with a non-null tag, by the same
         * nested-class rule as InnerBrLookup. The 46 is an initial capacity, not a limit.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

        static {
            // Keys include the "layout/" prefix and the "_0" suffix. A lookup with just
            // "bottom_sheet_dialog_detail_item_layout" misses in the map, so getLayoutId returns
            // 0.
            sKeys.put("layout/bottom_sheet_dialog_detail_item_layout_0", R.layout.bottom_sheet_dialog_detail_item_layout);
            sKeys.put("layout/bottom_sheet_dialog_info_0", R.layout.bottom_sheet_dialog_info);
            sKeys.put("layout/bottom_sheet_dialog_info_conversion_0", R.layout.bottom_sheet_dialog_info_conversion);
            sKeys.put("layout/talent_conversion_popup_layout_0", R.layout.talent_conversion_popup_layout);
            sKeys.put("layout/view_holder_additional_job_card_header_0", R.layout.view_holder_additional_job_card_header);
            sKeys.put("layout/view_holder_card_payroll_warning_0", R.layout.view_holder_card_payroll_warning);
            sKeys.put("layout/view_holder_card_streak_bonus_info_0", R.layout.view_holder_card_streak_bonus_info);
            sKeys.put("layout/view_holder_date_header_0", R.layout.view_holder_date_header);
            sKeys.put("layout/view_holder_feed_card_date_0", R.layout.view_holder_feed_card_date);
            sKeys.put("layout/view_holder_feed_card_double_button_0", R.layout.view_holder_feed_card_double_button);
            sKeys.put("layout/view_holder_feed_card_long_term_tender_title_0", R.layout.view_holder_feed_card_long_term_tender_title);
            sKeys.put("layout/view_holder_feed_card_rate_item_0", R.layout.view_holder_feed_card_rate_item);
            sKeys.put("layout/view_holder_feed_card_title_0", R.layout.view_holder_feed_card_title);
            sKeys.put("layout/view_holder_feed_card_trainings_title_0", R.layout.view_holder_feed_card_trainings_title);
            sKeys.put("layout/view_holder_feed_empty_view_0", R.layout.view_holder_feed_empty_view);
            sKeys.put("layout/view_holder_feedback_option_chip_item_0", R.layout.view_holder_feedback_option_chip_item);
            sKeys.put("layout/view_holder_home_job_feed_empty_0", R.layout.view_holder_home_job_feed_empty);
            sKeys.put("layout/view_holder_home_job_feed_empty_filter_results_0", R.layout.view_holder_home_job_feed_empty_filter_results);
            sKeys.put("layout/view_holder_home_pool_item_0", R.layout.view_holder_home_pool_item);
            sKeys.put("layout/view_holder_home_pool_section_header_0", R.layout.view_holder_home_pool_section_header);
            sKeys.put("layout/view_holder_home_screen_new_matched_jobs_card_0", R.layout.view_holder_home_screen_new_matched_jobs_card);
            sKeys.put("layout/view_holder_home_screen_title_0", R.layout.view_holder_home_screen_title);
            sKeys.put("layout/view_holder_home_section_title_0", R.layout.view_holder_home_section_title);
            sKeys.put("layout/view_holder_home_wide_pool_item_0", R.layout.view_holder_home_wide_pool_item);
            sKeys.put("layout/view_holder_job_card_description_with_right_drawable_0", R.layout.view_holder_job_card_description_with_right_drawable);
            sKeys.put("layout/view_holder_job_card_status_item_0", R.layout.view_holder_job_card_status_item);
            sKeys.put("layout/view_holder_job_feed_chip_0", R.layout.view_holder_job_feed_chip);
            sKeys.put("layout/view_holder_job_feed_filter_chip_0", R.layout.view_holder_job_feed_filter_chip);
            sKeys.put("layout/view_holder_long_term_tender_offer_card_date_0", R.layout.view_holder_long_term_tender_offer_card_date);
            sKeys.put("layout/view_holder_long_term_tender_offer_card_header_0", R.layout.view_holder_long_term_tender_offer_card_header);
            sKeys.put("layout/view_holder_mandatory_pool_feed_group_item_0", R.layout.view_holder_mandatory_pool_feed_group_item);
            sKeys.put("layout/view_holder_mandatory_pool_feed_info_item_0", R.layout.view_holder_mandatory_pool_feed_info_item);
            sKeys.put("layout/view_holder_offer_card_header_0", R.layout.view_holder_offer_card_header);
            sKeys.put("layout/view_holder_offer_card_multiple_shift_0", R.layout.view_holder_offer_card_multiple_shift);
            sKeys.put("layout/view_holder_offer_card_single_shift_0", R.layout.view_holder_offer_card_single_shift);
            sKeys.put("layout/view_holder_offer_feed_training_card_0", R.layout.view_holder_offer_feed_training_card);
            sKeys.put("layout/view_holder_onboarding_task_card_description_0", R.layout.view_holder_onboarding_task_card_description);
            sKeys.put("layout/view_holder_pool_offer_card_location_0", R.layout.view_holder_pool_offer_card_location);
            sKeys.put("layout/view_holder_pool_offer_header_0", R.layout.view_holder_pool_offer_header);
            sKeys.put("layout/view_holder_rejected_job_card_description_0", R.layout.view_holder_rejected_job_card_description);
            sKeys.put("layout/view_holder_sample_job_onboarding_section_title_0", R.layout.view_holder_sample_job_onboarding_section_title);
            sKeys.put("layout/view_holder_sample_jobs_onboarding_empty_state_0", R.layout.view_holder_sample_jobs_onboarding_empty_state);
            sKeys.put("layout/view_holder_scanner_footer_0", R.layout.view_holder_scanner_footer);
            sKeys.put("layout/view_holder_task_feedback_tag_0", R.layout.view_holder_task_feedback_tag);
            sKeys.put("layout/view_holder_training_card_header_0", R.layout.view_holder_training_card_header);
            // This is the last of the 46 entries, in the same order as the constants and cases. A
            // repeated key would overwrite the earlier value, and getLayoutId would then return
            // the later layout's id for that tag.
            sKeys.put("layout/view_holder_training_tab_empty_0", R.layout.view_holder_training_tab_empty);
        }
    }
}
