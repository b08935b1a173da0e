package com.a101.sys.features.component;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that forwards each view and event to SosWebViewKt.handleWebViewTouch and returns
 * its result as the consumed flag.
 */
public final class SosWebViewTouchListener implements View.OnTouchListener {
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      return SosWebViewKt.handleWebViewTouch(view, event);
   }
}
