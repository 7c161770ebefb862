package pelmerel.android.feature.detail.job;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import pelmerel.android.arch.mvrx.RecyclerIdEpoxyFragment;

/**
 * Supplies Hilt injection for a fragment. Both onAttach overloads inject, but only once, and
 * getContext and the layout inflater return the Hilt-wrapped context.
 */
public abstract class HiltInjectedFragment<ControllerT extends com.airbnb.epoxy.EpoxyController> extends RecyclerIdEpoxyFragment<ControllerT> implements GeneratedComponentManagerHolder {
   /**
    * The FragmentComponentManager of this fragment, created lazily under {@link #componentLock}.
    */
   private volatile FragmentComponentManager cachedComponentManager;

   /** Used to ensure that at most one FragmentComponentManager is created. */
   private final Object componentLock = new Object();

   /** Set to true once the fragment has been injected. */
   private boolean injected = false;

   /**
    * The Hilt-wrapped parent context. Access it through {@link #getContext}.
    */
   private ContextWrapper contextWrapper;

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // The volatile read skips the lock once the manager exists. The second check under the lock
      // stops two threads from each creating one.
      if (cachedComponentManager == null) {
         synchronized (componentLock) {
            if (cachedComponentManager == null) {
               cachedComponentManager = createComponentManager();
            }
         }
      }
      return cachedComponentManager;
   }

   /**
    * Creates the FragmentComponentManager. Invoked at most once.
    */
   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void injectIfNeeded() {
      // The flag is set before injecting, so the second onAttach overload does not inject again.
      if (!injected) {
         injected = true;
         ((JobDetailFragmentEntryPoint)generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
      }
   }

   private void ensureContextWrapper() {
      if (contextWrapper == null) {
         contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      }
   }

   /**
    * Returns the Hilt-wrapped context, or null while the fragment has no context.
    */
   @Override
   public Context getContext() {
      // The wrapper is kept once made, but after detach this returns null rather than the old wrapper.
      if (super.getContext() == null) {
         return null;
      }
      ensureContextWrapper();
      return contextWrapper;
   }

   @Override public void onAttach(Context context) {
      super.onAttach(context);
      ensureContextWrapper();
      injectIfNeeded();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Static LayoutInflater.from on the wrapped context, so views are inflated with the Hilt
      // wrapper rather than the plain parent context.
      return layoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // The wrapper outlives a detach, so a new attach must reach the same activity or the wrapper
      // would point at the old one.
      boolean isNullOrSameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
      Preconditions.checkState(isNullOrSameActivity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                  + " should not be retained.");
      ensureContextWrapper();
      injectIfNeeded();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the framework default factory so Hilt view models can be created for this fragment.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()
      );
   }
}
