/*
 * Only IFragmentHolderActivityView can be registered, and a second call replaces the first class;
 * lookups of any other interface return null.
 */
package de.dallavex.auto.sdk.managers;

import de.dallavex.auto.sdk.interfaces.IUIManager;
import de.dallavex.auto.sdk.interfaces.ui.IFragmentHolderActivityView;

import java.util.HashMap;

/**
 * Maps each view interface to the class that implements it; a new instance is made on every
 * lookup.
 */
public class UIManager implements IUIManager {

    private final HashMap<Class<?>, Class<?>> viewClasses = new HashMap<>();

    @Override
    public void setFragmentHolderActivityView(Class<? extends IFragmentHolderActivityView> viewClass) {
        // The setter's bound ensures the later cast in getViewClassByInterface succeeds.
        viewClasses.put(IFragmentHolderActivityView.class, viewClass);
    }

    @Override
    public <T> T getViewClassByInterface(Class<T> viewInterface) {
        Class<?> viewClass = viewClasses.get(viewInterface);
        if (viewClass == null) {
            return null;
        }
        try {
            // The class needs an accessible no-argument constructor; a missing or failing one
            // surfaces as an IllegalStateException that names the class.
            return viewInterface.cast(viewClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + viewClass.getName(), e);
        }
    }
}
