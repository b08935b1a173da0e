package com.a101.sys.features.component;

import android.webkit.ValueCallback;

/**
 * Passes each string value it receives to SosWebViewKt$SosBSWebView$1.onScriptResult.
 */
public final class SosWebViewValueCallback implements ValueCallback<String> {
   @Override
   public final void onReceiveValue(String result) {
      SosWebViewKt$SosBSWebView$1.onScriptResult(result);
   }
}
