/*
 * Declares one method that takes a RefundDetailFragment and returns nothing, through which an
 * injecting component fills that fragment's dependencies.
 */
package com.a101.sys.features.screen.refund.home.details.detail;

public interface RefundDetailFragment_GeneratedInjector {
  void injectRefundDetailFragment(RefundDetailFragment refundDetailFragment);
}
