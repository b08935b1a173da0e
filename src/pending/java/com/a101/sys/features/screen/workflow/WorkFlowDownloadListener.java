/*
 * Forwards each WebView download start to one of two handleDownload methods, chosen by
 * listenerKind. The stored Function1 target and all five download parameters are passed on
 * unchanged.
 */
package com.a101.sys.features.screen.workflow;

import kotlin.jvm.functions.Function1;

import android.webkit.DownloadListener;

public final class WorkFlowDownloadListener implements DownloadListener {
   // 0 routes downloads to the first screen callback, any other value to the second.
   public final int listenerKind;
   public final Function1 target;

   public WorkFlowDownloadListener(Function1 target, int listenerKind) {
      this.listenerKind = listenerKind;
      this.target = target;
   }

   @Override
   public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
      // Example: with a listenerKind of 1 or -3, the switch falls to default and the second
      // handler runs; only exactly 0 selects the first.
      switch(this.listenerKind) {
      case 0:
         WorkFlowScreenKt$Content$1.handleDownload(this.target, url, userAgent, contentDisposition, mimeType, contentLength);
         break;
      default:
         WorkFlowScreenKt$Content$2.handleDownload(this.target, url, userAgent, contentDisposition, mimeType, contentLength);
      }

   }
}
