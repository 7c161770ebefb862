/*
 * Groups static helpers. DocumentSaveTask writes base64 signing documents to app storage in the
 * background, then on the main thread links them into the session's approval phrases; the activity
 * moves on once a counter held by the callback reaches two. Other helpers gather device and
 * network details into a StartBodyClientInfo, fill localized templates through MessageFormat, and
 * check transaction numbers against provider patterns. The rest adjust views: keyboard, dp
 * conversion, corner radii, typefaces and tints.
 */
package de.valvidex.core.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.core.view.ViewCompat;

import de.valvidex.ai.websocket.DocumentType;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.data.rest.IDnowQesApprovalPhrase;
import de.valvidex.core.data.rest.StartBodyClientInfo;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.network.ApiClientProvider;
import de.valvidex.core.store.FontCache;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.InsufficientDocumentCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

public class IDnowCommonUtils {

    public static final class DocumentSaveTask extends AsyncTask<String, Integer, String> {

        public String base64Data;
        public String fileName;
        /**
         * Phrase text whose $(signatureContract) or $(myData) placeholder receives the link; it is
         * not used for other file names.
         */
        public String phraseTemplate;
        public String linkText;
        public SigningCallback callback;

        public DocumentSaveTask(String base64Data, String fileName, String phraseTemplate,
                String linkText, SigningCallback callback) {
            this.base64Data = base64Data;
            this.fileName = fileName;
            this.callback = callback;
            this.phraseTemplate = phraseTemplate;
            this.linkText = linkText;
        }

        @Override
        public final String doInBackground(String... strings) {
            String fullPath = null;
            try {
                byte[] decoded = Base64.decode(this.base64Data, Base64.DEFAULT);
                File storeFile = new File(IDnowOrchestrator.getAppContext().getFilesDir(),
                        this.fileName);
                // False opens the file in overwrite mode, so a repeated save replaces the old
                // bytes instead of appending to them.
                FileOutputStream fos = new FileOutputStream(storeFile, false);
                try {
                    fos.write(decoded);
                    fos.flush();
                }
                finally {
                    // Closing in finally releases the file handle even when write or flush throws;
                    // that exception still reaches the outer catch.
                    fos.close();
                }
                fullPath = storeFile.getAbsolutePath();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return fullPath;
        }

        @Override
        public final void onPostExecute(String uri) {
            if (uri != null) {
                IDnowQesApprovalPhrase[] phrases =
                        CaptureSession.getInstance().qesApprovalPhrases;
                if(this.fileName.equals("qes_contract.pdf")) {
                    // Example: template "Read $(signatureContract)" with link text "contract" and
                    // path p becomes Read <a href="p">contract</a>.
                    phrases[0].setPhrase(this.phraseTemplate.replace("$(signatureContract)",
                            buildHtmlLink(this.linkText, uri)));
                    CaptureSession mCaptureSession = CaptureSession.getInstance();
                    mCaptureSession.qesApprovalPhrases = phrases;

                }
                else if(this.fileName.equals("qes_my_data_doc.pdf")) {
                    phrases[1].setPhrase(this.phraseTemplate.replace("$(myData)",
                            buildHtmlLink(this.linkText, uri)));
                    CaptureSession mCaptureSession = CaptureSession.getInstance();
                    mCaptureSession.qesApprovalPhrases = phrases;
                }
                else if(this.fileName.equals("qes_sign_doc.pdf")) {
                    CaptureSession mCaptureSession = CaptureSession.getInstance();
                    mCaptureSession.deviceId = uri;
                }

                InsufficientDocumentCallback documentCallback =
                        (InsufficientDocumentCallback)this.callback;
                IDnowActivity activity = documentCallback.activity;
                String logTag = activity.logTag;
                activity.approvalPhraseRetries = 0;
                // Continue only once both signing documents have been stored
                if(documentCallback.counter.incrementAndGet() == 2) {
                    // Only a count of exactly 2 moves on: the overlay is hidden, the timing event
                    // ends, the activity transitions to its stored sessionState and
                    // approvalPhrasesRequested is cleared. A third save on the same callback
                    // counts 3 and does nothing further.
                    documentCallback.activity.overlayController.hideResult();
                    InsightsTracker.endEvent("TS_Signing data loader");
                    IDnowActivity signingActivity = documentCallback.activity;
                    signingActivity.transitionTo(signingActivity.sessionState);
                    IDnowActivity.approvalPhrasesRequested.set(false);
                }
                else {
                    String currentTag = documentCallback.activity.logTag;
                    documentCallback.counter.get();
                }
            }
            else {
                ((InsufficientDocumentCallback)this.callback).onInsufficientDocuments();
            }
        }
    }

    /**
     * Told when the signing documents cannot be stored. DocumentSaveTask only works with
     * InsufficientDocumentCallback implementations.
     */
    public interface SigningCallback {
        void onInsufficientDocuments();
    }

