/*
 * Binds one profile-menu row: a container, an icon, a title and a value text. setVariable routes
 * each variable id to a typed setter. Each setter stores the value, sets its own dirty bit under
 * the lock, notifies listeners and requests a rebind. executeBindings then snapshots and clears
 * the bits and updates only the views whose inputs changed. The selected state picks the icon tint
 * and title colour, the two text pairs go to TextBinder, and the container is clickable only when
 * a listener exists and the row is not selected.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import pelmerel.android.feature.profilemenu.BindingVariables;
import pelmerel.android.feature.profilemenu.ProfileMenuColors;
import pelmerel.android.ui.TextBinder;
import pelmerel.android.view.ViewExtensionsKt;

public class ProfileMenuItemBinding extends ProfileMenuBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    // views
    private final ConstraintLayout container;

    // variables
    private long dirtyFlags = -1L;

    public ProfileMenuItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // mapBindings collects four views from the root into an array, which the private
        // constructor below unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, bindingIncludes, viewsWithIds));
    }

    /**
     * Unboxing casts throw NullPointerException for a null int or boolean value and
     * ClassCastException for a wrong type. An unknown id returns false, so the caller can tell
     * that this row ignored it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the variables under the names the industry row (IndustriesItemBindingModel) sets

        if (BindingVariables.textRes == variableId) {

            setTitleRes((int) variable);

        } else if (BindingVariables.disabled == variableId) {

            // The disabled id sets selected, so passing true here gives the row selectedColor and
            // makes it unclickable.
            setSelected((boolean) variable);

        } else if (BindingVariables.text == variableId) {

            setTitle((String) variable);

        } else if (BindingVariables.endText == variableId) {

            setValue((String) variable);

        } else if (BindingVariables.clickListener == variableId) {

            setClickListener((View.OnClickListener) variable);

        } else if (BindingVariables.endTextRes == variableId) {

            setValueRes((int) variable);

        } else {

            return false;
        }

        return true;
    }

    /**
     * The dirty bits are titleRes 1, selected 2, title 4, value 8, clickListener 0x10, valueRes
     * 0x20, and 0x40 for a full rebind. Each update block in executeBindings tests a mask built
     * from the bits of its inputs plus 0x40.
     */
    public void setClickListener(@Nullable View.OnClickListener clickListener) {

        this.clickListener = clickListener;

        // The flags are changed only while holding this lock, so a setter running during
        // executeBindings cannot lose its bit: either the snapshot includes it or it stays set for
        // the next pass.
        synchronized (this) {

            dirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    public void setSelected(boolean selected) {

        this.selected = selected;

        synchronized (this) {

            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(BindingVariables.selected);
        super.requestRebind();
    }

    public void setValue(@Nullable String value) {

        this.value = value;

        synchronized (this) {

            dirtyFlags |= 8L;
        }

        notifyPropertyChanged(BindingVariables.value);
        super.requestRebind();
    }

    public void setValueRes(int valueRes) {

        this.valueRes = valueRes;

        synchronized (this) {

            dirtyFlags |= 0x20L;
        }

        notifyPropertyChanged(BindingVariables.valueRes);
        super.requestRebind();
    }

    public void setTitle(@Nullable String title) {

        this.title = title;

        synchronized (this) {

            dirtyFlags |= 4L;
        }

        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }

    public void setTitleRes(int titleRes) {

        this.titleRes = titleRes;

        synchronized (this) {

            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(BindingVariables.titleRes);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        // The snapshot and reset happen in one locked step, so any bit set afterwards survives
        // until the next executeBindings.
        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // initialized values
        int titleRes = this.titleRes;
        boolean selected = this.selected;
        String title = this.title;
        String value = this.value;
        View.OnClickListener clickListener = this.clickListener;
        int valueRes = this.valueRes;

        // declared values
        boolean viewClickListenerNotNull = false;
        boolean clickListenerNotNull = false;
        boolean clickListenerNotNullViewClickListenerNotNull = false;
        int iconValue = 0;
        int titleViewTextColorValue = 0;

        // Mask 0x42 covers selected and a full rebind. For example, after setSelected(true) the
        // flags are 0x2, so this block resolves selectedColor for both views while the text
        // blocks, which test 0x68 and 0x45, are skipped.
        if ((dirtyFlags & 0x42L) != 0L) {

            if ((dirtyFlags & 0x42L) != 0L) {

                if (selected) {

                    dirtyFlags = dirtyFlags | 0x100L | 0x1000L;

                } else {

                    dirtyFlags = dirtyFlags | 0x80L | 0x800L;
                }
            }

            // getColorFromResource turns the colour resource into a colour value, which is then
            // passed to setTintRes and setTextColor below.
            iconValue = ViewDataBinding.getColorFromResource(icon, selected ? ProfileMenuColors.selectedColor : ProfileMenuColors.unselectedColor);
            titleViewTextColorValue = ViewDataBinding.getColorFromResource(titleView, selected ? ProfileMenuColors.selectedColor : ProfileMenuColors.unselectedColor);
        }

        // Mask 0x52 covers selected, the click listener and a full rebind. Either input can change
        // whether the row is clickable.
        if ((dirtyFlags & 0x52L) != 0L) {

            clickListenerNotNull = clickListener != null;

            if ((dirtyFlags & 0x52L) != 0L) {

                if (clickListenerNotNull) {

                    dirtyFlags |= 0x400L;

                } else {

                    dirtyFlags |= 0x200L;
                }
            }
        }

        // Bit 0x400 is set just above only when a listener exists, so with a null listener
        // viewClickListenerNotNull stays false.
        if ((dirtyFlags & 0x400L) != 0L) {

            if ((dirtyFlags & 0x42L) != 0L) {

                if (selected) {

                    dirtyFlags = dirtyFlags | 0x100L | 0x1000L;

                } else {

                    dirtyFlags = dirtyFlags | 0x80L | 0x800L;
                }
            }

            viewClickListenerNotNull = !selected;
        }

        if ((dirtyFlags & 0x52L) != 0L) {

            // The result is listener present and not selected. For example, a listener with
            // selected true gives false, so setOnClick below keeps the listener attached but marks
            // the container not clickable.
            clickListenerNotNullViewClickListenerNotNull = clickListenerNotNull ? viewClickListenerNotNull : false;
        }

        // execute bindings
        if ((dirtyFlags & 0x42L) != 0L) {

            ViewExtensionsKt.setTintRes(this.icon, iconValue);
            titleView.setTextColor(titleViewTextColorValue);
        }

        // The value text rebinds when either the string (8) or the resource id (0x20) changed, and
        // TextBinder receives both at once.
        if ((dirtyFlags & 0x68L) != 0L) {

            TextBinder.bindText(this.valueView, valueRes, value);
        }

        if ((dirtyFlags & 0x52L) != 0L) {

            // ViewBindingAdapter.setOnClick sets the listener on the container and then applies
            // the clickable flag computed above.
            ViewBindingAdapter.setOnClick(this.container, clickListener, clickListenerNotNullViewClickListenerNotNull);
        }

        // The title text rebinds on titleRes (1), title (4) or a full rebind.
        if ((dirtyFlags & 0x45L) != 0L) {

            TextBinder.bindText(this.titleView, titleRes, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Bit 0x40 is part of every mask tested in executeBindings, so the next pass rewrites
            // all views from the current field values.
            dirtyFlags = 0x40L;
        }

        requestRebind();
    }

    private ProfileMenuItemBinding(final DataBindingComponent _bindingComponent, View _root, final Object[] _bindings) {

        // The base constructor takes (icon, valueView, titleView), so index 1 is the icon, 3 the
        // value text and 2 the title text. Index 0 is the container assigned below.
        super(_bindingComponent, _root, 0, (ImageView) _bindings[1], (TextView) _bindings[3], (TextView) _bindings[2]);

        this.icon.setTag(null);
        this.valueView.setTag(null);
        this.container = (ConstraintLayout) _bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);

        // setRootTag attaches this binding to the root view. The following invalidateAll queues
        // the first full bind.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
