/*
 * Resolves a layout resource id and its inflated root view to a generated data binding class for
 * this package's layouts. getDataBinder first turns the resource id into a small index through
 * layoutIds. It then checks the root view's tag against the one string expected for that index and
 * constructs the matching binding, throwing when the tag is missing or different. getLayoutId runs
 * the other way, from a tag string to the resource id, through the lazily built sKeys map.
 * collectDependencies names three further mappers, one of them the ui package mapper.
 */
package pelmerel.android.view;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pelmerel.android.view.databinding.AutocompleteFieldBindingImpl;
import pelmerel.android.view.databinding.BooleanTextLayoutBinding;
import pelmerel.android.view.databinding.ViewHolderSecondaryButtonRoundedBindingImpl;
import pelmerel.android.view.databinding.ButtonBindingImpl;
import pelmerel.android.view.databinding.ButtonCardBinding;
import pelmerel.android.view.databinding.ButtonLayoutBinding;
import pelmerel.android.view.databinding.ViewHolderSecondaryButtonSmallBindingImpl;
import pelmerel.android.view.databinding.CardContentBindingImpl;
import pelmerel.android.view.databinding.CheckBoxBindingImpl;
import pelmerel.android.view.databinding.ConstraintTextBinding;
import pelmerel.android.view.databinding.EmptyViewBinding;
import pelmerel.android.view.databinding.IconButtonBindingImpl;
import pelmerel.android.view.databinding.IconLabelRowBindingImpl;
import pelmerel.android.view.databinding.IconTextRowBindingImpl;
import pelmerel.android.view.databinding.ImageCardBinding;
import pelmerel.android.view.databinding.ImageTextLayoutBinding;
import pelmerel.android.view.databinding.InputFieldBindingImpl;
import pelmerel.android.view.databinding.ItemCardBinding;
import pelmerel.android.view.databinding.ItemCheckBoxBinding;
import pelmerel.android.view.databinding.ItemTextBinding;
import pelmerel.android.view.databinding.MaterialCardBinding;
import pelmerel.android.view.databinding.PaddingLayoutBinding;
import pelmerel.android.view.databinding.PlaceholderBinding;
import pelmerel.android.view.databinding.PlainViewBinding;
import pelmerel.android.view.databinding.ProgressBindingImpl;
import pelmerel.android.view.databinding.ProgressOnlyBinding;
import pelmerel.android.view.databinding.RadioLayoutBinding;
import pelmerel.android.view.databinding.TextLayoutBinding;
import pelmerel.android.view.databinding.TitleHintBindingImpl;
import pelmerel.android.view.databinding.ToggleRowBinding;

