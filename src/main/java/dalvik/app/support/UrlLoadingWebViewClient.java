/*
 * WebView client that loads every navigated URL inside the same WebView.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlLoadingWebViewClient extends WebViewClient {
   @Override
   public boolean shouldOverrideUrlLoading(WebView view, String url) {
      Intrinsics.checkNotNullParameter(view, StringLookup.lookup(-8577490558218736669L));
      Intrinsics.checkNotNullParameter(url, StringLookup.lookup(-8577490579693573149L));
      view.loadUrl(url);
      // Returning true tells the WebView the load was handled here, so its default handling is
      // skipped.
      return true;
   }
}
