/*
 * Builds the default shell for the fragment-holding activity: a toolbar, a content frame that
 * holds the fragments, and a drawer filled with a DrawerNavigationFragment. initView must be
 * called first, because it inflates the layout and looks up the child views that the other methods
 * use. The drawer fragment and the toolbar's drawer toggle are set up only when the inflater's
 * context is an AppCompatActivity, since the fragment needs that activity's support
 * FragmentManager. onBackPressClick lets the activity give an open drawer the first chance at a
 * back press.
 */
package de.dallavex.auto.sdk.defaults;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import de.dallavex.auto.R;
import de.dallavex.auto.sdk.interfaces.ui.IFragmentHolderActivityView;
import de.dallavex.auto.ui.drawer.DrawerNavigationFragment;
import de.dallavex.auto.ui.legacy.need_refactoring.MToolbarView;

public class FragmentHolderActivityDefaultView implements IFragmentHolderActivityView {

    private FrameLayout content;

    private View navView;

    private View rootView;

    private MToolbarView toolbarView;

    private DrawerLayout drawerLayout;

    private void findViews() {
        toolbarView = rootView.findViewById(R.id.toolbar);
        drawerLayout = rootView.findViewById(R.id.dl_drawer);
        navView = rootView.findViewById(R.id.nav_view);
        content = rootView.findViewById(R.id.content);

        // Every drawer state change, such as the start of a drag, hides the soft keyboard; the
        // other three callbacks do nothing.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {
                hideKeyboard();
            }
        });

    }

    private void initDrawer(FragmentManager fragmentManager) {
        DrawerNavigationFragment fragment = new DrawerNavigationFragment();
        fragmentManager.beginTransaction().replace(R.id.nav_view, fragment).commit();
    }

    /**
     * Clears the frame first, so it holds at most one child view at a time.
     */
    public void addedContentView(View view) {
        content.removeAllViews();
        content.addView(view);
    }

    public void hideKeyboard() {
        // Needs rootView to be inflated, because both the context and the window token come from
        // it.
        InputMethodManager imm = (InputMethodManager) rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getRootView().getWindowToken(), 0);
    }

    @Override
    public void initView(LayoutInflater layoutInflater) {
        // Inflated without a parent; the activity attaches it later through getView and
        // setContentView.
        rootView = layoutInflater.inflate(R.layout.screen_main, null);
        findViews();
        if (layoutInflater.getContext() instanceof AppCompatActivity) {
            initDrawer(((AppCompatActivity) layoutInflater.getContext()).getSupportFragmentManager());

            setOnClickListeners();
        }
    }

    /**
     * Returns true when it consumed the press by closing an open drawer, which tells the caller
     * not to navigate back.
     */
    @Override
    public boolean onBackPressClick() {
        if (isDrawerShown()) {
            closeDrawer();
            return true;
        }
        return false;
    }

    @Override
    public void showNavigation(boolean isLogoutHide) {
        // True shows both the toolbar and the drawer view, and false sets them to GONE so they
        // take no space. This overload always uses the same fixed title.
        toolbarView.setVisibility(isLogoutHide ? View.VISIBLE : View.GONE);
        navView.setVisibility(isLogoutHide ? View.VISIBLE : View.GONE);
        toolbarView.setTitle(R.string.screent_acuant_state_toolbar);
    }

    @Override
    public void showNavigation(boolean isLogoutHide, int textResourceId) {
        toolbarView.setVisibility(isLogoutHide ? View.VISIBLE : View.GONE);
        navView.setVisibility(isLogoutHide ? View.VISIBLE : View.GONE);
        toolbarView.setTitle(textResourceId);
    }

    private boolean isDrawerShown() {
        return drawerLayout.isDrawerOpen(8388613);
    }

    private void openDrawer() {
        drawerLayout.openDrawer(8388613, true);
    }


    /**
     * The toolbar's right image toggles the drawer, closing it when open and opening it otherwise.
     */
    private void setOnClickListeners() {
        toolbarView.setOnRightImageClickListener(view -> {
            if (isDrawerShown()) {
                closeDrawer();
            } else {
                openDrawer();
            }
        });
    }

    public void closeDrawer() {
        drawerLayout.closeDrawers();
    }

    /**
     * Matches the container id that the holder activity gives its Navigator.
     */
    @Override
    public int getContainerId() {
        return R.id.content;
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void setOnBackListener(Runnable listener) {
        rootView.findViewById(R.id.iv_left).setOnClickListener(view -> {
            listener.run();
        });
    }

    @Override
    public void showButtonBack(boolean show) {
        // INVISIBLE keeps the button's space, so the toolbar layout does not shift when the button
        // is hidden.
        rootView.findViewById(R.id.iv_left).setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }
}
