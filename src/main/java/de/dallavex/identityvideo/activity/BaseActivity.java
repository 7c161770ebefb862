package de.dallavex.identityvideo.activity;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import de.dallavex.identityvideo.sdk.IdentityVideoSDK;
import de.dallavex.identityvideo.sdk.R;
import de.dallavex.identityvideo.sdk.ToolbarButton;
import de.dallavex.identityvideo.view.ToolbarView;
import de.dallavex.identityvideo.view.ViewUtils;

/**
 * The Base Activity on which all other Activities are based.
 *
 * <p>The Base provides a tool bar on the top with the title text, the menu buttons
 * and, in debug mode, the version number.</p>
 */
public abstract class BaseActivity extends FragmentActivity {

    private static final String TAG = "BaseActivity";

    private ToolbarView toolbar;
    private ViewGroup content;

    private PowerManager.WakeLock wakeLock;

    /**
     * One listener serves all three toolbar buttons and dispatches by view id. A click from any
     * other id does nothing.
     */
    private View.OnClickListener mMenuButtonListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tabbar_button_left) {
                onLeftMenuButtonClicked();
            } else if (id == R.id.tabbar_button_right) {
                onRightMenuButtonClicked();
            } else if (id == R.id.tabbar_chat_icon) {
                onAdditionalMenuButtonClicked();
            }
        }
    };

    /**
     * Set the menu button's icon or hide the button overall if resource id is 0.
     *
     * @param resId  id of the drawable resource to use as an image
     * @param button ImageView to update
     */
    private void setResourceAndVisibilityOfMenuButton(int resId, ImageView button) {
        // A resId of 0 clears the image. GONE rather than INVISIBLE means the hidden button takes
        // no space in the toolbar.
        button.setImageResource(resId);
        button.setVisibility(resId == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * This method initializes some basics of the activity such as the toolbar,
     * the debug mode and the wake lock.
     *
     * @param savedInstanceState default param
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base layout is inflated and toolbar and content assigned first, because
        // setContentView, setTitle and setMenuButton in this class dereference them. Subclasses
        // call those right after super.onCreate.
        super.setContentView(R.layout.itm_vsdk_activity_base);
        toolbar = findViewById(R.id.toolbarView);
        content = findViewById(R.id.content);
        super.onCreate(savedInstanceState);

        // This stays empty if the package lookup fails, so the version field is then shown blank.
        String versionNumber = "";

        if (IdentityVideoSDK.isWithDebug()) {
            try {
                versionNumber = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // do nothing
            }
            toolbar.versionNumber.setVisibility(View.VISIBLE);
            toolbar.versionNumber.setText(versionNumber);
        } else {
            toolbar.versionNumber.setVisibility(View.GONE);
        }

        toolbar.buttonLeft.setOnClickListener(mMenuButtonListener);
        toolbar.buttonRight.setOnClickListener(mMenuButtonListener);
        toolbar.buttonAdditional.setOnClickListener(mMenuButtonListener);

        // Left and right start INVISIBLE, keeping their space, until setMenuButton gives them an
        // icon. The additional button keeps its layout visibility.
        toolbar.buttonLeft.setVisibility(View.INVISIBLE);
        toolbar.buttonRight.setVisibility(View.INVISIBLE);

        ViewUtils.setupAppToolbar(this, toolbar, String.valueOf(getTitle()));

        // Unlike isWithDebug above, this follows the host application's debuggable manifest flag.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            ViewUtils.setupAppToolbarDebugMode(toolbar, true);
        } else {
            ViewUtils.setupAppToolbarDebugMode(toolbar, false);
        }

        // The lock is created for every activity but acquired only when keepScreenOn() is true. It
        // is then used alongside FLAG_KEEP_SCREEN_ON.
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "identityLock");
        if (keepScreenOn()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            holdWakeLock();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (keepScreenOn() && wakeLock != null && !wakeLock.isHeld()) {
            holdWakeLock();
        }
    }

    @Override
    protected void onStop() {
        if (keepScreenOn()) {
            releaseWakeLock();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Release is gated on keepScreenOn() again. A subclass must return the same value for its
        // whole lifetime, or an acquired lock stays held.
        if (keepScreenOn()) {
            releaseWakeLock();
        }
        super.onDestroy();
    }

    protected abstract boolean keepScreenOn();

    protected void releaseWakeLock() {
        try {
            // The isHeld check makes a repeated release a no-op. Any exception, including one from
            // a null lock before onCreate, is swallowed.
            if (wakeLock.isHeld())
                wakeLock.release();
        } catch (Exception e) {
            // ignore
        }
    }

    protected void holdWakeLock() {
        try {
            // The lock is acquired without a timeout, so it stays held until releaseWakeLock runs.
            wakeLock.acquire();
        } catch (Exception e) {
            // ignore
        }
    }

    protected void onLeftMenuButtonClicked() {
        // do nothing
    }

    protected void onRightMenuButtonClicked() {
        // do nothing
    }

    protected void onAdditionalMenuButtonClicked() {
        // do nothing
    }

    /**
     * Sets the drawable of the Chat Icon symbol and hides the right menu button.
     *
     * @param drawable Drawable object to set as Icon
     */
    protected void setChatIcon(Drawable drawable) {
        // GONE frees the right button's space for the chat icon. The chat icon's own visibility is
        // not changed here.
        toolbar.buttonRight.setVisibility(View.GONE);
        toolbar.buttonAdditional.setImageDrawable(drawable);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Only the area below the toolbar is replaced, and the toolbar from the base layout stays.
        // This is only valid once onCreate has assigned content.
        content.removeAllViews();
        getLayoutInflater().inflate(layoutResID, content);
    }

    /**
     * Sets the icon of a specified button, or hides the button overall if resource id is 0.
     *
     * @param resId  id of the drawable resource to use as an image
     * @param button which toolbar button to update
     */
    protected void setMenuButton(int resId, ToolbarButton button) {
        if (button == ToolbarButton.LEFT) {
            setResourceAndVisibilityOfMenuButton(resId, toolbar.buttonLeft);
        } else if (button == ToolbarButton.RIGHT) {
            setResourceAndVisibilityOfMenuButton(resId, toolbar.buttonRight);
        } else if (button == ToolbarButton.ADDITIONAL) {
            setResourceAndVisibilityOfMenuButton(resId, toolbar.buttonAdditional);
        }
    }

    @Override
    public void setTitle(int resId) {
        // The window title and the toolbar title are kept in sync.
        super.setTitle(resId);
        toolbar.title.setText(resId);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        toolbar.title.setText(title);
    }

    /**
     * @return the Chat bubble Icon.
     */
    protected View getChatIcon() {
        return toolbar.buttonAdditional;
    }

    public ViewGroup getContent() {
        return content;
    }
}
