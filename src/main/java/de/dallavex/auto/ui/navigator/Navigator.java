/*
 * Drives screen changes for the identification flow by replacing the fragment in one container and
 * putting each change on the back stack under the fragment's simple class name. Each change
 * records the Screens value for that fragment class in screensFragment and posts it to the
 * registered IScreenChangeListener objects on the main thread. Back presses and
 * updateCuresntScreen read that map to tell listeners which screen is current. Result targets
 * first ask the SDK's parameter manager whether to wait for a result. If so they show a fragment,
 * sometimes after opening a configured URL in a browser; if not, they report success or cancel to
 * the hosting activity's result presenter.
 */
package de.dallavex.auto.ui.navigator;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import de.dallavex.auto.R;
import de.dallavex.auto.modules.data.preference.CorePreferences;
import de.dallavex.auto.sdk.AutoIdSdk;
import de.dallavex.auto.ui.LoginFragment;
import de.dallavex.auto.ui.RatingFragment;
import de.dallavex.auto.ui.SplashFragment;
import de.dallavex.auto.ui.SuccessFragment;
import de.dallavex.auto.ui.failures.Failure2Fragment;
import de.dallavex.auto.ui.failures.FailureFragment;
import de.dallavex.auto.ui.failures.FailureNetworkFragment;
import de.dallavex.auto.ui.interfaces.IActivityNavigator;
import de.dallavex.auto.ui.interfaces.IHolderActivityView;
import de.dallavex.auto.ui.interfaces.INavigator;
import de.dallavex.auto.ui.interfaces.IOnBackpress;
import de.dallavex.auto.ui.interfaces.IScreenChangeListener;
import de.dallavex.auto.ui.interfaces.Screens;
import de.dallavex.auto.ui.legacy.need_refactoring.NetworkTestResultFragment;
import de.dallavex.auto.ui.video.StartSdkFragment;
import de.dallavex.auto.ui.waits.WaitFragment;
import de.dallavex.auto.ui.waits.WaitLoadOrderDataFragment;
import de.dallavex.auto.ui.waits.WaitVideo2Fragment;
import de.dallavex.auto.ui.waits.WaitVideoFragment;
import de.valvidex.core.IDnowConfig;
import de.valvidex.core.IDnowResult;
import de.valvidex.core.IDnowSDK;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Class to navigate through screens
 */
public class Navigator implements INavigator {

  private static final String TAG = "Navigator";
  private FragmentManager fragmentManager;
  private Activity activity;
  private int containerId;
  /**
   * Listeners receive each change through notifyScreensUpdate.
   */
  private Collection<IScreenChangeListener> listeners = new ArrayList<>();
  /**
   * Maps a fragment class to the Screens value it was last shown with. A class that was never
   * shown has no entry, and readers then fall back to Screens.ETH. init seeds LoginFragment with
   * LOGIN.
   */
  private HashMap<Class, Screens> screensFragment = new HashMap<>();
  private IActivityNavigator activityNavigator;

  public Navigator(Activity activity, FragmentManager fragmentManager, int containerId,
      IActivityNavigator activityNavigator) {
    this.activity = activity;
    this.fragmentManager = fragmentManager;
    this.containerId = containerId;
    this.activityNavigator = activityNavigator;
    init();
  }

  /**
   * An IllegalStateException from the transaction is only printed.
   */
  public void applyFragment(Fragment fragment) {
    // This runs the same transaction as addFragment but neither notifies listeners nor records a
    // screen.
    try {
      this.fragmentManager
          .beginTransaction()
          .replace(containerId, fragment, fragment.getClass().getSimpleName())
          .addToBackStack(fragment.getClass().getSimpleName())
          .commit();
    } catch (IllegalStateException exception) {
      exception.printStackTrace();
    }
  }

  /**
   * Called on back pressed
   *
   * @return true if the back press was handled here
   */
  public boolean onBackPressed() {
    // If the fragment in the container is mapped to HAS_DOCUMENT_CONFIRM, back goes to the login
    // screen instead, and only this branch reports the press as handled.
    Fragment fragment = this.fragmentManager.findFragmentById(this.containerId);
    if (fragment != null &&
        this.screensFragment.get(fragment.getClass()) == Screens.HAS_DOCUMENT_CONFIRM) {
      openLogin();
      return true;
    }

    // For an IOnBackpress fragment, listeners are told the screen of the entry under the top,
    // which is the one revealed by the pop. For example, with entries LoginFragment and
    // WaitFragment, they get LOGIN. The stack is then popped, but the method still returns false.
    if (fragment instanceof IOnBackpress) {
      Fragment callerFragment = getCallerFragment();
      if (callerFragment == null) {
        notifyScreensUpdate(Screens.ETH);
        this.fragmentManager.popBackStack();
      } else {
        notifyScreensUpdate(this.screensFragment.get(callerFragment.getClass()) != null ?
            this.screensFragment.get(callerFragment.getClass()) :
            Screens.ETH);
        this.fragmentManager.popBackStack();
      }
    }
    return false;
  }