/**
 * Maps this module's 29 view holder layouts and view_check_box to their generated binding classes. For any layout it
 * does not list it returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a local index from 1 to 30. SparseIntArray.get returns 0 for a
     * missing key, so the indexes start at 1 and 0 means this mapper does not own the layout.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(30);

    static {
        // Each index must have a matching case in getDataBinder, and the same layout must have an
        // sKeys entry, so adding a layout needs all three. If two LayoutIds constants shared a
        // value, the later put would replace the earlier index. Example: view_holder_single_option
        // maps to 25, and case 25 builds RadioLayoutBinding.
        layoutIds.put(LayoutIds.view_holder_auto_complete_text_view, 1);
        layoutIds.put(LayoutIds.view_holder_banner_with_actions, 2);
        layoutIds.put(LayoutIds.view_holder_carousel_loading, 3);
        layoutIds.put(LayoutIds.view_holder_description_steps_item, 4);
        layoutIds.put(LayoutIds.view_holder_description_steps_title, 5);
        layoutIds.put(LayoutIds.view_holder_divider_item, 6);
        layoutIds.put(LayoutIds.view_holder_divider_item_without_margin, 7);
        layoutIds.put(LayoutIds.view_holder_edit_text, 8);
        layoutIds.put(LayoutIds.view_holder_introduction_item, 9);
        layoutIds.put(LayoutIds.view_holder_loading, 10);
        layoutIds.put(LayoutIds.view_holder_menu_action_item, 11);
        layoutIds.put(LayoutIds.view_holder_menu_description_item, 12);
        layoutIds.put(LayoutIds.view_holder_menu_header_item, 13);
        layoutIds.put(LayoutIds.view_holder_menu_navigation_item, 14);
        layoutIds.put(LayoutIds.view_holder_menu_space_item, 15);
        layoutIds.put(LayoutIds.view_holder_menu_title_value_item, 16);
        layoutIds.put(LayoutIds.view_holder_multiple_options, 17);
        layoutIds.put(LayoutIds.view_holder_offer_card_location, 18);
        layoutIds.put(LayoutIds.view_holder_primary_button, 19);
        layoutIds.put(LayoutIds.view_holder_primary_button_small, 20);
        layoutIds.put(LayoutIds.view_holder_rounded_primary_button, 21);
        layoutIds.put(LayoutIds.view_holder_secondary_button, 22);
        layoutIds.put(LayoutIds.view_holder_secondary_button_rounded, 23);
        layoutIds.put(LayoutIds.view_holder_secondary_button_small, 24);
        layoutIds.put(LayoutIds.view_holder_single_option, 25);
        layoutIds.put(LayoutIds.view_holder_space_divider, 26);
        layoutIds.put(LayoutIds.view_holder_title_text_icon_item, 27);
        layoutIds.put(LayoutIds.view_holder_title_text_icon_vertical, 28);
        layoutIds.put(LayoutIds.view_holder_todo_list_card, 29);
        // view_check_box is the only entry whose name lacks the view_holder prefix. With this
        // thirtieth entry the table holds exactly the capacity passed to the constructor.
        layoutIds.put(LayoutIds.view_check_box, 30);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list size of 3 matches the three adds. The ui mapper itself returns the base
        // adapters and Epoxy mappers, so those two are reachable both directly and through it.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        result.add(new pelmerel.android.ui.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for one inflated root view. The outcomes are: null for a layout not in
     * layoutIds; RuntimeException for an owned layout whose root has no tag;
     * IllegalArgumentException for a wrong tag; otherwise a new binding built from
     * bindingComponent and view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: LayoutIds.view_holder_loading gives 10, while any id never put into the table
        // gives 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // For an id outside the table the tag is never read, so even an untagged view falls
        // through to the null result.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is compared below with a string of the form layout/ plus the layout name
            // plus _0. A null tag on an owned layout is rejected with a plain RuntimeException
            // rather than a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag and otherwise throws IllegalArgumentException
            // naming the layout and the tag received. Binding class names do not follow layout
            // names: index 2, view_holder_banner_with_actions, yields CardContentBindingImpl.
            switch (localizedLayoutId) {
                case 1: {
                    // Example: view_holder_auto_complete_text_view resolves to 1, and only the tag
                    // layout/view_holder_auto_complete_text_view_0 passes. Any other non-null tag,
                    // even one valid for another layout, throws.
                    if ("layout/view_holder_auto_complete_text_view_0".equals(tag)) {
                        return new AutocompleteFieldBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_auto_complete_text_view is invalid. Received: " + tag);
                }
                case 2: {
                    // equals is called on the literal, so a tag that is not a String simply fails
                    // the match. The error message then shows it through its toString.
                    if ("layout/view_holder_banner_with_actions_0".equals(tag)) {
                        return new CardContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_banner_with_actions is invalid. Received: " + tag);
                }
                // Two loading layouts use different classes: index 3,
                // view_holder_carousel_loading, yields ProgressOnlyBinding, while index 10,
                // view_holder_loading, yields ProgressBindingImpl.
                case 3: {
                    if ("layout/view_holder_carousel_loading_0".equals(tag)) {
                        return new ProgressOnlyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_carousel_loading is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/view_holder_description_steps_item_0".equals(tag)) {
                        return new ToggleRowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_description_steps_item is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/view_holder_description_steps_title_0".equals(tag)) {
                        return new ItemTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_description_steps_title is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/view_holder_divider_item_0".equals(tag)) {
                        return new EmptyViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_divider_item is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/view_holder_divider_item_without_margin_0".equals(tag)) {
                        return new PlaceholderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_divider_item_without_margin is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/view_holder_edit_text_0".equals(tag)) {
                        return new InputFieldBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_edit_text is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/view_holder_introduction_item_0".equals(tag)) {
                        return new TitleHintBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_introduction_item is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/view_holder_loading_0".equals(tag)) {
                        return new ProgressBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_loading is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/view_holder_menu_action_item_0".equals(tag)) {
                        return new ImageTextLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_menu_action_item is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/view_holder_menu_description_item_0".equals(tag)) {
                        return new TextLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_menu_description_item is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/view_holder_menu_header_item_0".equals(tag)) {
                        return new BooleanTextLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_menu_header_item is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/view_holder_menu_navigation_item_0".equals(tag)) {
                        return new IconTextRowBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_menu_navigation_item is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/view_holder_menu_space_item_0".equals(tag)) {
                        return new PlainViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_menu_space_item is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/view_holder_menu_title_value_item_0".equals(tag)) {
                        return new ConstraintTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_menu_title_value_item is invalid. Received: " + tag);
                }
                case 17: {
                    // view_holder_multiple_options binds to ItemCheckBoxBinding, a separate class
                    // from the CheckBoxBindingImpl that index 30, view_check_box, produces.
                    if ("layout/view_holder_multiple_options_0".equals(tag)) {
                        return new ItemCheckBoxBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_multiple_options is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/view_holder_offer_card_location_0".equals(tag)) {
                        return new ItemCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_offer_card_location is invalid. Received: " + tag);
                }
                case 19: {
                    // Each of the three primary button layouts, indexes 19 to 21, gets its own
                    // binding class: ButtonCardBinding, ButtonLayoutBinding and ButtonBindingImpl.
                    if ("layout/view_holder_primary_button_0".equals(tag)) {
                        return new ButtonCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_primary_button is invalid. Received: " + tag);
                }
                case 20: {
                    if ("layout/view_holder_primary_button_small_0".equals(tag)) {
                        return new ButtonLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_primary_button_small is invalid. Received: " + tag);
                }
                case 21: {
                    if ("layout/view_holder_rounded_primary_button_0".equals(tag)) {
                        return new ButtonBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_rounded_primary_button is invalid. Received: " + tag);
                }
                case 22: {
                    if ("layout/view_holder_secondary_button_0".equals(tag)) {
                        return new IconButtonBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_secondary_button is invalid. Received: " + tag);
                }
                case 23: {
                    // Unlike most entries, indexes 23 and 24 use binding classes named after their
                    // layouts.
                    if ("layout/view_holder_secondary_button_rounded_0".equals(tag)) {
                        return new ViewHolderSecondaryButtonRoundedBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_secondary_button_rounded is invalid. Received: " + tag);
                }
                case 24: {
                    if ("layout/view_holder_secondary_button_small_0".equals(tag)) {
                        return new ViewHolderSecondaryButtonSmallBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_secondary_button_small is invalid. Received: " + tag);
                }
                case 25: {
                    // This is the layout SingleOptionBindingModel.getDefaultLayout returns. A view
                    // bound through this mapper for that model therefore gets a
                    // RadioLayoutBinding, whose variables the model then sets.
                    if ("layout/view_holder_single_option_0".equals(tag)) {
                        return new RadioLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_single_option is invalid. Received: " + tag);
                }
                case 26: {
                    if ("layout/view_holder_space_divider_0".equals(tag)) {
                        return new PaddingLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_space_divider is invalid. Received: " + tag);
                }
                case 27: {
                    if ("layout/view_holder_title_text_icon_item_0".equals(tag)) {
                        return new IconLabelRowBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_title_text_icon_item is invalid. Received: " + tag);
                }
                case 28: {
                    if ("layout/view_holder_title_text_icon_vertical_0".equals(tag)) {
                        return new ImageCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_title_text_icon_vertical is invalid. Received: " + tag);
                }
                case 29: {
                    if ("layout/view_holder_todo_list_card_0".equals(tag)) {
                        return new MaterialCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_holder_todo_list_card is invalid. Received: " + tag);
                }
                case 30: {
                    // The tag follows the same layout/ plus name plus _0 pattern even though this
                    // layout has no view_holder prefix.
                    if ("layout/view_check_box_0".equals(tag)) {
                        return new CheckBoxBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_check_box is invalid. Received: " + tag);
                }
                // Unreachable while every index from 1 to 30 has a case. An index added to
                // layoutIds without a case would land here and return null after the tag check
                // passes, instead of throwing.
                default: {
                    break;
                }
            }
        }
        // Reached for ids outside the table and from the default branch.
        return null;
    }


    /**
     * Multi-root variant: it validates the first tag but never constructs a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null before any lookup, so views[0] below is never read out
        // of range.
        if (views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked. Even for owned layouts the method returns null
        // once that tag is present, since no code here builds a binding from several roots.
        if (layoutIds.get(layoutId) > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }


    /**
     * Holding sKeys in a nested class defers its static block until sKeys is first read. That
     * happens on the first getLayoutId call with a non-null tag, not when the mapper itself is
     * loaded.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The keys are the same tags checked in getDataBinder. The values are layout resource ids,
         * not the 1 to 30 indexes.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<>(30);

        static {
            // Each key is the exact tag its getDataBinder case accepts, and each value is the same
            // LayoutIds constant put in layoutIds. Passing getLayoutId's result to layoutIds.get
            // therefore yields the case index. Example: layout/view_holder_loading_0 gives
            // LayoutIds.view_holder_loading, which layoutIds maps to 10.
            sKeys.put("layout/view_holder_auto_complete_text_view_0", Integer.valueOf(pelmerel.android.view.LayoutIds.view_holder_auto_complete_text_view));
            sKeys.put("layout/view_holder_banner_with_actions_0", Integer.valueOf(pelmerel.android.view.LayoutIds.view_holder_banner_with_actions));
            sKeys.put("layout/view_holder_carousel_loading_0", Integer.valueOf(pelmerel.android.view.LayoutIds.view_holder_carousel_loading));
            sKeys.put("layout/view_holder_description_steps_item_0", Integer.valueOf(pelmerel.android.view.LayoutIds.view_holder_description_steps_item));
            sKeys.put("layout/view_holder_description_steps_title_0", Integer.valueOf(pelmerel.android.view.LayoutIds.view_holder_description_steps_title));
            sKeys.put("layout/view_holder_divider_item_0", Integer.valueOf(pelmerel.android.view.LayoutIds.view_holder_divider_item));
            sKeys.put("layout/view_holder_divider_item_without_margin_0", Integer.valueOf(pelmerel.android.view.LayoutIds.view_holder_divider_item_without_margin));
            sKeys.put("layout/view_holder_edit_text_0", Integer.valueOf(pelmerel.android.view.LayoutIds.view_holder_edit_text));
            sKeys.put("layout/view_holder_introduction_item_0", Integer.valueOf(pelmerel.android.view.LayoutIds.view_holder_introduction_item));
            sKeys.put("layout/view_holder_loading_0", Integer.valueOf(pelmerel.android.view.LayoutIds.view_holder_loading));
            sKeys.put("layout/view_holder_menu_action_item_0", Integer.valueOf(pelmerel.android.view.LayoutIds.view_holder_menu_action_item));
            sKeys.put("layout/view_holder_menu_description_item_0", Integer.valueOf(pelmerel.android.view.LayoutIds.view_holder_menu_description_item));
            sKeys.put("layout/view_holder_menu_header_item_0", Integer.valueOf(pelmerel.android.view.LayoutIds.view_holder_menu_header_item));
            sKeys.put("layout/view_holder_menu_navigation_item_0", Integer.valueOf(pelmerel.android.view.LayoutIds.view_holder_menu_navigation_item));
            sKeys.put("layout/view_holder_menu_space_item_0", Integer.valueOf(pelmerel.android.view.LayoutIds.view_holder_menu_space_item));
            sKeys.put("layout/view_holder_menu_title_value_item_0", Integer.valueOf(pelmerel.android.view.LayoutIds.view_holder_menu_title_value_item));
            sKeys.put("layout/view_holder_multiple_options_0", Integer.valueOf(pelmerel.android.view.LayoutIds.view_holder_multiple_options));
            sKeys.put("layout/view_holder_offer_card_location_0", Integer.valueOf(pelmerel.android.view.LayoutIds.view_holder_offer_card_location));
            sKeys.put("layout/view_holder_primary_button_0", Integer.valueOf(pelmerel.android.view.LayoutIds.view_holder_primary_button));
            sKeys.put("layout/view_holder_primary_button_small_0", Integer.valueOf(pelmerel.android.view.LayoutIds.view_holder_primary_button_small));
            sKeys.put("layout/view_holder_rounded_primary_button_0", Integer.valueOf(pelmerel.android.view.LayoutIds.view_holder_rounded_primary_button));
            sKeys.put("layout/view_holder_secondary_button_0", Integer.valueOf(pelmerel.android.view.LayoutIds.view_holder_secondary_button));
            sKeys.put("layout/view_holder_secondary_button_rounded_0", Integer.valueOf(pelmerel.android.view.LayoutIds.view_holder_secondary_button_rounded));
            sKeys.put("layout/view_holder_secondary_button_small_0", Integer.valueOf(pelmerel.android.view.LayoutIds.view_holder_secondary_button_small));
            sKeys.put("layout/view_holder_single_option_0", Integer.valueOf(pelmerel.android.view.LayoutIds.view_holder_single_option));
            sKeys.put("layout/view_holder_space_divider_0", Integer.valueOf(pelmerel.android.view.LayoutIds.view_holder_space_divider));
            sKeys.put("layout/view_holder_title_text_icon_item_0", Integer.valueOf(pelmerel.android.view.LayoutIds.view_holder_title_text_icon_item));
            sKeys.put("layout/view_holder_title_text_icon_vertical_0", Integer.valueOf(pelmerel.android.view.LayoutIds.view_holder_title_text_icon_vertical));
            sKeys.put("layout/view_holder_todo_list_card_0", Integer.valueOf(pelmerel.android.view.LayoutIds.view_holder_todo_list_card));
            // By this last put the map has grown once. Capacity 30 rounds up to 32 buckets with a
            // threshold of 24 at the default 0.75 load factor, so the 25th entry doubles the table
            // to 64.
            sKeys.put("layout/view_check_box_0", Integer.valueOf(pelmerel.android.view.LayoutIds.view_check_box));
        }
    }

    /**
     * Reverse lookup from a tag to a layout resource id, where 0 means the tag is unknown here.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching sKeys, so it neither starts the holder class's
        // initialisation nor looks up a null key.
        if (tag == null) {
            return 0;
        }
        // Any tag outside the 30 keys gives null and so 0, the same not-owned value that layoutIds
        // returns for unknown ids.
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int id) {
        // No variable names table exists here, so every id maps to null.
        return null;
    }
}
