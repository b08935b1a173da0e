/*
 * Declares one method that takes an ApprovedRefundFragment and returns nothing, through which an
 * injecting component fills that fragment's dependencies.
 */
package com.a101.sys.features.screen.refund.home.refunds.approved;

public interface ApprovedRefundFragment_GeneratedInjector {
  void injectApprovedRefundFragment(ApprovedRefundFragment approvedRefundFragment);
}
