/*
 * Names layout ids from R.layout for the view kit's rows, buttons, screens and dialog. Many
 * layouts have two fields: a short or upper-case name, and a name equal to the layout's own. Both
 * fields give the same id, so either can be used, and a change to the layout reaches both.
 */
package pelmerel.android.view;

/**
 * Layouts of the view kit, under the names its models and bindings use.
 */
public final class LayoutIds {
    /**
     * Each upper-case name has a view_holder_ twin further down that reads the same layout.
     */
    public static final int MENU_DESCRIPTION_ITEM = R.layout.view_holder_menu_description_item;
    public static final int MENU_HEADER_ITEM = R.layout.view_holder_menu_header_item;
    public static final int ROUNDED_PRIMARY_BUTTON = R.layout.view_holder_rounded_primary_button;
    public static final int SECONDARY_BUTTON = R.layout.view_holder_secondary_button;
    /**
     * actionDialog, listScreen and simpleText read layouts whose names lack the view_holder_
     * prefix.
     */
    public static final int actionDialog = R.layout.view_action_dialog;
    /**
     * banner_with_actions and view_holder_banner_with_actions read one layout.
     */
    public static final int banner_with_actions = R.layout.view_holder_banner_with_actions;
    /**
     * dividerItemWithoutMarginRes and divider_item both have view_holder_ twins below.
     */
    public static final int dividerItemWithoutMarginRes = R.layout.view_holder_divider_item_without_margin;
    public static final int divider_item = R.layout.view_holder_divider_item;
    /**
     * inputField reads view_holder_edit_text, which also has a field of its own name below.
     */
    public static final int inputField = R.layout.view_holder_edit_text;
    /**
     * introductionItemRes, loadingRes, menuActionItemRes and menuNavigationItem each have a
     * view_holder_ twin below.
     */
    public static final int introductionItemRes = R.layout.view_holder_introduction_item;
    public static final int listScreen = R.layout.view_list_screen;
    public static final int loadingRes = R.layout.view_holder_loading;
    public static final int menuActionItemRes = R.layout.view_holder_menu_action_item;
    public static final int menuNavigationItem = R.layout.view_holder_menu_navigation_item;
    /**
     * The four offer feed layouts have no second name.
     */
    public static final int offerFeedInfoSectionHeader = R.layout.view_holder_offer_feed_info_section_header;
    public static final int offerFeedSectionHeader = R.layout.view_holder_offer_feed_section_header;
    public static final int offerFeedShiftsListGroup = R.layout.view_holder_offer_feed_shifts_list_group;
    public static final int offerFeedShiftsVisibilityGroup = R.layout.view_holder_offer_feed_shifts_visibility_group;
    /**
     * Each button layout here has a view_holder_ twin below.
     */
    public static final int primary_button = R.layout.view_holder_primary_button;
    public static final int primary_button_small = R.layout.view_holder_primary_button_small;
    public static final int secondaryButtonRounded = R.layout.view_holder_secondary_button_rounded;
    public static final int secondaryButtonSmall = R.layout.view_holder_secondary_button_small;
    /**
     * similarShiftGroup and similarShiftsGroup, singular and plural, are two separate layouts.
     */
    public static final int similarShiftGroup = R.layout.view_holder_similar_shift_group;
    public static final int similarShiftsGroup = R.layout.view_holder_similar_shifts_group;
    public static final int simpleText = R.layout.view_simple_text;
    public static final int title_text_icon_item = R.layout.view_holder_title_text_icon_item;
    public static final int title_text_icon_vertical = R.layout.view_holder_title_text_icon_vertical;
    public static final int todo_list_card = R.layout.view_holder_todo_list_card;
    public static final int view_check_box = R.layout.view_check_box;
    public static final int view_content_layout = R.layout.view_content_layout;
    /**
     * From here on, each field is named exactly after its layout.
     */
    public static final int view_holder_auto_complete_text_view = R.layout.view_holder_auto_complete_text_view;
    public static final int view_holder_banner_with_actions = R.layout.view_holder_banner_with_actions;
    /**
     * The carousel loading layout is separate from view_holder_loading.
     */
    public static final int view_holder_carousel_loading = R.layout.view_holder_carousel_loading;
    /**
     * The description steps item and title layouts are named only here.
     */
    public static final int view_holder_description_steps_item = R.layout.view_holder_description_steps_item;
    public static final int view_holder_description_steps_title = R.layout.view_holder_description_steps_title;
    public static final int view_holder_divider_item = R.layout.view_holder_divider_item;
    public static final int view_holder_divider_item_without_margin = R.layout.view_holder_divider_item_without_margin;
    public static final int view_holder_edit_text = R.layout.view_holder_edit_text;
    public static final int view_holder_introduction_item = R.layout.view_holder_introduction_item;
    public static final int view_holder_loading = R.layout.view_holder_loading;
    public static final int view_holder_menu_action_item = R.layout.view_holder_menu_action_item;
    public static final int view_holder_menu_description_item = R.layout.view_holder_menu_description_item;
    public static final int view_holder_menu_header_item = R.layout.view_holder_menu_header_item;
    public static final int view_holder_menu_navigation_item = R.layout.view_holder_menu_navigation_item;
    /**
     * The menu space and title-value layouts have no other name.
     */
    public static final int view_holder_menu_space_item = R.layout.view_holder_menu_space_item;
    public static final int view_holder_menu_title_value_item = R.layout.view_holder_menu_title_value_item;
    /**
     * multiple_options here and single_option further on are the two option row layouts, each with
     * a single name, as is the offer card location layout.
     */
    public static final int view_holder_multiple_options = R.layout.view_holder_multiple_options;
    public static final int view_holder_offer_card_location = R.layout.view_holder_offer_card_location;
    public static final int view_holder_primary_button = R.layout.view_holder_primary_button;
    public static final int view_holder_primary_button_small = R.layout.view_holder_primary_button_small;
    public static final int view_holder_rounded_primary_button = R.layout.view_holder_rounded_primary_button;
    public static final int view_holder_secondary_button = R.layout.view_holder_secondary_button;
    public static final int view_holder_secondary_button_rounded = R.layout.view_holder_secondary_button_rounded;
    public static final int view_holder_secondary_button_small = R.layout.view_holder_secondary_button_small;
    public static final int view_holder_single_option = R.layout.view_holder_single_option;
    /**
     * The space divider layout has no second name.
     */
    public static final int view_holder_space_divider = R.layout.view_holder_space_divider;
    public static final int view_holder_title_text_icon_item = R.layout.view_holder_title_text_icon_item;
    public static final int view_holder_title_text_icon_vertical = R.layout.view_holder_title_text_icon_vertical;
    public static final int view_holder_todo_list_card = R.layout.view_holder_todo_list_card;
}
