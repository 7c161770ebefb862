package de.dallavex.auto.sdk.interfaces.ui;

import android.view.LayoutInflater;
import android.view.View;

/**
 * The holder activity's frame: toolbar, drawer and the container the screens go into.
 */
public interface IFragmentHolderActivityView {
    void initView(LayoutInflater layoutInflater);

    boolean onBackPressClick();

    void showNavigation(boolean isLogoutHide);

    void showNavigation(boolean isLogoutHide, int textResourceId);

    int getContainerId();

    View getView();

    void setOnBackListener(Runnable listener);

    void showButtonBack(boolean show);
}