    /**
     * Divides the real display height by its width in pixels, system bar areas included, e.g. 2340
     * x 1080 gives 2.1667. In landscape the result is below 1.
     */
    public static float getScreenAspectRatio(Activity activity) {
        final Point screenSize = new Point();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getRealSize(screenSize);
        return (float)screenSize.y / screenSize.x;
    }

    /**
     * Collects locale, display size, flash presence, network type, SDK level and model into a
     * StartBodyClientInfo. The context must be an Activity because of the cast used to reach the
     * window manager. Language is the locale's language code, e.g. "de", while the country field
     * gets the full locale string, e.g. "de_DE". Sizes come from getSize, which leaves out areas
     * such as system bars, unlike getScreenAspectRatio.
     */
    public static StartBodyClientInfo buildClientInfo(final Context context) {

        String displayLanguage = context.getResources().getConfiguration().locale.getLanguage();
        String displayCountry = context.getResources().getConfiguration().locale.toString();
        Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        String displayWidth = String.valueOf(size.x);
        String displayHeight = String.valueOf(size.y);
        // A fixed SDK identifier string is sent as the app version; it is not read from the
        // package.
        String appVersion = "ANDROIDSDK,5.1.0";
        boolean flashIsPresent = context.getPackageManager()
                                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = null;
        String networkType = "";
        // Without a ConnectivityManager or an active connected network, the type stays unknown.
        if(connectivityManager != null) {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        }
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            // Wi-Fi is checked first. For mobile, the radio subtype maps to the name of its
            // TelephonyManager constant. Any other transport, or a subtype not listed such as 5G
            // NR, reports NETWORK_TYPE_UNKNOWN.
            int netType = activeNetworkInfo.getType();
            int netSubType = activeNetworkInfo.getSubtype();
            if (netType == ConnectivityManager.TYPE_WIFI) {
                networkType = "ConnectivityManager.TYPE_WIFI";
            }
            else if (netType == ConnectivityManager.TYPE_MOBILE) {
                switch (netSubType) {

                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                        networkType = "TelephonyManager.NETWORK_TYPE_1xRTT";
                        break;
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                        networkType = "TelephonyManager.NETWORK_TYPE_CDMA";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        networkType = "TelephonyManager.NETWORK_TYPE_EDGE";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        networkType = "TelephonyManager.NETWORK_TYPE_EVDO_0";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        networkType = "TelephonyManager.NETWORK_TYPE_EVDO_A";
                        break;
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                        networkType = "TelephonyManager.NETWORK_TYPE_GPRS";
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                        networkType = "TelephonyManager.NETWORK_TYPE_HSDPA";
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        networkType = "TelephonyManager.NETWORK_TYPE_HSPA";
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                        networkType = "TelephonyManager.NETWORK_TYPE_HSUPA";
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                        networkType = "TelephonyManager.NETWORK_TYPE_UMTS";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                        networkType = "TelephonyManager.NETWORK_TYPE_EHRPD";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        networkType = "TelephonyManager.NETWORK_TYPE_EVDO_B";
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        networkType = "TelephonyManager.NETWORK_TYPE_HSPAP";
                        break;
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        networkType = "TelephonyManager.NETWORK_TYPE_IDEN";
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        networkType = "TelephonyManager.NETWORK_TYPE_LTE";
                        break;
                    default:
                        networkType = "TelephonyManager.NETWORK_TYPE_UNKNOWN";
                }
            }
            else {
                networkType = "TelephonyManager.NETWORK_TYPE_UNKNOWN";
            }
        }
        else {
            networkType = "TelephonyManager.NETWORK_TYPE_UNKNOWN";
        }

        String androidSdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        String deviceHwModel = Build.MODEL;


        // The four empty strings fill constructor positions whose values this method does not
        // collect.
        return new StartBodyClientInfo(displayLanguage, displayCountry, displayWidth, displayHeight,
                appVersion, "", "", "", "", flashIsPresent, networkType, androidSdkVersion,
                deviceHwModel);
    }

    /**
     * Looks the template key up through LocalizedStrings and fills {0}, {1} and so on from the
     * list in order. A null list returns the localized text unformatted, even for an empty key.
     * With a list, a null or empty key returns "" without any lookup.
     */
    public static String formatLocalized(String template, List<String> replacements) {
        if(replacements == null) {
            return LocalizedStrings.get(template);
        }

        if(!TextUtils.isEmpty(template)) {
            return formatPattern(
                    LocalizedStrings.get(template), replacements.toArray());
        }
        else {
            return "";
        }
    }

    /**
     * Doubles every single quote before MessageFormat runs, so quotes print literally instead of
     * starting quoted sections. For example, "it's {0}" becomes "it''s {0}" and formats with "x"
     * to "it's x". Quotes therefore cannot escape braces, and a null pattern throws on replace.
     */
    public static String formatPattern(String stringPattern, Object... replacements) {
        final String doubleApostroph = "'";

        return MessageFormat.format(stringPattern.replace(doubleApostroph, doubleApostroph+doubleApostroph),
                replacements);
    }

