/*
 * Maps this module's layout resource ids to their data-binding classes. getDataBinder first turns
 * a layout id into a local index through layoutIds, then checks the root view's tag against the
 * one tag string expected for that index and constructs the matching binding. A layout it does not
 * know gives null, and collectDependencies lists the mappers of other modules and libraries.
 * getLayoutId goes the opposite way, from a tag string to a layout id, through sKeys, so both
 * tables must name the same eleven layouts.
 */
package pelmerel.android.feature.todomanager;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pelmerel.android.feature.todomanager.databinding.ClickableTextBindingImpl;
import pelmerel.android.feature.todomanager.databinding.LabelBindingImpl;
import pelmerel.android.feature.todomanager.databinding.TextActionBindingImpl;
import pelmerel.android.feature.todomanager.databinding.TextValueBindingImpl;
import pelmerel.android.feature.todomanager.databinding.TodoDetailBinding;
import pelmerel.android.feature.todomanager.databinding.TodoItemBinding;
import pelmerel.android.feature.todomanager.databinding.TodoManagerBindingImpl;
import pelmerel.android.feature.todomanager.databinding.TodoStatusBindingImpl;
import pelmerel.android.feature.todomanager.databinding.TodoSummaryBindingImpl;
import pelmerel.android.feature.todomanager.databinding.TodoTaskCardBindingImpl;
import pelmerel.android.feature.todomanager.databinding.TooltipBindingImpl;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * Keys are layout resource ids and values are local indexes 1 to 11. The value 0 is left free
     * because SparseIntArray.get returns 0 for a missing key.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(11);

    static {
        // Each index here must match a case in getDataBinder. For example, attributeItemLayout
        // maps to 4, whose case builds TextActionBindingImpl.
        layoutIds.put(LayoutIds.singleChoiceLayout, 1);
        layoutIds.put(LayoutIds.sliderLayout, 2);
        layoutIds.put(LayoutIds.tooltipLayout, 3);
        layoutIds.put(LayoutIds.attributeItemLayout, 4);
        layoutIds.put(LayoutIds.attributeSubtitleLayout, 5);
        layoutIds.put(LayoutIds.attributeSubtitleMessageLayout, 6);
        layoutIds.put(LayoutIds.attributeTitleLayout, 7);
        layoutIds.put(LayoutIds.attributesTodoCardLayout, 8);
        layoutIds.put(LayoutIds.payrollImageViewLayout, 9);
        layoutIds.put(LayoutIds.payrollIntroItemLayout, 10);
        layoutIds.put(LayoutIds.payrollTitleTextLayout, 11);
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // Six mappers from other modules and libraries, which the data-binding runtime consults
        // alongside this one. The list is presized to that count.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        result.add(new pelmerel.android.feature.commons.DataBinderMapperImpl());
        result.add(new pelmerel.android.lib.dialogs.DataBinderMapperImpl());
        result.add(new pelmerel.android.ui.DataBinderMapperImpl());
        result.add(new pelmerel.android.view.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id from another module is not a key, so get gives 0 and the method falls
        // through to null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root view's tag names the layout variant, and without one no binding can be
            // chosen.
            final Object tag = view.getTag();
            // A known layout whose root has no tag fails hard with a RuntimeException, unlike an
            // unknown layout, which gives null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case  1: {
                    if ("layout/todomanager_fragment_single_choice_0".equals(tag)) {
                        return new TodoDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for todomanager_fragment_single_choice is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/todomanager_fragment_slider_0".equals(tag)) {
                        return new TodoManagerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for todomanager_fragment_slider is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/todomanager_sliders_questions_tooltip_0".equals(tag)) {
                        return new TooltipBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for todomanager_sliders_questions_tooltip is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/todomanager_view_holder_attribute_item_0".equals(tag)) {
                        return new TextActionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for todomanager_view_holder_attribute_item is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/todomanager_view_holder_attribute_subtitle_0".equals(tag)) {
                        return new TextValueBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for todomanager_view_holder_attribute_subtitle is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/todomanager_view_holder_attribute_subtitle_message_0".equals(tag)) {
                        return new ClickableTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for todomanager_view_holder_attribute_subtitle_message is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/todomanager_view_holder_attribute_title_0".equals(tag)) {
                        return new LabelBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for todomanager_view_holder_attribute_title is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/todomanager_view_holder_attributes_todo_card_0".equals(tag)) {
                        return new TodoTaskCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for todomanager_view_holder_attributes_todo_card is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/todomanager_view_holder_payroll_image_view_0".equals(tag)) {
                        return new TodoSummaryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for todomanager_view_holder_payroll_image_view is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/todomanager_view_holder_payroll_intro_item_0".equals(tag)) {
                        return new TodoStatusBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for todomanager_view_holder_payroll_intro_item is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/todomanager_view_holder_payroll_title_text_0".equals(tag)) {
                        return new TodoItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for todomanager_view_holder_payroll_title_text is invalid. Received: " + tag);
                }
            }
        }
        // Reached for layouts this module does not own.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array has no root view to read, so null is returned before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same index lookup as the single-view overload, and an unknown layout skips the tag
        // check.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Holder class, so the tag map is built only when getLayoutId first touches it.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Maps each tag string to its layout resource id and holds the same eleven layouts as
         * layoutIds; getLayoutId reads it.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(11);

        static {
            // Each key is the same tag string that the matching case in getDataBinder accepts, so
            // renaming a layout means changing both places.
            sKeys.put("layout/todomanager_fragment_single_choice_0", Integer.valueOf(LayoutIds.singleChoiceLayout));
            sKeys.put("layout/todomanager_fragment_slider_0", Integer.valueOf(LayoutIds.sliderLayout));
            sKeys.put("layout/todomanager_sliders_questions_tooltip_0", Integer.valueOf(LayoutIds.tooltipLayout));
            sKeys.put("layout/todomanager_view_holder_attribute_item_0", Integer.valueOf(LayoutIds.attributeItemLayout));
            sKeys.put("layout/todomanager_view_holder_attribute_subtitle_0", Integer.valueOf(LayoutIds.attributeSubtitleLayout));
            sKeys.put("layout/todomanager_view_holder_attribute_subtitle_message_0", Integer.valueOf(LayoutIds.attributeSubtitleMessageLayout));
            sKeys.put("layout/todomanager_view_holder_attribute_title_0", Integer.valueOf(LayoutIds.attributeTitleLayout));
            sKeys.put("layout/todomanager_view_holder_attributes_todo_card_0", Integer.valueOf(LayoutIds.attributesTodoCardLayout));
            sKeys.put("layout/todomanager_view_holder_payroll_image_view_0", Integer.valueOf(LayoutIds.payrollImageViewLayout));
            sKeys.put("layout/todomanager_view_holder_payroll_intro_item_0", Integer.valueOf(LayoutIds.payrollIntroItemLayout));
            sKeys.put("layout/todomanager_view_holder_payroll_title_text_0", Integer.valueOf(LayoutIds.payrollTitleTextLayout));
        }
    }

    /**
     * Reverse lookup from a root view tag to its layout resource id; a null or unknown tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
