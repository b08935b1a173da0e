/*
 * Declares one method that takes a WaitingRefundFragment and returns nothing, through which an
 * injecting component fills that fragment's dependencies.
 */
package com.a101.sys.features.screen.refund.home.refunds.waitings;

public interface WaitingRefundFragment_GeneratedInjector {
  void injectWaitingRefundFragment(WaitingRefundFragment waitingRefundFragment);
}