    public static void showKeyboard(final Context context, final View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(
                        Context.INPUT_METHOD_SERVICE);

        inputMethodManager.showSoftInput(view,
                InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(final Context context, final View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager)context.getSystemService(
                        Context.INPUT_METHOD_SERVICE);

        // Uses the view's window token, so the view has to be attached to a window for the
        // keyboard to be hidden.
        inputMethodManager.hideSoftInputFromWindow(
                view.getWindowToken(), 0);
    }

    /**
     * Checks the transaction number against the patterns of the known providers.
     *
     * @param transactionNumber
     * @return true if the number is empty or matches none of the patterns
     */
    @Keep
    public static boolean transactionNumberInvalid(String transactionNumber) {
        if(ObjectChecks.isNullOrEmpty(transactionNumber)) {
            return true;
        }
        else {
            // Strip out any unwanted characters first
            transactionNumber = transactionNumber.replaceAll("[^a-zA-Z0-9-]+", "");
            // Stripping turns e.g. "ab 12-3!" into "ab12-3", and each pattern must match the whole
            // string. Configured providers replace the defaults entirely: the default patterns are
            // tried only when the configured list is empty. A string emptied by stripping is still
            // matched against the patterns.
            if(!IDnowOrchestrator.config.providers.isEmpty()) {
                for(ApiClientProvider provider :
                        IDnowOrchestrator.config.providers) {
                    if (provider.transactionNumberPattern.matcher(transactionNumber).matches()) {
                        return false;
                    }
                }
                return true;
            }
            else {
                for (Map.Entry<String, ApiClientProvider> provider :
                        ApiClientProvider.defaultProviders.entrySet()) {
                    if (provider.getValue().transactionNumberPattern.matcher(transactionNumber).matches()) {
                        return false;
                    }
                }
                return true;
            }
        }
    }


    /**
     * Multiplies by the display density and adds 0.5 before truncating, which rounds positive
     * values to the nearest pixel: 25 dp at density 2.75 is 68.75 + 0.5 = 69.25, giving 69.
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int)((float)dp * density + 0.5f);
    }

    public static boolean isLegacyDevice() {
        return false;
    }

    @SuppressLint("RestrictedApi")
    public static void setButtonTint(Button button, ColorStateList tint) {
        ViewCompat.setBackgroundTintList(button, tint);
    }

    /**
     * True only for the three paper variants of driving licence, ID card and residence permit;
     * null gives false.
     */
    public static boolean isPaperDocument(DocumentType documentType) {
        return (documentType != null &&
                (documentType.equals(DocumentType.DRIVERS_LICENSE_PAPER)
                        || documentType.equals(DocumentType.IDCARD_PAPER)
                        || documentType.equals(DocumentType.RESIDENCE_PERMIT_PAPER))) ;
    }

    /**
     * Sets the SdkConfig threshold, 25 dp unless set, as the corner radius of the first two
     * children of the view's state-list background. The background must be a StateListDrawable
     * whose first two children are GradientDrawables, or the casts throw. With fewer than two
     * children, nothing changes.
     */
    public static void updateCornerRadius(Context context, View view) {
        StateListDrawable stateListDrawable = (StateListDrawable)view.getBackground();
        DrawableContainer.DrawableContainerState drawableContainerState =
                (DrawableContainer.DrawableContainerState)stateListDrawable.getConstantState();
        Drawable[] children = drawableContainerState.getChildren();
        if(children.length >= 2) {
            GradientDrawable gdActive = (GradientDrawable)children[0];
            GradientDrawable gdInactive = (GradientDrawable)children[1];

            if (gdActive != null && gdInactive != null) {
                gdActive.setCornerRadius(dpToPx(context, SdkConfig.getInstance().getThreshold()));
                gdInactive.setCornerRadius(dpToPx(context, SdkConfig.getInstance().getThreshold()));
            }
        }
    }

    /**
     * Keeps the view's current typeface when FontCache returns none for the key.
     */
    public static void applyTypeface(Context context, TextView view, String key) {
        Typeface typeface = FontCache.loadTypeface(context, key);
        if(typeface != null) {
            view.setTypeface(typeface);
        }
    }

    /**
     * Returns false for a null context, a missing ConnectivityManager or no active network;
     * otherwise reports whether the active network is connected.
     */
    public static boolean isNetworkConnected(final Context context) {
        if(context == null) {
            return false;
        }

        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(
                        Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = null;

        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }


        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * From API 29 this uses BlendModeColorFilter, and below that the PorterDuff overload. Both use
     * SRC_ATOP, which paints the color only over the drawable's existing pixels and so keeps its
     * shape.
     */
    public static void tintDrawable(Drawable drawable, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_ATOP));
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Label and url are inserted as given, e.g. ("terms", "/x.pdf") gives <a
     * href="/x.pdf">terms</a>.
     */
    public static String buildHtmlLink(String label, String url) {
        return "<a href=\"" + url + "\">" + label + "</a>";
    }
}
