/*
 * Shows contract HTML in a WebView: buildContractHtml merges the CSS and body, and the result is
 * loaded as a UTF-8 string rather than from a URL.
 */
@file:JvmName("ContractWebViewLoader")

package pelmerel.android.feature.detail.offer.signcontract.contract

import android.webkit.WebView
import pelmerel.android.view.buildContractHtml

internal fun loadContract(contractView: WebView, htmlBody: String, cssStyle: String) {
    contractView.settings.defaultTextEncodingName = "UTF-8"
    val completeHtmlString = buildContractHtml(
        cssStyle,
        htmlBody
    )

    // With a null base URL, WebView uses about:blank, so relative links inside the contract have
    // nothing to resolve against.
    contractView.loadDataWithBaseURL(
        null,
        completeHtmlString,
        "text/html; charset=UTF-8",
        "UTF-8",
        null
    )
}
