package de.dallavex.identityvideo.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.dallavex.identityvideo.sdk.R;
import de.dallavex.identityvideo.sdk.ToolbarButton;

import java.util.Locale;

/**
 * This Activity displays the pdf on terms and conditions or privacy.
 *
 * The documents are loaded through an embedded online viewer.
 */
public class PdfViewActivity extends BaseActivity {

    public static final int TYPE_TERMS = 0;
    public static final int TYPE_PRIVACY = 1;

    private static final String TAG = "PdfViewActivity";
    private static final String KEY_TERMS_TYPE = "KEY_TERMS_TYPE";

    private String assetName;
    /**
     * The PDF address is appended unchanged to this viewer URL. The page shown is the online
     * viewer embedding the document, not the file itself.
     */
    private String baseUrl = "https://docs.google.com/viewer?embedded=true&url=";

    private String termsAndConditionAssetDe = "https://www.vendor.example/download/terms_de.pdf";
    private String termsAndConditionAssetEn = "https://www.vendor.example/download/terms_en.pdf";
    private String privacyPolicyAssetDe = "http://www.vendor.example/download/privacy_de.pdf";
    private String privacyPolicyAssetEn = "https://www.vendor.example/download/privacy_en.pdf";

    private WebView webView;

    private int counterOfLoadedResources;
    private int counterOfRetries;

    /**
     * Creates the intent to link to this Activity.
     *
     * <p>Use this to add the type of content to the intent. It will be read out by
     * setTitleAndAssetName() to set the Type and Assets.</p>
     *
     * @param context
     *            context to use
     * @param type
     *            the type of PDF to show
     *
     * @return the Intent to call the Activity.
     */
    public static Intent getIntent(Context context, int type) {
        Intent intent = new Intent(context, PdfViewActivity.class);
        intent.putExtra(KEY_TERMS_TYPE, type);
        return intent;
    }

    @Override
    protected boolean keepScreenOn() {
        return false;
    }

    /**
     * Sets the title and the Asset to load depending on the type and the language.
     *
     * <p>Finishes the Activity if the type is unknown.</p>
     */
    private void setTitleAndAssetName() {
        // The value is -1 when the extra is missing, which falls into the default branch.
        int termsType = getIntent().getIntExtra(KEY_TERMS_TYPE, -1);

        // get language setting from the configuration
        Configuration config = getResources().getConfiguration();

        switch (termsType) {
            case TYPE_TERMS:
                setTitle(R.string.itm_vsdk_welcome_terms);

                // Only these exact locales select German. Other German variants such as de_AT, and
                // every other language, get the English document.
                if (config.locale.equals(new Locale("de")) || config.locale.equals(Locale.GERMAN) || config.locale.equals(Locale.GERMANY)) {
                    assetName = termsAndConditionAssetDe;
                } else {
                    assetName = termsAndConditionAssetEn;
                }
                break;
            case TYPE_PRIVACY:
                setTitle(R.string.itm_vsdk_welcome_privacy);

                if (config.locale.equals(new Locale("de")) || config.locale.equals(Locale.GERMAN) || config.locale.equals(Locale.GERMANY)) {
                    assetName = privacyPolicyAssetDe;
                } else {
                    assetName = privacyPolicyAssetEn;
                }
                break;
            default:
                finish();
        }
    }

    /**
     * Called on Activity creation.
     *
     * @param savedInstanceState from the call which started this Activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.itm_vsdk_activity_pdf_view);
        setMenuButton(R.drawable.itm_vsdk_back, ToolbarButton.LEFT);

        // This runs after super.onCreate because setTitle writes into the base toolbar.
        setTitleAndAssetName();

        webView = findViewById(R.id.pdfview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // This counts every resource requested since the last reset. onPageFinished uses
                // the count to tell whether the document itself was fetched.
                counterOfLoadedResources++;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // check if actual pdf is loaded. if not, retry.

                // too few resources loaded - so retry
                if (counterOfLoadedResources < 2 && counterOfRetries < 5) {
                    // Fewer than 2 resources by page finish counts as a failed load. Up to 5
                    // retries allow at most 6 loads per onResume; after the fifth retry
                    // counterOfRetries is 5 and the else branch runs. The counter is reset before
                    // each reload so every attempt is judged on its own.
                    counterOfLoadedResources = 0;
                    counterOfRetries += 1;
                    webView.loadUrl(baseUrl + assetName);
                } else { // loaded or out of retries, we are done
                    // Resetting here gives any later page finish the full retry budget again.
                    counterOfRetries = 0;
                }
            }

            // These error and navigation callbacks only defer to the WebViewClient defaults.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The default handler cancels the request, so a certificate error leaves the page
                // unloaded.
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                return super.onRenderProcessGone(view, detail);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The default false lets the WebView itself load links opened from the viewer
                // page.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }

    @Override
    protected void onLeftMenuButtonClicked() {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads the document with fresh counters and a fresh retry
        // budget.
        counterOfLoadedResources = 0;
        counterOfRetries = 0;
        webView.loadUrl(baseUrl + assetName);
    }
}
