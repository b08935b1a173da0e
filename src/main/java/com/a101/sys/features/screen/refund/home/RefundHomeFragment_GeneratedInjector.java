package com.a101.sys.features.screen.refund.home;

/**
 * Implemented by the component that fills RefundHomeFragment's injected fields.
 */
public interface RefundHomeFragment_GeneratedInjector {
  /**
   * Injects the dependencies into {@link com.a101.sys.features.screen.refund.home.RefundHomeFragment}.
   */
  void injectRefundHomeFragment(RefundHomeFragment refundHomeFragment);
}
