/*
 * Entry point on the Hilt fragment component: WebViewFragmentBase.injectFragment casts the
 * component to this type and calls injectWebViewFragment to fill the fragment's fields.
 */
package pelmerel.android.feature.commons.fragments.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = {FragmentComponent.class})
@OriginatingElement(topLevelClass = PelmerelWebViewFragment.class)
public interface WebViewFragmentEntryPoint {
    void injectWebViewFragment(PelmerelWebViewFragment fragment);
}
