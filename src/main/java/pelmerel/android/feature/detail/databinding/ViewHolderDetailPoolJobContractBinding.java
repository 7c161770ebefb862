/*
 * Abstract base for a layout holding a single WebView, plus heading and subtitle fields that its
 * Impl subclass fills through setVariable and hands to the contract loader.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderDetailPoolJobContractBinding extends ViewDataBinding {

    // views
    public final WebView webView;

    // variables
    protected String heading;

    protected String subtitle;
    protected ViewHolderDetailPoolJobContractBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.webView = webView;

    }

}
