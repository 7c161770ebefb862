/*
 * Makes a link in ApprovalAdapter text open inside the app. On click, the wrapped URLSpan's URL is
 * passed as the "uri" argument to a DocumentViewerFragment, which replaces the current content of
 * the fragment container.
 */
package de.valvidex.core.ui.main;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.render.ViewIds;

public final class UrlClickableSpan extends ClickableSpan {

    public final URLSpan span;
    public final ApprovalAdapter owner;

    public UrlClickableSpan(ApprovalAdapter owner, URLSpan span) {
        this.owner = owner;
        this.span = span;
    }

    @Override
    public void onClick(View widget) {
        String url = span.getURL();

        // Open link Inside the App
        Bundle bundle = new Bundle();
        bundle.putString("uri", url);
        // Uses the owner's activity as the host, so the adapter's activity field has to be set
        // when the link is tapped.
        FragmentNavigator.replaceFragment(owner.activity,
                ViewIds.fragmentContainer,
                DocumentViewerFragment.class,
                bundle,
                true,
                0,
                0);
    }

}