  @Override
  public void openFailure2() {
    // When isWaitResult is false, the failure goes to the host's result presenter as a user
    // cancel. Nothing happens if the activity is not an IHolderActivityView.
    if (AutoIdSdk.getSdk().getParameterManager().isWaitResult()) {
      changeFragment(new Failure2Fragment());
    } else if (activity instanceof IHolderActivityView) {
      ((IHolderActivityView) activity).getResultPresenter().onUserCancel();
    }
  }

  @Override
  public void openFailureID() {
    if (AutoIdSdk.getSdk().getParameterManager().isWaitResult()) {
      // A non-empty fail URL is opened in a browser, and the failure fragment is shown either way.
      String url = CorePreferences.getInstance().getString(CorePreferences.Key.URL_FAIL);
      if (url != null && !url.isEmpty()) {
        openUrl(url);
      }
      changeFragment(new FailureFragment(), Screens.FAIL);
    } else if (activity instanceof IHolderActivityView) {
      ((IHolderActivityView) activity).getResultPresenter().onUserCancel();
    }
  }

  @Override
  public void openIdNowAutoIdent(String ident) {
    activity.getString(R.string.autoid_language_code_iso);
    // The SDK is initialised with a default config on every call, before the ident starts.
    IDnowConfig config = IDnowConfig.Builder.getInstance().build();
    IDnowSDK sdk = IDnowSDK.getInstance();
    sdk.initialize(activity, config);
    // FINISHED first asks the activity navigator to finish the IDnow part and then shows the wait
    // screen. CANCELLED and ERROR both lead to the failure screen, and any other result type does
    // nothing.
    sdk.startIdent(ident, result -> {
      if (result.getResultType() == IDnowResult.ResultType.FINISHED) {
        openIdNowFinished();
        openWaitId();
      } else if (result.getResultType() == IDnowResult.ResultType.CANCELLED) {
        openFailureID();
      } else if (result.getResultType() == IDnowResult.ResultType.ERROR) {
        openFailureID();
      }
    });
  }

  @Override
  public void openLoadOrderData(String orderNumber) {
    WaitLoadOrderDataFragment fragment = new WaitLoadOrderDataFragment();
    fragment.setOrderId(orderNumber);
    changeFragment(fragment);
  }

  @Override
  public void openLoginAfterError(int errorCodeToShow) {
    LoginFragment fragment = new LoginFragment();
    fragment.setErrorCode(errorCodeToShow);
    changeFragment(fragment, Screens.LOGIN);
  }

  @Override
  public void openLogin() {
    this.changeFragment(new LoginFragment(), Screens.LOGIN);
  }

  @Override
  public void openNetworkError(String longCode) {
    if (AutoIdSdk.getSdk().getParameterManager().isWaitResult()) {
      FailureNetworkFragment fragment = new FailureNetworkFragment();
      fragment.setLongCode(longCode);
      changeFragment(fragment);
    } else if (activity instanceof IHolderActivityView) {
      ((IHolderActivityView) activity).getResultPresenter().onUserCancel();
    }
  }

  @Override
  public void openNetworkErrorFromGetOrderData(String orderNumber) {
    if (AutoIdSdk.getSdk().getParameterManager().isWaitResult()) {
      Failure2Fragment fragment = new Failure2Fragment();
      fragment.setScreenCode(Failure2Fragment.ScreenRetry.LOAD_ORDER);
      fragment.setOrderId(orderNumber);
      changeFragment(fragment);
    } else if (activity instanceof IHolderActivityView) {
      ((IHolderActivityView) activity).getResultPresenter().onUserCancel();
    }
  }

  @Override
  public void openNetworkResult(String longCode) {
    NetworkTestResultFragment fragment = new NetworkTestResultFragment();
    fragment.setLongCode(longCode);
    changeFragment(fragment);
  }

  @Override
  public void openRating() {
    RatingFragment ratingFragment = new RatingFragment();
    // The rating screen is shown as a dialog rather than placed in the container, so no screen is
    // recorded or posted.
    ratingFragment.show(this.fragmentManager, null);
  }

  @Override
  public void openSplashScreen() {
    this.changeFragment(new SplashFragment(), Screens.SPLASH);
  }

