package com.a101.sys.features.screen.refund;

/**
 * The cast target in Hilt_RefundActivity.inject, so the activity's component must implement it.
 */
public interface RefundActivity_GeneratedInjector {
  /**
   * Injects the dependencies into {@link com.a101.sys.features.screen.refund.RefundActivity}.
   */
  void injectRefundActivity(RefundActivity refundActivity);
}
