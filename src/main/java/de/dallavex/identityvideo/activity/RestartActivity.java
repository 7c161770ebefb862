package de.dallavex.identityvideo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import de.dallavex.identityvideo.sdk.R;

/**
 * Activity which lets the user return to the initial activity, either using the button or the
 * back button.
 */
public class RestartActivity extends BaseActivity {


    private Button btRestart;

    /**
     * Gets the internal intent for this activity.
     *
     * @param context context used for intent creation
     * @return internal intent
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, RestartActivity.class);
    }

    /**
     * Both the button and the back key end here, so the caller always receives RESULT_CANCELED
     * with no result data.
     */
    private void goBackLoginToPage() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.itm_vsdk_activity_restart);
        this.btRestart = findViewById(R.id.btRestart);
        this.btRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBackLoginToPage();
            }
        });
    }

    @Override
    protected boolean keepScreenOn() {
        return false;
    }


    /**
     * Back is routed through the same path so it reports the same cancelled result as the button.
     */
    @Override
    public void onBackPressed() {
        goBackLoginToPage();
    }
}
