/*
 * Runs the SDK's whole fragment flow inside one activity. It takes its shell view from the SDK's
 * UI manager, creates a Navigator that swaps fragments in the content container, and updates the
 * toolbar, back button and drawer whenever the Navigator reports a screen change. Callers start it
 * for a result and decode the returned Intent through getDataFromIntent. A legacy presenter is
 * created when identification finishes or when the video SDK returns. Across recreation it is
 * parked in the in-memory presenter manager under its identity hash.
 */
package de.dallavex.auto.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import de.dallavex.auto.R;
import de.dallavex.auto.dependency.IPresenterManager;
import de.dallavex.auto.dependency.MainDependency;
import de.dallavex.auto.modules.Network.AutoService;
import de.dallavex.auto.modules.Network.AutoServiceProvider;
import de.dallavex.auto.modules.Network.GetPusherResponse;
import de.dallavex.auto.sdk.AutoIdSdk;
import de.dallavex.auto.sdk.interfaces.ResultCallBack;
import de.dallavex.auto.sdk.interfaces.ui.IFragmentHolderActivityView;
import de.dallavex.auto.ui.interfaces.IActivityNavigator;
import de.dallavex.auto.ui.interfaces.IHolderActivityView;
import de.dallavex.auto.ui.interfaces.ILegacyPresenter;
import de.dallavex.auto.ui.interfaces.INavigator;
import de.dallavex.auto.ui.interfaces.INavigatorProvider;
import de.dallavex.auto.ui.interfaces.IResultPresenter;
import de.dallavex.auto.ui.interfaces.Screens;
import de.dallavex.auto.ui.legacy.need_refactoring.Utils;
import de.dallavex.auto.ui.navigator.Navigator;
import de.dallavex.auto.ui.presenters.LegacyPresenter;
import de.dallavex.auto.ui.presenters.ResultPresenter;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentHolderActivity extends AppCompatActivity implements INavigatorProvider, IHolderActivityView, IActivityNavigator {

    private static final String LEGACY_PRESENER_ID = "legacy";

    private static final String TAG = "FragmentHolderActivity";

    private IResultPresenter resultPresenter = new ResultPresenter(this);

    private ILegacyPresenter legacyPresenter;
    private Navigator navigator;
    private IFragmentHolderActivityView views;
    private IPresenterManager presenterManager;

    private void openFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
    }

    /**
     * Update navigation changes
     *
     * @param screen current screen
     */
    private void screenUpdate(Screens screen) {

        switch (screen) {
            case SPLASH:
                views.showNavigation(false);
                break;
            case HAS_DOCUMENT_CONFIRM:
                // The back button shows here only when no order id has been set, meaning the id is
                // null or blank after trimming.
                views.showButtonBack(AutoIdSdk.getSdk().getParameterManager().getOrderId() == null || AutoIdSdk.getSdk().getParameterManager().getOrderId().trim().isEmpty());

                views.showNavigation(true);
                break;
            case LOGIN:
                views.showNavigation(true, R.string.itm_vsdk_welcome_navigation_title);
                views.showButtonBack(false);
                break;
            case FAIL:
            case SUCCESS:
            case WAIT_DATA:
                views.showNavigation(true, R.string.data_check);
                views.showButtonBack(false);
                break;
            default:
                views.showButtonBack(false);
                views.showNavigation(true);

        }
        // Closes an open drawer after every screen change; the return value is not used here.
        views.onBackPressClick();


    }


    /**
     * The result comes back to the caller's onActivityResult under requestCode, and its Intent can
     * be decoded with getDataFromIntent.
     */
    public static void start(Activity activity, int requestCode) {
        Intent starter = new Intent(activity, FragmentHolderActivity.class);
        activity.startActivityForResult(starter, requestCode);
    }

    public static void start(Fragment fragment, int requestCode) {
        Intent starter = new Intent(fragment.getContext(), FragmentHolderActivity.class);
        fragment.startActivityForResult(starter, requestCode);
    }

    public static void getDataFromIntent(Intent intent, @NonNull ResultCallBack callback) {
        ResultPresenter.getDataFromIntentStatic(intent, callback);
    }


    @Override
    public void finishIdNow() {
        // Created here only when onCreate did not restore one; the activity is attached as its
        // view before init is called.
        if (legacyPresenter == null) {
            legacyPresenter = new LegacyPresenter();
            legacyPresenter.putView(FragmentHolderActivity.this);
            legacyPresenter.init();
        }
        AutoService autoService = new AutoServiceProvider(this).getService();
        // The stored order's orderId is used to ask for Pusher details, and the response code
        // decides the next step.
        MainDependency.getDependency().getRepository().getOrderRepository().getOrderData(getOrderResponse ->

                autoService.doGetPusher(getOrderResponse.orderId).enqueue(new Callback<GetPusherResponse>() {
                    @Override
                    public void onResponse(Call<GetPusherResponse> call, Response<GetPusherResponse> response) {
                        // 202 starts listening on the returned Pusher channel, 409 makes the
                        // presenter check the current status again, and any other code, like a
                        // network failure, opens the failure screen.
                        switch (response.code()) {
                            case 202:
                                legacyPresenter.startPusherEventListener(response.body().pusher);
                                break;
                            case 409:
                                legacyPresenter.checkCurrentStatus();
                                break;
                            default:
                                getNavigator().openFailureID();
                        }
                    }

                    @Override
                    public void onFailure(Call<GetPusherResponse> call, Throwable t) {
                        getNavigator().openFailureID();
                    }
                }));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the video SDK's request code is handled. The presenter is created as in finishIdNow
        // if it is missing, then given the result code and data.
        if (requestCode == Utils.REQUEST_CODE_VIDEO_SDK) {
            if (legacyPresenter == null) {
                legacyPresenter = new LegacyPresenter();
                legacyPresenter.putView(FragmentHolderActivity.this);
                legacyPresenter.init();
            }
            legacyPresenter.afterVideoSdk(resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press first; only when no drawer was closed does the
        // Navigator go back a screen.
        if (views.onBackPressClick()) return;

        navigator.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Every configuration change that reaches this method recreates the activity, so its state
        // is rebuilt through onSaveInstanceState and onCreate.
        runOnUiThread(
                this::recreate
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // Applies the JVM default locale to the resources before super.onCreate, so the views
        // inflated afterwards use it.
        Resources resource = getResources();

// Get current configuration of application
        Configuration configuration = new Configuration(resource.getConfiguration());
        // Check if system's default locale is already applied
        if (!java.util.Locale.getDefault().equals(configuration.locale)) {
            // Set system default locale
            configuration.setLocale(java.util.Locale.getDefault());
// Update configuration
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
            resource.updateConfiguration(configuration, resource.getDisplayMetrics());
        }

super.onCreate(savedInstanceState);
        // Dependencies must be initialised before the presenter manager can be read from them.
        MainDependency.init(this);
        presenterManager = MainDependency.getDependency().getRepository().getPresenterManager();
        // After recreation, the saved key fetches the same presenter object from memory, and it is
        // attached to this new activity instance.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(LEGACY_PRESENER_ID)) {
                legacyPresenter = (ILegacyPresenter) presenterManager.getPresenterByObjectId(savedInstanceState.getInt(LEGACY_PRESENER_ID));
                if (legacyPresenter != null) legacyPresenter.putView(this);

            }
        }

        // Initialises the SDK only if the host app has not done so, so settings already made on
        // the existing managers are kept.
        if (AutoIdSdk.getSdk() == null) {
            AutoIdSdk.initSdk(this);
        }
        // initView must run before getView and setOnBackListener, because both rely on the
        // inflated root view.
        views = AutoIdSdk.getSdk().getUiManager().getViewClassByInterface(IFragmentHolderActivityView.class);
        views.initView(getLayoutInflater());


        setContentView(views.getView());

        // The toolbar's back image acts like the system back key, including closing the drawer
        // first.
        views.setOnBackListener(this::onBackPressed);
        // Fragments go into R.id.content, the same container the view reports through
        // getContainerId.
        navigator = new Navigator(this, getSupportFragmentManager(), R.id.content, this);
        navigator.addScreenChangeListeners(this::screenUpdate);


    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A fresh start opens the splash screen, while a recreated activity asks the navigator to
        // refresh the screen it restored.
        if (savedInstanceState == null) {
            navigator.openSplashScreen();
        } else {
            navigator.updateCuresntScreen();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {

        // Only the presenter's memory key goes into the Bundle. With MemoryStorege, a null
        // presenter gives a null key, so nothing is put and onCreate finds nothing to restore.
        Integer objectId = presenterManager.savePresenterTomemory(legacyPresenter);
        if (objectId != null)
            outState.putInt(LEGACY_PRESENER_ID, objectId);


        super.onSaveInstanceState(outState);
    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public INavigator getNavigator() {
        return navigator;
    }

    @Override
    public IResultPresenter getResultPresenter() {
        return resultPresenter;
    }

    /**
     * Each call starts a new, unpooled thread, so the runnable must not touch views directly.
     */
    public void runOnBackground(Runnable runnable) {
        new Thread(runnable).start();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void showToolBarAndDrawer(boolean isLogoutHide) {

        // Passes the flag on unchanged; the view shows the toolbar and the drawer view when it is
        // true.
        views.showNavigation(isLogoutHide);
    }
}
