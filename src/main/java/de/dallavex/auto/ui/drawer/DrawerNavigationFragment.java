/*
 * Builds the drawer menu screen. onCreateView inflates the layout and then calls findViews,
 * initItems and initOnClickListeners in that order. Each step needs fields the one before sets:
 * rootView, then the recycler and menu icon, then the adapter. The menu icon and the close entry
 * close the drawer. The other entries open the PDF viewer or an info dialog, chosen by the entry's
 * DrawerItem id.
 */
package de.dallavex.auto.ui.drawer;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.dallavex.auto.R;
import de.dallavex.auto.ui.drawer.adapters.NavigationAdapter;
import de.dallavex.auto.ui.drawer.adapters.NavigationItem;
import de.dallavex.auto.ui.interfaces.IHolderActivityView;
import de.dallavex.auto.ui.legacy.need_refactoring.DialogsUtils;
import de.dallavex.identityvideo.activity.PdfViewActivity;

import java.util.ArrayList;

public class DrawerNavigationFragment extends Fragment{

    private AppCompatImageView ivMenu;
    private RecyclerView menuRecycler;
    private NavigationAdapter adapter;
    private View rootView;

    /**
     * The drawer is closed through the host's back press; a detached fragment has no activity and
     * nothing happens.
     */
    private void closeDrawer() {
        if(getActivity() != null)
            getActivity().onBackPressed();
    }

    private void findViews(){
        menuRecycler = rootView.findViewById(R.id.menu_recycle);
        ivMenu = rootView.findViewById(R.id.iv_menu);
        TextView versionView = rootView.findViewById(R.id.version);
        // The version name comes from the package info of the app's own package and is put into
        // the R.string.version format. If the lookup fails, the trace is printed and the text
        // stays as the layout set it.
        try {
            String versionName = getActivity().getPackageManager()
                .getPackageInfo(getActivity().getPackageName(), 0).versionName;

            versionView.setText(String.format(getResources().getString(R.string.version), versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void initItems(){
        adapter = new NavigationAdapter();

        // APP_END is not added here, so the menu shows exactly these four entries, top to bottom
        // in this order.
        ArrayList<NavigationItem> list = new ArrayList<>();
        list.add(new NavigationItem(DrawerItem.AGB, R.string.autoid_menu_agb));
        list.add(new NavigationItem(DrawerItem.PRIVACY, R.string.autoid_menu_privacy));
        list.add(new NavigationItem(DrawerItem.IMPRINT, R.string.autoid_menu_imprint));
        list.add(new NavigationItem(DrawerItem.CLOASE_DRAWER, R.string.autoid_menu_close));

        adapter.updateItems(list);

        menuRecycler.setAdapter(adapter);
        menuRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    private void initOnClickListeners(){
        // This must run after initItems, since the adapter it sets the listener on is created
        // there.
        adapter.setOnItemClickListener((view, data) -> onItemClick(view,data));
        ivMenu.setOnClickListener(view1 -> closeDrawer());
    }

    private void onItemClick(View view, NavigationItem navigationItem) {
        switch (navigationItem.getId()){
            case CLOASE_DRAWER: closeDrawer(); break;
            case PRIVACY: {
                // Privacy and AGB open the same PdfViewActivity and differ only in the int passed
                // to getIntent, 1 here and 0 for AGB.
                getContext().startActivity(
                        PdfViewActivity.getIntent(rootView.getContext(), 1));
                break;
            }
            case AGB: {
                getContext().startActivity(
                        PdfViewActivity.getIntent(rootView.getContext(), 0));
                break;
            }
            case IMPRINT: {
                // The imprint is shown as an info dialog with the argument 3, not as a PDF.
                new DialogsUtils().showInfo(getActivity(), 3);
                break;
            }
            case APP_END: {
                // The cancel branch hands the end of the session to the result presenter;
                // finishAffinity instead finishes this activity and the ones below it in the task.
                if (getActivity() instanceof IHolderActivityView) {
                    // cancel session in sdk
                    ((IHolderActivityView) getActivity()).getResultPresenter().onUserCancel();
                } else {
                    // close the app
                    getActivity().finishAffinity();
                }
                break;
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.drawer_state_screen, container, false);
        findViews();
        initItems();
        initOnClickListeners();
        return rootView;
    }

    /**
     * This shows an info dialog for a caller-supplied int; it uses getContext, while the imprint
     * branch passes getActivity.
     */
    public void showInfoDialog(int text) {
        new DialogsUtils()
                .showInfo(getContext(), text);
    }
}
