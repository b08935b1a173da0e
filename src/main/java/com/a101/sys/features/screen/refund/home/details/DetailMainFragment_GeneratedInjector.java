package com.a101.sys.features.screen.refund.home.details;

/**
 * Implemented by the component that fills DetailMainFragment's injected fields.
 */
public interface DetailMainFragment_GeneratedInjector {
  /**
   * Injects the dependencies into {@link com.a101.sys.features.screen.refund.home.details.DetailMainFragment}.
   */
  void injectDetailMainFragment(DetailMainFragment detailMainFragment);
}
