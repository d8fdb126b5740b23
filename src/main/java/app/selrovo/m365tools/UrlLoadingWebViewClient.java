/*
 * Keeps page navigation inside the WebView: returning false lets the WebView load each requested
 * URL itself.
 */
package app.selrovo.m365tools;

import kotlin.jvm.internal.Intrinsics;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dalvik.app.support.StringLookup;

public final class UrlLoadingWebViewClient extends WebViewClient {
   @Override
   public boolean shouldOverrideUrlLoading(WebView view, String url) {
      Intrinsics.checkNotNullParameter(view, StringLookup.lookup(-8577559419429393437L));
      Intrinsics.checkNotNullParameter(url, StringLookup.lookup(-8577559440904229917L));
      return false;
   }
}
