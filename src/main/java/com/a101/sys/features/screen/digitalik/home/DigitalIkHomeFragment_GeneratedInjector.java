/*
 * Declares the single call that injects a DigitalIkHomeFragment's dependencies.
 */
package com.a101.sys.features.screen.digitalik.home;

public interface DigitalIkHomeFragment_GeneratedInjector {
  void injectDigitalIkHomeFragment(DigitalIkHomeFragment digitalIkHomeFragment);
}
