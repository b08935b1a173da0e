/*
 * Declares one method that takes a RefundSummaryFragment and returns nothing, through which an
 * injecting component fills that fragment's dependencies.
 */
package com.a101.sys.features.screen.refund.home.details.summary;

public interface RefundSummaryFragment_GeneratedInjector {
  void injectRefundSummaryFragment(RefundSummaryFragment refundSummaryFragment);
}