  @Override
  public void openStartVideoSdk(String longCode) {
    StartSdkFragment fragment = new StartSdkFragment();
    fragment.setLongCode(longCode);
    changeFragment(fragment);
  }

  @Override
  public void openSuccess() {
    if (AutoIdSdk.getSdk().getParameterManager().isWaitResult()) {
      // This works like openFailureID, but with the success URL and SUCCESS screen, and with
      // onSuccess on the presenter.
      String url = CorePreferences.getInstance().getString(CorePreferences.Key.URL_SUCCESS);
      if (url != null && !url.isEmpty()) {
        openUrl(url);
      }
      changeFragment(new SuccessFragment(), Screens.SUCCESS);
    } else if (activity instanceof IHolderActivityView) {
      ((IHolderActivityView) activity).getResultPresenter().onSuccess();
    }
  }

  /**
   * Open video 2  waiting for start screen
   */
  @Override
  public void openWaitVideo2Fragment(String longCode) {
    WaitVideo2Fragment fragment = new WaitVideo2Fragment();
    fragment.setLongCode(longCode);
    changeFragment(fragment);
  }

  @Override
  public void openWaitId() {
    this.changeFragment(new WaitFragment(), Screens.WAIT_DATA);
  }

  @Override
  public void openWaitVideoIdFragment() {
    changeFragment(new WaitVideoFragment());
  }

  /**
   * update current screen
   */
  public void updateCuresntScreen() {
    // Reports the screen of the top back-stack entry, or ETH if its class was never mapped.
    // Nothing is posted when the tag finds no fragment.
    Fragment fragment = getCurrentFragment();
    if (fragment != null) {
      notifyScreensUpdate(this.screensFragment.get(fragment.getClass()) != null ?
          this.screensFragment.get(fragment.getClass()) :
          Screens.ETH);
    }
  }

  private Fragment getCallerFragment() {
    // Index count minus 2 is the entry just below the top: with entries A, B and C it is B. Entry
    // names equal the tags given to replace, so the name finds the fragment.
    int index = this.fragmentManager.getBackStackEntryCount() - 2;
    String tag = this.fragmentManager.getBackStackEntryAt(index).getName();
    return fragmentManager.findFragmentByTag(tag);
  }

  private Fragment getCurrentFragment() {
    // Index count minus 1 is the top entry, the fragment currently shown.
    int index = this.fragmentManager.getBackStackEntryCount() - 1;
    String tag = this.fragmentManager.getBackStackEntryAt(index).getName();
    return fragmentManager.findFragmentByTag(tag);
  }

  private void openUrl(String url) {
    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    activity.startActivity(browserIntent);
  }

  private void addFragment(Fragment fragment) {
    addFragment(fragment, Screens.ETH);
  }

  /**
   * Notifies listeners and records the screen only if the transaction does not throw.
   */
  private void addFragment(Fragment fragment, Screens screen) {
    try {
      this.fragmentManager
          .beginTransaction()
          .replace(containerId, fragment, fragment.getClass().getSimpleName())
          .addToBackStack(fragment.getClass().getSimpleName())
          .commit();
      // Listeners are posted to as soon as the commit is scheduled. commit runs asynchronously, so
      // the new fragment may not be attached yet when they run.
      notifyScreensUpdate(screen);
      // Because the map is keyed by class, showing one class with different Screens values keeps
      // only the latest value.
      this.screensFragment.put(fragment.getClass(), screen);
    } catch (IllegalStateException exception) {
      exception.printStackTrace();
    }
  }

  private void changeFragment(Fragment fragment) {
    changeFragment(fragment, Screens.ETH);
  }

  private void changeFragment(Fragment fragment, Screens screen) {
    addFragment(fragment, screen);
  }

  private void init() {
    this.screensFragment.put(LoginFragment.class, Screens.LOGIN);
  }

  private void notifyScreensUpdate(Screens screen) {
    // The Screens value is fixed now but delivered on a later main-thread message, so the listener
    // list is read at delivery time rather than at call time.
    Handler mainHandler = new Handler(Looper.getMainLooper());
    Runnable myRunnable = () -> {
      for (IScreenChangeListener listener : listeners) {
        listener.onScreenChange(screen);
      }
    };
    mainHandler.post(myRunnable);
  }

  private void openIdNowFinished() {
    activityNavigator.finishIdNow();
  }

  @Override
  public void addScreenChangeListeners(IScreenChangeListener listener) {
    // The ArrayList allows duplicates, so adding the same listener twice delivers each change
    // twice, and remove drops only the first occurrence.
    listeners.add(listener);
  }

  @Override
  public void removeListener(IScreenChangeListener listener) {
    listeners.remove(listener);
  }
}
