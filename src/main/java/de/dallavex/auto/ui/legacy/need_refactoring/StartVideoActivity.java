/*
 * An activity that shows a start-video screen inside a navigation drawer and reports whether the
 * user went on or backed out. The content view and the drawer texts are set in onResume rather
 * than onCreate, so they are applied again on every resume. The next button finishes with
 * RESULT_OK. Back sets RESULT_CANCELED and then either closes an open end-side drawer or leaves
 * the screen. Menu item selections are not handled here, because the listener always returns
 * false.
 */
package de.dallavex.auto.ui.legacy.need_refactoring;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import de.dallavex.auto.R;

/**
 * Activity to show information about portrait
 */
public class StartVideoActivity extends AppCompatActivity
    implements NavigationView.OnNavigationItemSelectedListener {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    return false;
  }

  private void init() {
    // getIdentifier finds the layout by name at runtime and returns 0 if this package has none, so
    // the app can supply its own layout and otherwise gets the default.
    int resTesrStartVideo = getResources().getIdentifier("activity_start_video_custom", "layout",
        getPackageName());
    if (resTesrStartVideo <= 0) {
      setContentView(R.layout.screen_start_video);
    } else {
      setContentView(resTesrStartVideo);
    }
  }

  /**
   * Closes the screen with {@link #RESULT_OK}
   * @param v  view of click
   */
  public void btnNextClicked(View v) {
    setResult(RESULT_OK);
    finish();
  }
  
  /**
   * Override handle back pressed
   */
  @Override
  public void onBackPressed() {
    // The result is set before the drawer check, so a back press that only closes the drawer still
    // leaves RESULT_CANCELED in place unless btnNextClicked later sets RESULT_OK.
    setResult(RESULT_CANCELED);
    DrawerLayout drawer = findViewById(R.id.drawer_layout);
    if (drawer.isDrawerOpen(GravityCompat.END)) {
      drawer.closeDrawer(GravityCompat.END);
    } else {
      super.onBackPressed();
    }
  }


  /**
   * Set texts of the title and the navigation menu items
   */
  private void setText() {
    TextView menuText = findViewById(R.id.menuText);
    menuText.setText(R.string.autoid_title_portraits);
    NavigationView nv = findViewById(R.id.nav_view);
    // Items are addressed by position, so this expects the menu to hold at least six items in this
    // order.
    nv.getMenu().getItem(0).setTitle(getString(R.string.autoid_menu_contact));
    nv.getMenu().getItem(1).setTitle(getString(R.string.autoid_menu_language));
    nv.getMenu().getItem(2).setTitle(getString(R.string.autoid_menu_agb));
    nv.getMenu().getItem(3).setTitle(getString(R.string.autoid_menu_privacy));
    nv.getMenu().getItem(4).setTitle(getString(R.string.autoid_menu_imprint));
    nv.getMenu().getItem(5).setTitle(getString(R.string.autoid_menu_close));
  }

  @Override
  protected void onResume() {
    super.onResume();
    // init must run before setText, because setText looks up views that exist only after the
    // content view is set.
    init();
    setText();
  }

  public void showInfoDialog(int message) {
    DialogsUtils dialogsUtils = new DialogsUtils();
    dialogsUtils.showInfo(this, message);
  }

}
