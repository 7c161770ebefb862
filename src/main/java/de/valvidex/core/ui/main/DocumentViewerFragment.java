/*
 * Shows a document in a WebView, with a loading overlay and a close button. onCreateView inflates
 * the views and wires the WebViewClient. onActivityCreated, which runs after it, reads the "uri"
 * argument, configures the WebView, records an analytics event for known documents and loads the
 * page. PDFs are opened through a bundled asset viewer page that receives the URI as its query.
 * Any other URI is loaded directly. The client shows the overlay and the loading animation when a
 * page starts and hides the overlay when a page finishes.
 */
package de.valvidex.core.ui.main;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.render.AnimationIds;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.ViewIds;

public class DocumentViewerFragment extends Fragment {

	public WebView webView;
	public String uri;
	public ConstraintLayout loadingOverlay;
	public LottieAnimationView loadingAnimation;


	public static final int NONE = 0x0;



	@Override
	public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Bundle arguments = getArguments();
		// The arguments must carry a "uri" string, because it is dereferenced below with no null
		// check.
		uri = arguments.getString("uri");

		webView.clearHistory();
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setAllowFileAccess(true);
		// Only the bundled PDF viewer page needs to fetch documents from a file URL.
		boolean bundledViewer = uri.endsWith(".pdf");
		settings.setAllowFileAccessFromFileURLs(bundledViewer);
		settings.setAllowUniversalAccessFromFileURLs(bundledViewer);
		settings.setBuiltInZoomControls(true);
		settings.setDisplayZoomControls(false);
		settings.setSupportZoom(true);
		// The first two events compare the whole URI with values held in CaptureSession, and the
		// rest match file-name suffixes. Because the checks form one else-if chain, at most one
		// event is recorded per load.
		if (uri.equals(CaptureSession.getInstance().firstName)){
			InsightsTracker.recordEvent("Terms and Conditions Link");
		} else if (uri.equals(CaptureSession.getInstance().lastName)){
			InsightsTracker.recordEvent("Privacy Policy link");
		} else if (uri.endsWith("qes_contract.pdf")){
			InsightsTracker.recordEvent("Signature Contract clicked");
		} else if (uri.endsWith("qes_sign_doc.pdf")){
			InsightsTracker.recordEvent("Documents clicked");
		} else if (uri.endsWith("qes_my_data_doc.pdf")){
			InsightsTracker.recordEvent("My data clicked");
		}
		// PDF files are shown through the bundled viewer page.
		if(uri.endsWith(".pdf")){
			webView.loadUrl(new StringBuilder("file:///android_asset/pdfviewer.html?").append(uri).toString());
		}else{
			webView.loadUrl(uri);
		}
	}

	@Override
	public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		View v = inflater.inflate(LayoutIds.fragmentDocumentViewer, container, false);
		webView = v.findViewById(ViewIds.webView);
		webView.setWebViewClient(new DocumentWebViewClient());
		loadingOverlay = v.findViewById(ViewIds.loadingOverlay);
		loadingAnimation = v.findViewById(ViewIds.loadingAnimation);
		// The overlay starts hidden, and onPageStarted reveals it for each load.
		loadingOverlay.setVisibility(View.GONE);

		final FragmentActivity activity = getActivity();

		LottieAnimationView closeImage = v.findViewById(ViewIds.closeButton);
		LottieHelper.loadAnimation(closeImage, "animation_close.json", AnimationIds.animationClose);
		LottieHelper.applyColorFilter(closeImage, "disabledState", Theme.getColor(Theme.ColorKey.BUTTON_GREY));
		closeImage.setContentDescription(LocalizedStrings.get("idnow.platform.label.close"));
		closeImage.setOnClickListener(new CloseClickListener(activity));
		return v;
	}

	/**
	 * Its callbacks use loadingOverlay and loadingAnimation, which onCreateView assigns before any
	 * page can start loading.
	 */
	public final class DocumentWebViewClient extends WebViewClient {
		@Override
		public final void onPageFinished(WebView paramWebView, String paramString) {

			loadingOverlay.setVisibility(View.GONE);
		}

		@Override
		public final void onPageStarted(WebView paramWebView, String paramString, Bitmap paramBitmap) {
			loadingOverlay.setVisibility(View.VISIBLE);
			// The loading animation is loaded again on every page start, so it restarts each time
			// the overlay appears.
			LottieHelper.loadAnimation(loadingAnimation, "animation_loading.json", AnimationIds.animationLoading);
		}

		@Override
		public final void onReceivedError(WebView paramWebView, int paramInt, String paramString1, String paramString2) {
			super.onReceivedError(paramWebView, paramInt, paramString1, paramString2);
		}

		@Override
		public final void onLoadResource(WebView paramWebView, String paramString) {
		}
	}
}
