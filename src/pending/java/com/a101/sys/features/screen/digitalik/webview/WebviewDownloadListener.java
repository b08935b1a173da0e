/*
 * Hands web view download requests to one of two startDownload routines chosen by kind, passing
 * along the WebView given at construction and every download argument unchanged.
 */
package com.a101.sys.features.screen.digitalik.webview;

import android.webkit.DownloadListener;
import android.webkit.WebView;

public final class WebviewDownloadListener implements DownloadListener {
  /**
   * Kind 0 uses the Content$1$1 routine; any other value falls to the default branch and uses
   * Content$1$2.
   */
  public final int kind;

  /**
   * Kept so that the chosen routine receives the same WebView that this listener was created for.
   */
  public final WebView webView;

  public WebviewDownloadListener(WebView webView, int kind) {
    this.kind = kind;
    this.webView = webView;
  }

  @Override
  public final void onDownloadStart(String url, String userAgent, String contentDisposition,
      String mimeType, long contentLength) {
    switch (this.kind) {
      case 0:
        DigitalIkWebviewScreenKt$Content$1$1.startDownload(this.webView, url, userAgent, contentDisposition, mimeType, contentLength);
        break;
      default:
        DigitalIkWebviewScreenKt$Content$1$2.startDownload(this.webView, url, userAgent, contentDisposition, mimeType, contentLength);
        break;
    }
  }
}
